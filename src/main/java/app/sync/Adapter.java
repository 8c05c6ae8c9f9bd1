/*
 * Wraps one untyped target object and serves many unrelated callback, adapter and helper roles
 * through it. Each instance method casts target to the type it needs, so only the methods that
 * match how the instance was built will work; any other call fails with a ClassCastException. The
 * constructors either store a given object, build a default one from a numeric code or a time
 * unit, or configure a swipe behavior. Besides thin delegation, the class resolves generic type
 * variables, collects grammar lookahead tokens, filters analytics events, handles uncaught
 * crashes, registers measurement listeners, routes log levels to channels and evaluates XPath over
 * parsed HTML.
 */
package app.sync;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.i0_2;
import com.google.common.reflect.n0_2;
import com.microsoft.appcenter.analytics.Analytics;

import d0.ViewCompatTags;
import d0.h0_2;

import app.measurement.LogChannel;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementService;
import app.measurement.MeasurementUploader;
import app.measurement.ResponseCallback;
import app.measurement.ServiceHolder;

import app.grammar.Edge;
import app.grammar.GrammarState;
import app.grammar.NegatedSetEdge;
import app.grammar.PredicateEdge;
import app.grammar.ReturnContext;
import app.grammar.RuleEdge;
import app.grammar.RuleEndState;
import app.grammar.SingleReturnContext;
import app.grammar.StateConfig;
import app.grammar.StateMachine;
import app.grammar.WildcardEdge;

import app.analytics.AnalyticsEventListener;
import app.analytics.AnalyticsFilters;
import app.channel.ChannelListener;
import app.client.ConnectionDelegate;
import app.concurrent.TaskScheduler;
import app.connector.EventConnector;
import app.connector.EventConnectorImpl;
import app.crashlytics.AnalyticsLogger;
import app.crashreport.CrashHandler;
import app.crashreport.CrashReportTask;
import app.crashreport.TaskUtils;
import app.html.HtmlElement;
import app.html.parser.HtmlTreeParser;
import app.json.JsonEncoderConfig;
import app.json.JsonEncoderContext;
import app.logs.LogRecord;
import app.media.ListenerRegistration;
import app.parcel.ConnectionEventCallbacks;
import app.parcel.ConnectionFailedListener;
import app.parcel.ConnectionStateListener;
import app.parcel.RemoteServiceClient;
import app.playback.BandwidthListener;
import app.settings.SettingsProvider;
import app.tasks.AsyncResult;
import app.widget.SwipeHandler;
import app.xpath.common.ErrorMessages;
import app.xpath.core.XpathEvaluator;
import app.xpath.core.XpathValue;
import app.xpath.error.FailFastErrorHandler;
import app.xpath.node.XpathNode;
import app.xpath.parser.XpathTokenLexer;
import app.xpath.parser.XpathTokenParser;
import app.xpath.util.CharStreamFactory;

import org.antlr.v4.runtime.misc.g_2;
import org.antlr.v4.runtime.misc.h_2;

import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.jsoup.select.Elements;
import org.seimicrawler.xpath.exception.XpathSyntaxErrorException;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class Adapter implements ConnectionStateListener, ConnectionEventCallbacks, ResponseCallback, SwipeHandler, AnalyticsLogger, ChannelListener, retrofit2.CallAdapter {

    // Holds the delegate for whichever role this instance plays; instance methods cast it to a
    // concrete type, so it must match the method being called.
    public Object target;

    public Adapter(Object target) {
        this.target = target;
    }

    public Adapter() {
        this.target = new com.google.android.exoplayer2.source.hls.d_2(5);
    }

    // Configures the given behavior instead of storing it, so target stays null for this instance.
    // Each fraction is clamped with min(max(0, x), 1), so 0.1 and 0.6 pass unchanged. Field d,
    // which onViewSwiped reads as the swipe direction, is set to 0.
    public Adapter(SwipeDismissBehavior behavior) {
        behavior.getClass();
        behavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.g_3 = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.d = 0;
    }

    // Stores the pool built by initWithTimeUnit for the given unit.
    public Adapter(TimeUnit timeUnit) {
        initWithTimeUnit(timeUnit);
    }

    // Parses the whole string, then drops the parser's reader, tokeniser, stack and seen-tag set
    // so only the built document stays referenced. The returned Adapter wraps the document's
    // top-level children, which select and selectScripts query.
    public static Adapter parse(String html) {
        HtmlTreeParser jsoupParser = new HtmlTreeParser();
        jsoupParser.initParse(new StringReader(html), "", new com.bumptech.glide.j_2(jsoupParser));
        jsoupParser.runParser();
        jsoupParser.reader.close();
        jsoupParser.reader = null;
        jsoupParser.tokeniser = null;
        jsoupParser.stack = null;
        jsoupParser.seenTags = null;
        Elements elements = jsoupParser.doc.children();
        return new Adapter(elements);
    }

    @Override
    public final void onStart(LogRecord record) {
        ((Analytics) target).getClass();
    }

    @Override
    public final void onFailure(LogRecord record, Exception exception) {
        ((Analytics) target).getClass();
    }

    // A result code of 0 counts as success, and the client then requests its remote service with
    // its own scopes. Any other code is passed to the client's failure listener if one is set, and
    // is otherwise dropped.
    @Override
    public final void onStateChanged(t4.b_2 connectionResult) {
        boolean success = connectionResult.b == 0;
        RemoteServiceClient client = (RemoteServiceClient) target;
        if (success) {
            client.getRemoteService(null, client.getScopes());

        } else {
            ConnectionFailedListener listener = client.failureListener;
            if (listener != null) {
                listener.onConnectionFailed(connectionResult);
            }
        }
    }

    // When the behavior accepts the child, the child is moved one full width sideways and made
    // fully transparent, and the method returns true. Otherwise the view is left untouched and
    // false is returned.
    @Override
    public final boolean onViewSwiped(View child) {
        //noinspection ConstantConditions
        if (((SwipeDismissBehavior) target).r(child)) {
            boolean rtl;
            WeakHashMap weakHashMap = ViewCompatTags.viewMap;
            // A layout direction of 1 is treated as right-to-left.
            if (h0_2.d(child) == 1) {
                rtl = true;
            } else {
                rtl = false;
            }
            SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
            int swipeDirection = swipeDismissBehavior.d;

            // Direction 0 in right-to-left, or direction 1 in left-to-right, moves the view by
            // minus its width. For example, a 300 px view with direction 0 in left-to-right is
            // offset by +300.
            boolean towardStart = ((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl));
            int width = child.getWidth();
            ViewCompatTags.offsetHorizontal(child, towardStart ? -width : width);
            child.setAlpha(0.0f);
            //noinspection ConstantConditions
            ((SwipeDismissBehavior) target).getClass();
            return true;
        }
        return false;
    }

    @Override
    public final void onStop(LogRecord record) {
        ((Analytics) target).getClass();
    }

    // Looks the variable up in the target map of bindings. A bound variable returns its binding,
    // passed through a helper built from context. An unbound variable with no bounds is returned
    // as is. Otherwise its bounds are mapped through the same kind of helper. When i0_2.a is true
    // and the mapped bounds equal the originals, the variable itself is returned; else a new
    // variable with the same declaration and name but the mapped bounds is built.
    public Type resolveTypeVariable(
            TypeVariable variable, com.google.common.reflect.f_2 context) {
        Type resolvedTypeVariable = (Type) ((ImmutableMap) target)
                .get(new com.google.common.reflect.g_2(variable));
        if (resolvedTypeVariable == null) {
            Type[] bounds = variable.getBounds();
            if (bounds.length == 0) {
                return variable;
            }
            Type[] resolvedBounds = new com.google.common.reflect.j_2(context).c(bounds);
            if (i0_2.a && Arrays.equals(bounds, resolvedBounds)) {
                return variable;
            } else {
                return n0_2.e(
                        variable.getGenericDeclaration(), variable.getName(), resolvedBounds);
            }
        } else {
            return new com.google.common.reflect.j_2(context).b(resolvedTypeVariable);
        }
    }

    // Walks the state graph from s and adds every token type that can come next to lookahead.
    // configs stops revisits, and contextsToStopIn marks the rules entered on the current path so
    // a left-recursive rule is not entered again.
    public final void collectLookahead(
            GrammarState s,
            ReturnContext context,
            h_2 lookahead,
            HashSet<StateConfig> configs,
            BitSet contextsToStopIn) {

        // The state and context are recorded with alt 0. If an equal config was already present,
        // the walk stops here, which keeps cycles in the state graph from recursing forever.
        if (!configs.add(new StateConfig(s, 0, context))) {
            return;
        }

        // A null state is treated like a rule end: with no context it reports -2, and with an
        // empty context it reports -1.
        if (s == null) {
            if (context == null) {
                // no context left: report epsilon
                lookahead.a(-2);
                return;
            } else if (context.isEmpty()) {
                // empty context: report end of input
                lookahead.a(-1);
                return;
            }
        }

        if (s instanceof RuleEndState) {
            if (context == null) {
                // no context left: report epsilon
                lookahead.a(-2);
                return;
            } else if (context.isEmpty()) {
                // empty context: report end of input
                lookahead.a(-1);
                return;
            } else if (context != ReturnContext.EMPTY) {
                // The rule's stop bit is cleared while returning into callers, so those callers
                // may enter this rule again. In finally the bit is restored only if it had been
                // set, leaving the bitset as it was even when recursion throws.
                boolean contextBoundary = contextsToStopIn.get(s.ruleIndex);
                try {
                    contextsToStopIn.clear(s.ruleIndex);
                    // Each context entry is one caller: returnStateAt gives the state number to
                    // resume in the target machine, and parentAt gives the context beneath it.
                    for (int i = 0; i < context.size(); i++) {
                        // follow each state the rule returns to
                        collectLookahead(
                                (GrammarState) ((StateMachine) target).states.get(context.returnStateAt(i)),
                                context.parentAt(i),
                                lookahead,
                                configs,
                                contextsToStopIn
                        );
                    }
                } finally {
                    if (contextBoundary) {
                        contextsToStopIn.set(s.ruleIndex);
                    }
                }
                return;
            }
        }

        final int n = s.transitionCount();
        for (int i = 0; i < n; i++) {

            Edge t = s.transition(i);
            if (t.getClass() == RuleEdge.class) {
                RuleEdge rt = (RuleEdge) t;
                // A rule already entered on the current path is skipped, which stops left
                // recursion from looping.
                if (contextsToStopIn.get(rt.destination.ruleIndex)) {
                    continue;
                }

                // The follow state is pushed onto context so that reaching this rule's end resumes
                // there.
                ReturnContext newContext = SingleReturnContext.create(context, rt.followState.stateNumber);
                try {
                    // The bit is known to be clear here, because of the check above, so the
                    // finally block can clear it unconditionally.
                    contextsToStopIn.set(((RuleEdge) t).destination.ruleIndex);
                    collectLookahead(t.destination, newContext, lookahead, configs, contextsToStopIn);
                } finally {
                    // restore the previous state
                    contextsToStopIn.clear(rt.destination.ruleIndex);
                }
            } else if (t instanceof PredicateEdge || t.isEpsilon()) {
                // Predicate and epsilon edges consume no token, so the walk passes through them
                // with the same context.
                collectLookahead(t.destination, context, lookahead, configs, contextsToStopIn);
            } else if (t.getClass() == WildcardEdge.class) {
                // A wildcard edge contributes the whole range 1 to maxTokenType, built into a
                // fresh set.
                int maxTokenType = ((StateMachine) this.target).maxTokenType;
                h_2 slice = new h_2();
                slice.b(1, maxTokenType);
                lookahead.c(slice);
            } else {
                // Every other edge contributes its label set; an edge whose label is null adds
                // nothing.
                h_2 labels = t.label();
                if (labels != null) {
                    if (t instanceof NegatedSetEdge) {
                        int maxTokenType = ((StateMachine) this.target).maxTokenType;
                        h_2 vocabulary = new h_2();
                        vocabulary.b(1, maxTokenType);
                        // the negated set matches the vocabulary minus its labels
                        if (vocabulary.e()) {
                            labels = null;
                        } else if (labels.e()) {
                            labels = new h_2(vocabulary);
                        } else if (vocabulary.e()) {
                            labels = new h_2();
                        } else {
                            h_2 remaining = new h_2(vocabulary);
                            if (!labels.e()) {
                                // Steps through the remaining intervals and the label intervals
                                // with two indexes, splitting or removing remaining intervals
                                // wherever a label overlaps them.
                                int remainingIndex = 0;
                                int labelIndex = 0;
                                while (true) {
                                    ArrayList remainingIntervals = remaining.a;
                                    if (remainingIndex >= remainingIntervals.size()) {
                                        break;
                                    }
                                    ArrayList labelIntervals = labels.a;
                                    if (labelIndex >= labelIntervals.size()) {
                                        break;
                                    }
                                    g_2 current = (g_2) remainingIntervals.get(remainingIndex);
                                    g_2 excluded = (g_2) labelIntervals.get(labelIndex);
                                    int excludedEnd = excluded.b;
                                    int currentStart = current.a;
                                    // A label that ends before the current interval starts cannot
                                    // cut it, so only labelIndex advances, at the bottom of the
                                    // loop.
                                    if (excludedEnd >= currentStart) {
                                        int excludedStart = excluded.a;
                                        int currentEnd = current.b;
                                        // A label that starts past the current interval's end may
                                        // still cut a later interval, so only remainingIndex
                                        // advances.
                                        if (excludedStart > currentEnd) {
                                            remainingIndex++;
                                            continue;
                                        }
                                        g_2 before;
                                        if (excludedStart > currentStart) {
                                            before = new g_2(currentStart, excludedStart - 1);
                                        } else {
                                            before = null;
                                        }
                                        g_2 after;
                                        if (excludedEnd < currentEnd) {
                                            after = new g_2(excludedEnd + 1, currentEnd);
                                        } else {
                                            after = null;
                                        }
                                        if (before == null) {
                                            if (after == null) {
                                                // The label covers the whole interval, so it is
                                                // removed. The index now points at the next
                                                // interval, which is checked against the same label.
                                                remainingIntervals.remove(remainingIndex);
                                                continue;
                                            }
                                            remainingIntervals.set(remainingIndex, after);
                                        } else {
                                            remainingIntervals.set(remainingIndex, before);
                                            if (after == null) {
                                                // The label runs past this interval's end, so the
                                                // label is kept and the next interval is checked
                                                // against it.
                                                remainingIndex++;
                                                continue;
                                            }
                                            remainingIndex++;
                                            // The label lies strictly inside: the after part is
                                            // inserted right behind the before part and becomes
                                            // current. For example, [1..10] minus [4..6] leaves
                                            // [1..3] and [7..10], and the next label is then
                                            // compared with [7..10].
                                            remainingIntervals.add(remainingIndex, after);
                                        }
                                    }
                                    labelIndex++;
                                }
                            }
                            labels = remaining;
                        }
                    }
                    // Plain or complemented, the labels are passed to lookahead.c.
                    lookahead.c(labels);
                }
            }
        }
    }

    // Forwards the bundle as event "_ae" with origin "clx" to the measurement client. Nothing is
    // sent when that origin is blocked, when the event name is blocked, or when the bundle holds
    // any blocked parameter key.
    @Override
    public final void logEvent(Bundle bundle) {
        EventConnectorImpl connector = (EventConnectorImpl) ((EventConnector) this.target);
        connector.getClass();
        boolean blockedOrigin = AnalyticsFilters.blockedOrigins.contains("clx");
        boolean allowed = true;

        if (!blockedOrigin) {
            if (AnalyticsFilters.blockedEvents.contains("_ae")) {
                allowed = false;
            } else {
                Iterator iterator = AnalyticsFilters.blockedParams.iterator();
                while (iterator.hasNext()) {
                    if (bundle.containsKey((String) iterator.next())) {
                        allowed = false;
                        break;
                    }
                }
            }

            if (allowed) {
                // The caller's bundle is changed in place, so it still carries "_r" = 1 after the
                // call.
                bundle.putLong("_r", 1L);
                e1_2 client = (e1_2) connector.sdk.client;
                client.getClass();
                client.b(new y0_2(client, "clx", "_ae", bundle, true));
            }
        }
    }

    // Builds a fresh encoder context on each call from the target config's object and value
    // encoders, fallback encoder and null-skipping flag, so no encoder state carries over between
    // calls. finish and flush run after encode so that buffered output reaches out.
    public final void writeValue(Object value, Writer out) throws IOException {
        JsonEncoderConfig config;
        //noinspection ConstantConditions
        JsonEncoderContext writer = new JsonEncoderContext(
                out,
                (config = (JsonEncoderConfig) target).objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
        );
        writer.encode(value);
        writer.finish();
        writer.jsonWriter.flush();
    }

    // Holds the handler's lock for the whole report, so crashes on several threads are handled one
    // at a time. The task is stamped with the current time and submitted to the handler's
    // background worker, and the crashing thread waits for the result. A timeout or any other
    // Exception is logged and does not propagate.
    public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        //noinspection ConstantConditions
        CrashHandler handler = (CrashHandler) target;
        synchronized (handler) {
            Objects.toString(throwable);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long timestamp = System.currentTimeMillis();
            CrashReportTask task = new CrashReportTask(handler, timestamp, throwable, thread, settingsProvider);

            AsyncResult result = handler.backgroundWorker.submitTask(task);

            try {
                TaskUtils.awaitResult(result);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }

        }
    }

    @Override
    public final void setVisibility(int visibility) {
        //noinspection ConstantConditions
        ((ConnectionDelegate) this.target).setVisibility(visibility);
    }

    // Registration is idempotent. The pairs in client.e are scanned under that list's lock, and a
    // listener already present (by equals) returns early. Otherwise a new wrapper is recorded
    // first, so later calls see it even before registration finishes.
    public final void registerListener(AnalyticsEventListener listener) {
        //noinspection ConstantConditions
        e1_2 client = (e1_2) this.target;
        client.getClass();
        a1_2 wrapper;
        synchronized (client.e) {
            for (int i = 0; i < client.e.size(); ++i) {
                if (listener.equals(((Pair) client.e.get(i)).first)) {
                    return;
                }
            }

            wrapper = new a1_2(listener);
            client.e.add(new Pair(listener, wrapper));
        }

        // The direct call runs outside the lock. If client.h is null, or the call throws one of
        // the listed exceptions, the wrapper is handed to client.b instead.
        if (client.h != null) {
            try {
                client.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                // fall back to registering asynchronously
            }
        }

        client.b(new q0_2(client, wrapper, 1));
    }

    @Override
    public final void reset() {
        //noinspection ConstantConditions
        ((ConnectionDelegate) this.target).reset();
    }

    @Override
    public final void logMessage(String tag, int priority, Throwable exception, byte[] bytes, Map map) {
        //noinspection ConstantConditions
        ((MeasurementUploader) this.target).handleResponse(tag, priority, exception, bytes, map);
    }

    // Matches by identity, not equals, and every registration of the listener is marked released
    // before it is removed. Removing inside the for-each is allowed because a CopyOnWriteArrayList
    // iterator walks a snapshot.
    public final void unregisterListener(BandwidthListener listener) {
        for (ListenerRegistration registration : ((CopyOnWriteArrayList<ListenerRegistration>) target)) {
            if (registration.listener == listener) {
                registration.released = true;
                ((CopyOnWriteArrayList) target).remove(registration);
            }
        }
    }

    // Picks the target by code. 5 gives an empty CopyOnWriteArrayList, the shape
    // unregisterListener expects. 16 gives an empty ImmutableMap, as resolveTypeVariable reads. 24
    // gives a pool in minutes via initWithTimeUnit. Any other code gives an empty SparseArray.
    private void initForCode(int code) {
        if (code != 5) {
            if (code != 16) {
                if (code != 24) {
                    this.target = new SparseArray<>();
                } else {
                    initWithTimeUnit(TimeUnit.MINUTES);
                }
            } else {
                this.target = ImmutableMap.of();
            }
        } else {
            this.target = new CopyOnWriteArrayList<>();
        }
    }

    // Valid only when target holds a Type, as set through the Object constructor.
    @Override
    public final Type responseType() {
        return (Type) target;
    }

    // Replaces target with a pool built on the shared TaskScheduler and the given unit.
    private void initWithTimeUnit(TimeUnit timeUnit) {
        t4.x_2.l(timeUnit, "timeUnit");
        okhttp3.internal.connection.n_2 pool = new okhttp3.internal.connection.n_2(TaskScheduler.shared, timeUnit);
        target = pool;
    }

    // Builds a context from the variable and this adapter, then resolves through
    // resolveTypeVariable, so target must be the ImmutableMap of bindings.
    public final Type resolveType(TypeVariable typeVariable) {
        return resolveTypeVariable(typeVariable, new com.google.common.reflect.f_2(typeVariable, this));
    }

    public Adapter(int code) {
        initForCode(code);
    }

    // Returns the future at once and enqueues the call asynchronously; the enqueued callback
    // receives this adapter and the future.
    @Override
    public final Object adapt(retrofit2.Call call) {
        retrofit2.g_2 future = new retrofit2.g_2(call);

        call.enqueue(new retrofit2.f_2(1, this, future));

        return future;
    }

    // level is shifted to a zero-based index: 1 is debug, 2 is error, 4 is verbose, 5 is warning,
    // and any other level (3, 6 and so on) is info. For errors and warnings, monitored takes
    // precedence over fromService. For example, level 5 with monitored false and fromService true
    // logs to serviceWarning.
    public final void logAtLevel(int level, String message, List args, boolean monitored, boolean fromService) {
        int index = level - 1;
        LogChannel channel;
        if (index == 0) {
            MeasurementLog log = ((MeasurementService) ((ServiceHolder) target).service).log;
            // The log is checked for initialization before any of its channels is read.
            MeasurementService.checkInitialized(log);
            channel = log.debug;
        } else if (index == 1) {
            MeasurementService service = (MeasurementService) ((ServiceHolder) target).service;
            if (monitored) {
                MeasurementLog log = service.log;
                MeasurementService.checkInitialized(log);
                channel = log.monitoredError;
            } else if (!fromService) {
                MeasurementLog log = service.log;
                MeasurementService.checkInitialized(log);
                channel = log.error;
            } else {
                MeasurementLog log = service.log;
                MeasurementService.checkInitialized(log);
                channel = log.serviceError;
            }
        } else if (index == 3) {
            MeasurementLog log = ((MeasurementService) ((ServiceHolder) target).service).log;
            MeasurementService.checkInitialized(log);
            channel = log.verbose;
        } else if (index == 4) {
            MeasurementService service = (MeasurementService) ((ServiceHolder) target).service;
            if (monitored) {
                MeasurementLog log = service.log;
                MeasurementService.checkInitialized(log);
                channel = log.monitoredWarning;
            } else if (!fromService) {
                MeasurementLog log = service.log;
                MeasurementService.checkInitialized(log);
                channel = log.warning;
            } else {
                MeasurementLog log = service.log;
                MeasurementService.checkInitialized(log);
                channel = log.serviceWarning;
            }
        } else {
            MeasurementLog log = ((MeasurementService) ((ServiceHolder) target).service).log;
            MeasurementService.checkInitialized(log);
            channel = log.info;
        }

        // One to three args go to fixed-arity calls. An empty list, or one with more than three
        // args, logs the message alone and drops the args.
        int size = args.size();
        if (size == 1) {
            channel.logOne(args.get(0), message);
        } else if (size == 2) {
            channel.logTwo(message, args.get(0), args.get(1));
        } else if (size == 3) {
            channel.logThree(message, args.get(0), args.get(1), args.get(2));
        } else {
            channel.log(message);
        }
    }

    // Runs //script against the wrapped elements. Element results are added as HtmlElement and any
    // other node as its toString text, so the list mixes both types.
    public final LinkedList selectScripts() {
        LinkedList list = new LinkedList<>();
        for (XpathNode node : (LinkedList<XpathNode>) select("//script")) {
            Object value = node.value;
            if (value instanceof HtmlElement) {
                list.add((HtmlElement) value);
                continue;
            }
            list.add(node.toString());
        }
        return list;
    }

    // Lexes and parses the expression, then evaluates it against the wrapped Elements. The single
    // result is unpacked by runtime type into XpathNodes: one node per element or string for
    // collections, and one node for a scalar. A null result still yields one node. Any exception,
    // from parsing or from evaluation, is rethrown as XpathSyntaxErrorException carrying the root
    // cause message.
    public final LinkedList select(String xpath) {
        LinkedList list = new LinkedList<>();
        try {
            org.antlr.v4.runtime.k_2 input = CharStreamFactory.fromText(xpath);
            XpathTokenLexer lexer = new XpathTokenLexer(input);
            org.antlr.v4.runtime.l_2 tokens = new org.antlr.v4.runtime.l_2(lexer);
            XpathTokenParser parser = new XpathTokenParser(tokens);
            parser.d = new FailFastErrorHandler();
            XpathValue result = (XpathValue) parser.main().a(new XpathEvaluator((Elements) target));
            if (result == null) {
                list.add(new XpathNode(""));
                return list;
            }
            Object value = result.value;
            if (value instanceof Elements) {
                for (HtmlElement element : (Elements) value) {
                    list.add(new XpathNode(element));
                }
                return list;
            }
            if (value instanceof List) {
                for (String text : (List<String>) value) {
                    list.add(new XpathNode(text));
                }
                return list;
            }
            if (value instanceof String) {
                String text = result.asString();
                list.add(new XpathNode(text));
                return list;
            }
            if (value instanceof Number) {
                Class valueClass = result.valueType();
                XpathNode node;
                // When the value type can hold a Long or an Integer, the result becomes a Long
                // node. Any other numeric type, such as Double, becomes a Double node.
                if (!valueClass.isAssignableFrom(Long.class) && !valueClass.isAssignableFrom(Integer.class)) {
                    Double number = result.asDouble();
                    node = new XpathNode(number);
                } else {
                    Long number = result.asLong();
                    node = new XpathNode(number);
                }
                list.add(node);
                return list;
            }
            if (value instanceof Boolean) {
                Boolean flag = result.asBoolean();
                list.add(new XpathNode(flag));
                return list;
            }
            if (value instanceof Date) {
                Date date = result.asDate();
                list.add(new XpathNode(date));
                return list;
            }
            // Any other value type falls back to its string form.
            String text = result.asString();
            list.add(new XpathNode(text));
            return list;
        } catch (Exception e) {
            throw new XpathSyntaxErrorException("Please check the syntax of your xpath expr or commit a Issue. "
                    + ErrorMessages.rootCauseMessage(e), e);
        }
    }

}
