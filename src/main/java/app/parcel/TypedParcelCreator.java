/*
 * Rebuilds objects of many types from a Parcel, choosing one branch by the int fixed when the
 * creator is built, and writes three of those types back out. Branches 0 to 19 share one pattern:
 * y_2.a0 yields an end position, a loop reads int headers until the data position reaches it, and
 * each header's low 16 bits pick which local to fill, so fields may arrive in any order. Each
 * local keeps its default until its id is seen, and the locals then go to a constructor. Branches
 * 20 to 24 and the default read with no headers. newArray maps the same type values to matching
 * array types, and the static writers emit the ids that branches 13, 5 and 14 switch on.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import g5.DataPoint;
import g5.UserProfile;
import g5.EventRecord;
import g5.BundleHolder;
import g5.SessionRecord;

import kotlinx.coroutines.y_2;

import i5.IntentResult;
import i5.TagList;
import i5.WrappedResult;
import i5.CompositeResult;

import m5.ParcelStreamData;
import q5.ParcelHolder;

import java.util.ArrayList;

/**
 * One creator class serves many Parcelable types. Each instance is bound to one of them by the
 * type value, and both interface methods switch on that same value, so the two switches must map
 * each value to the same class.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Picks the branch in both createFromParcel and newArray. It is final, so an instance never
     * changes type. Values 0 to 24 have their own branches, and any other value, negative ones
     * included, reaches the default branches.
     */
    public final int type;

    /**
     * Nothing checks the value here. An out-of-range type is accepted and simply selects the
     * default branch in each method later.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object of the bound type, starting at the parcel's current position. Header-tagged
     * branches consume up to the end they compute. The rest read values in a fixed order or hand
     * the parcel to a constructor, so their layout has no ids and must match the writer exactly.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        // Shared by branches 1 and 10, which both store their field 4 here. It is reset to false
        // on every call, so a parcel with no field 4 yields false in either branch.
        boolean flag = false;
        switch (type) {
            case 0: {
                // The loop below runs only while the data position is below this end value, and
                // the same value goes to y_2.v once the loop exits.
                int end = y_2.a0(parcel);
                int requestCode = 0;
                int version = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                // If an id appears twice, the later occurrence wins, because each case only
                // reassigns its local. Ids that never appear leave the initial values above, which
                // are 0 or null here.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header, so the id is the
                    // header modulo 65536. For example, a header of 524292 has id 4. The full
                    // header is still passed to the reading calls.
                    switch ((char) header) {
                        case 1:
                            version = y_2.N(parcel, header);
                            break;
                        case 2:
                            account = (Account) y_2.s(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            requestCode = y_2.N(parcel, header);
                            break;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) y_2.s(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        // Any id without a case, including 0 and anything above 4, is handed to
                        // y_2.W with its header. The loop then continues with the next header
                        // while the position is below end.
                        default:
                            y_2.W(parcel, header);
                            break;
                    }
                }
                // Runs only after the loop ends, with the same end value that bounded it.
                y_2.v(parcel, end);
                // Argument order follows the ids 1 to 4: version, account, requestCode,
                // googleSignInAccount. Missing ids pass 0 or null.
                return new ExtraFeatures(version, account, requestCode, googleSignInAccount);
            }
            // Five ids. Id 2 goes through y_2.M into an IBinder, id 3 nests a t4.b_2 through its
            // CREATOR, and ids 4 and 5 feed two booleans.
            case 1: {
                int end = y_2.a0(parcel);
                int version = 0;
                IBinder binder = null;
                t4.b_2 connectionResult = null;
                boolean extraFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = y_2.N(parcel, header);
                            break;
                        case 2:
                            binder = y_2.M(parcel, header);
                            break;
                        case 3:
                            connectionResult = (t4.b_2) y_2.s(parcel, header, t4.b_2.CREATOR);
                            break;
                        case 4:
                            // Stores into the method-level flag, not a branch-local, and that flag
                            // becomes the fourth constructor argument below.
                            flag = y_2.L(parcel, header);
                            break;
                        case 5:
                            extraFlag = y_2.L(parcel, header);
                            break;
                        default:
                            y_2.W(parcel, header);
                            break;
                    }
                }
                y_2.v(parcel, end);
                // Ids 1 to 5 map to the constructor arguments in the same order. The flag from id
                // 4 sits between the nested t4.b_2 and the flag from id 5.
                return new ConnectionRequest(version, binder, connectionResult, flag, extraFlag);
            }
            // All five fields are primitives that default to 0 or false. A parcel carrying only id
            // 1 therefore yields both flags false and both values 0.
            case 2: {
                int end = y_2.a0(parcel);
                int version = 0;
                boolean primaryFlag = false;
                boolean secondaryFlag = false;
                int primaryValue = 0;
                int secondaryValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = y_2.N(parcel, header);
                            break;
                        case 2:
                            primaryFlag = y_2.L(parcel, header);
                            break;
                        case 3:
                            secondaryFlag = y_2.L(parcel, header);
                            break;
                        case 4:
                            primaryValue = y_2.N(parcel, header);
                            break;
                        case 5:
                            secondaryValue = y_2.N(parcel, header);
                            break;
                        default:
                            y_2.W(parcel, header);
                            break;
                    }
                }
                y_2.v(parcel, end);
                // Argument order matches ids 1 to 5: version, the two flags from ids 2 and 3, then
                // the two ints from ids 4 and 5.
                return new FeatureFlags(version, primaryFlag, secondaryFlag, primaryValue, secondaryValue);
            }
            // Id order and constructor order differ here. The bundle is id 1, the features array
            // is id 2, the count is id 3 and the nested options object is id 4.
            case 3: {
                int end = y_2.a0(parcel);
                int count = 0;
                Bundle bundle = null;
                t4.d_2[] features = null;
                ClientOptions clientOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bundle = y_2.p(parcel, header);
                            break;
                        case 2:
                            // An array field. y_2.u receives the element CREATOR, and its result
                            // is cast to the t4.d_2 array type.
                            features = (t4.d_2[]) y_2.u(parcel, header, t4.d_2.CREATOR);
                            break;
                        case 3:
                            count = y_2.N(parcel, header);
                            break;
                        case 4:
                            clientOptions = (ClientOptions) y_2.s(parcel, header, ClientOptions.CREATOR);
                            break;
                        default:
                            y_2.W(parcel, header);
                            break;
                    }
                }
                y_2.v(parcel, end);
                // count comes from id 3 and is passed third, after the bundle and the features
                // array.
                return new ConnectionDetails(bundle, features, count, clientOptions);
            }
            // Mixes a nested object, two flags, an int and two int arrays. Each array is read with
            // a size-then-jump step, so a bad array length cannot shift the headers that follow.
            case 4: {
                int end = y_2.a0(parcel);
                FeatureFlags featureFlags = null;
                boolean primaryFlag = false;
                boolean secondaryFlag = false;
                int[] firstIds = null;
                int maxCount = 0;
                int[] secondIds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            featureFlags = (FeatureFlags) y_2.s(parcel, header, FeatureFlags.CREATOR);
                            break;
                        case 2:
                            primaryFlag = y_2.L(parcel, header);
                            break;
                        case 3:
                            secondaryFlag = y_2.L(parcel, header);
                            break;
                        case 4:
                            // The size returned for id 4 decides the read. Zero leaves firstIds
                            // null. Any other size reads an array and then sets the position to
                            // start plus size, so the next header is found at the field's declared
                            // end, whatever createIntArray consumed. For example, size 12 from
                            // start 100 resumes at 112.
                            int firstSize = y_2.P(parcel, header);
                            int firstStart = parcel.dataPosition();
                            if (firstSize == 0) {
                                firstIds = null;
                                break;
                            } else {
                                firstIds = parcel.createIntArray();
                                parcel.setDataPosition(firstStart + firstSize);
                                break;
                            }
                        case 5:
                            maxCount = y_2.N(parcel, header);
                            break;
                        case 6:
                            // Id 6 repeats the step used for id 4: size zero gives null, otherwise
                            // it reads the array and then jumps to secondStart plus secondSize.
                            int secondSize = y_2.P(parcel, header);
                            int secondStart = parcel.dataPosition();
                            if (secondSize == 0) {
                                secondIds = null;
                                break;
                            } else {
                                secondIds = parcel.createIntArray();
                                parcel.setDataPosition(secondStart + secondSize);
                                break;
                            }
                        default:
                            y_2.W(parcel, header);
                            break;
                    }
                }
                y_2.v(parcel, end);
                // firstIds from id 4 and secondIds from id 6 sit on either side of maxCount from
                // id 5, matching the id order 1 to 6.
                return new ClientOptions(featureFlags, primaryFlag, secondaryFlag, firstIds, maxCount, secondIds);
            }
            // The largest header-tagged branch, with fourteen handled ids. Its defaults are shown
            // below.
            case 5: {
                int end = y_2.a0(parcel);
                // Three locals start from non-null defaults rather than null. scopes takes
                // DEFAULT_SCOPES, extras takes a new Bundle, and both feature arrays take
                // DEFAULT_FEATURES, so a parcel lacking ids 6, 7, 10 or 11 still yields those
                // values.
                Scope[] defaultScopes = ConnectParams.DEFAULT_SCOPES;
                // A fresh Bundle is built on every call, so two objects read without id 7 do not
                // share one extras instance.
                Bundle emptyExtras = new Bundle();
                t4.d_2[] defaultFeatures = ConnectParams.DEFAULT_FEATURES;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                IBinder binder = null;
                String callingPackage = null;
                // Replaced only if id 6 appears. Otherwise the constructor receives the
                // DEFAULT_SCOPES array itself.
                Scope[] scopes = defaultScopes;
                Bundle extras = emptyExtras;
                Account account = null;
                t4.d_2[] requestedFeatures = defaultFeatures;
                t4.d_2[] apiFeatures = defaultFeatures;
                String attributionTag = null;
                boolean connectionInfoSupported = false;
                int requestId = 0;
                boolean telemetryRequested = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = y_2.N(parcel, header);
                            break;
                        case 2:
                            serviceId = y_2.N(parcel, header);
                            break;
                        case 3:
                            clientVersion = y_2.N(parcel, header);
                            break;
                        case 4:
                            callingPackage = y_2.t(parcel, header);
                            break;
                        case 5:
                            binder = y_2.M(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) y_2.u(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = y_2.p(parcel, header);
                            break;
                        // Id 9 has no case in this switch, so it reaches the default branch like
                        // any unknown id.
                        case 8:
                            account = (Account) y_2.s(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            requestedFeatures = (t4.d_2[]) y_2.u(parcel, header, t4.d_2.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (t4.d_2[]) y_2.u(parcel, header, t4.d_2.CREATOR);
                            break;
                        case 12:
                            connectionInfoSupported = y_2.L(parcel, header);
                            break;
                        case 13:
                            requestId = y_2.N(parcel, header);
                            break;
                        case 14:
                            telemetryRequested = y_2.L(parcel, header);
                            break;
                        case 15:
                            attributionTag = y_2.t(parcel, header);
                            break;
                        default:
                            y_2.W(parcel, header);
                            break;
                    }
                }
                y_2.v(parcel, end);
                // Constructor order tracks the ids except for the binder. The binder is id 5 but
                // is passed fifth after callingPackage (id 4), so the order still follows 1 to 8,
                // then 10 to 14, with attributionTag from id 15 last.
                return new ConnectParams(version, serviceId, clientVersion, callingPackage, binder, scopes, extras, account, requestedFeatures, apiFeatures, connectionInfoSupported, requestId, telemetryRequested, attributionTag);
            }
            // Written as an if-chain instead of a switch, but it behaves the same: each id fills
            // one local and anything else goes to y_2.W.
            case 6: {
                int end = y_2.a0(parcel);
                int version = 0;
                int statusCode = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = y_2.N(parcel, header);
                    } else if (field == 2) {
                        statusCode = y_2.N(parcel, header);
                    } else if (field == 3) {
                        pendingIntent = (PendingIntent) y_2.s(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        y_2.W(parcel, header);
                    } else {
                        message = y_2.t(parcel, header);
                    }
                }
                y_2.v(parcel, end);
                // message comes from id 4 yet is passed last, after pendingIntent from id 3.
                return new t4.b_2(version, statusCode, pendingIntent, message);
            }
            case 7: {
                int end = y_2.a0(parcel);
                // Starts at -1 rather than 0, so a parcel without id 3 gives a longVersion of -1.
                // intVersion from id 2 still defaults to 0.
                long longVersion = -1;
                String name = null;
                int intVersion = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = y_2.t(parcel, header);
                    } else if (field == 2) {
                        intVersion = y_2.N(parcel, header);
                    } else if (field != 3) {
                        y_2.W(parcel, header);
                    } else {
                        longVersion = y_2.O(parcel, header);
                    }
                }
                y_2.v(parcel, end);
                // Arguments are name (id 1), intVersion (id 2) and longVersion (id 3), in id
                // order.
                return new t4.d_2(name, intVersion, longVersion);
            }
            // Five ids. A string, three booleans and a binder, where the binder is id 4 between
            // the second and third flags.
            case 8: {
                int end = y_2.a0(parcel);
                String name = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = y_2.t(parcel, header);
                    } else if (field == 2) {
                        firstFlag = y_2.L(parcel, header);
                    } else if (field == 3) {
                        secondFlag = y_2.L(parcel, header);
                    } else if (field == 4) {
                        binder = y_2.M(parcel, header);
                    } else if (field != 5) {
                        y_2.W(parcel, header);
                    } else {
                        thirdFlag = y_2.L(parcel, header);
                    }
                }
                y_2.v(parcel, end);
                // Order is name, firstFlag from id 2, secondFlag from id 3, binder from id 4 and
                // thirdFlag from id 5.
                return new t4.t_2(name, firstFlag, secondFlag, binder, thirdFlag);
            }
            // Id order is enabled, name, version, code, but the constructor below takes them
            // almost reversed.
            case 9: {
                int end = y_2.a0(parcel);
                boolean enabled = false;
                String name = null;
                int version = 0;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        enabled = y_2.L(parcel, header);
                    } else if (field == 2) {
                        name = y_2.t(parcel, header);
                    } else if (field == 3) {
                        version = y_2.N(parcel, header);
                    } else if (field != 4) {
                        y_2.W(parcel, header);
                    } else {
                        code = y_2.N(parcel, header);
                    }
                }
                y_2.v(parcel, end);
                // version (id 3) and code (id 4) come first, then name (id 2) and enabled (id 1)
                // last.
                return new t4.u_2(version, code, name, enabled);
            }
            // Four ids. The fourth reuses the method-level flag, the same variable branch 1 uses.
            case 10: {
                int end = y_2.a0(parcel);
                boolean firstFlag = false;
                String name = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = y_2.t(parcel, header);
                    } else if (field == 2) {
                        binder = y_2.M(parcel, header);
                    } else if (field == 3) {
                        firstFlag = y_2.L(parcel, header);
                    } else if (field != 4) {
                        y_2.W(parcel, header);
                    } else {
                        // Writes the shared flag, which becomes the last constructor argument.
                        // Absent id 4 leaves it false.
                        flag = y_2.L(parcel, header);
                    }
                }
                y_2.v(parcel, end);
                // Arguments are name (id 1), binder (id 2), firstFlag (id 3) and the shared flag
                // (id 4).
                return new t4.v_2(name, binder, firstFlag, flag);
            }
            // Handled ids run from 2 to 12, and id 1 has no case. Three long times pair with three
            // nested EventRecord values, each read through EventRecord.CREATOR, which is built by
            // branch 13 when it is bound to type 13.
            case 11: {
                int end = y_2.a0(parcel);
                boolean active = false;
                String packageName = null;
                String origin = null;
                DataPoint dataPoint = null;
                String eventName = null;
                long firstTime = 0;
                long secondTime = 0;
                long thirdTime = 0;
                EventRecord firstEvent = null;
                EventRecord secondEvent = null;
                EventRecord thirdEvent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            packageName = y_2.t(parcel, header);
                            break;
                        case 3:
                            origin = y_2.t(parcel, header);
                            break;
                        case 4:
                            dataPoint = (DataPoint) y_2.s(parcel, header, DataPoint.CREATOR);
                            break;
                        case 5:
                            firstTime = y_2.O(parcel, header);
                            break;
                        case 6:
                            active = y_2.L(parcel, header);
                            break;
                        case 7:
                            eventName = y_2.t(parcel, header);
                            break;
                        case 8:
                            firstEvent = (EventRecord) y_2.s(parcel, header, EventRecord.CREATOR);
                            break;
                        case 9:
                            secondTime = y_2.O(parcel, header);
                            break;
                        case 10:
                            secondEvent = (EventRecord) y_2.s(parcel, header, EventRecord.CREATOR);
                            break;
                        case 11:
                            thirdTime = y_2.O(parcel, header);
                            break;
                        case 12:
                            thirdEvent = (EventRecord) y_2.s(parcel, header, EventRecord.CREATOR);
                            break;
                        default:
                            y_2.W(parcel, header);
                            break;
                    }
                }
                y_2.v(parcel, end);
                // Constructor order matches ids 2 to 12. Each time is passed just before or after
                // its event: firstTime (id 5), then secondTime (id 9) before secondEvent (id 10),
                // then thirdTime (id 11) before thirdEvent (id 12).
                return new SessionRecord(packageName, origin, dataPoint, firstTime, active, eventName, firstEvent, secondTime, secondEvent, thirdTime, thirdEvent);
            }
            // Only id 2 is handled. Every other id, including 1, goes to y_2.W, and a parcel
            // without id 2 yields a holder with a null bundle.
            case 12: {
                int end = y_2.a0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        y_2.W(parcel, header);
                    } else {
                        bundle = y_2.p(parcel, header);
                    }
                }
                y_2.v(parcel, end);
                return new BundleHolder(bundle);
            }
            // Reads the layout writeEventRecord produces: name at id 2, the nested holder at id 3,
            // origin at id 4 and timestamp at id 5. Id 1 is not handled.
            case 13: {
                int end = y_2.a0(parcel);
                long timestamp = 0;
                String name = null;
                String origin = null;
                BundleHolder bundleHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        name = y_2.t(parcel, header);
                    } else if (field == 3) {
                        // The nested holder is read through BundleHolder.CREATOR, whose layout is
                        // the one branch 12 handles.
                        bundleHolder = (BundleHolder) y_2.s(parcel, header, BundleHolder.CREATOR);
                    } else if (field == 4) {
                        origin = y_2.t(parcel, header);
                    } else if (field != 5) {
                        y_2.W(parcel, header);
                    } else {
                        timestamp = y_2.O(parcel, header);
                    }
                }
                y_2.v(parcel, end);
                // Constructor order is name, holder, origin, timestamp, the same as ids 2 to 5.
                return new EventRecord(name, bundleHolder, origin, timestamp);
            }
            // Reads the layout writeDataPoint produces. The long, float and double are boxed, so
            // null can mean the field was absent.
            case 14: {
                int end = y_2.a0(parcel);
                int version = 0;
                long timestamp = 0;
                Long longValue = null;
                Float floatValue = null;
                String name = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = y_2.N(parcel, header);
                            break;
                        case 2:
                            name = y_2.t(parcel, header);
                            break;
                        case 3:
                            timestamp = y_2.O(parcel, header);
                            break;
                        case 4:
                            // For id 4, a size of zero keeps longValue null. Otherwise y_2.h0 is
                            // given the size and 8, the byte width of a long, before readLong.
                            // writeDataPoint writes this header with 8 in its upper 16 bits.
                            int longSize = y_2.P(parcel, header);
                            if (longSize == 0) {
                                longValue = null;
                                break;
                            } else {
                                y_2.h0(parcel, longSize, 8);
                                longValue = Long.valueOf(parcel.readLong());
                                break;
                            }
                        case 5:
                            int floatSize = y_2.P(parcel, header);
                            if (floatSize == 0) {
                                floatValue = null;
                                break;
                            } else {
                                // Same step with width 4, the byte width of a float. Size zero
                                // leaves floatValue null.
                                y_2.h0(parcel, floatSize, 4);
                                floatValue = Float.valueOf(parcel.readFloat());
                                break;
                            }
                        case 6:
                            stringValue = y_2.t(parcel, header);
                            break;
                        case 7:
                            origin = y_2.t(parcel, header);
                            break;
                        case 8:
                            int doubleSize = y_2.P(parcel, header);
                            if (doubleSize == 0) {
                                doubleValue = null;
                                break;
                            } else {
                                // Width 8 again for the double. Id 8 is the low half of the 524296
                                // header that writeDataPoint writes.
                                y_2.h0(parcel, doubleSize, 8);
                                doubleValue = Double.valueOf(parcel.readDouble());
                                break;
                            }
                        default:
                            y_2.W(parcel, header);
                            break;
                    }
                }
                y_2.v(parcel, end);
                // Constructor order follows ids 1 to 8: version, name, timestamp, then the long,
                // float, string, origin and double.
                return new DataPoint(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            // Builds a record with twenty-four constructor arguments. Handled ids run from 2 to
            // 27, with 1, 17 and 20 having no case.
            case 15: {
                int end = y_2.a0(parcel);
                String primaryId = "";
                // Starts equal to primaryId's initial value. Each is replaced only if id 25 or id
                // 26 appears.
                String secondaryId = primaryId;
                long createdTime = 0;
                long updatedTime = 0;
                long startTime = 0;
                long endTime = 0;
                long lastUpdated = 0;
                // enabled (id 9) and allowed (id 16) default to true, unlike the other booleans,
                // so a parcel missing them yields true.
                boolean enabled = true;
                // This is Integer.MIN_VALUE widened to a long, so a parcel without id 11 yields
                // that value rather than 0.
                long versionCode = -2147483648;
                String packageName = null;
                String appId = null;
                String appVersion = null;
                String installerSource = null;
                String instanceId = null;
                String trackingId = null;
                String groupId = null;
                Boolean consent = null;
                String region = null;
                ArrayList<String> tags = null;
                String sessionId = null;
                boolean firstOpen = false;
                boolean optedOut = false;
                int status = 0;
                boolean allowed = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            packageName = y_2.t(parcel, header);
                            break;
                        case 3:
                            appId = y_2.t(parcel, header);
                            break;
                        case 4:
                            appVersion = y_2.t(parcel, header);
                            break;
                        case 5:
                            installerSource = y_2.t(parcel, header);
                            break;
                        case 6:
                            createdTime = y_2.O(parcel, header);
                            break;
                        case 7:
                            updatedTime = y_2.O(parcel, header);
                            break;
                        case 8:
                            instanceId = y_2.t(parcel, header);
                            break;
                        case 9:
                            enabled = y_2.L(parcel, header);
                            break;
                        case 10:
                            firstOpen = y_2.L(parcel, header);
                            break;
                        case 11:
                            versionCode = y_2.O(parcel, header);
                            break;
                        case 12:
                            trackingId = y_2.t(parcel, header);
                            break;
                        case 13:
                            startTime = y_2.O(parcel, header);
                            break;
                        case 14:
                            endTime = y_2.O(parcel, header);
                            break;
                        case 15:
                            status = y_2.N(parcel, header);
                            break;
                        case 16:
                            allowed = y_2.L(parcel, header);
                            break;
                        case 18:
                            optedOut = y_2.L(parcel, header);
                            break;
                        case 19:
                            groupId = y_2.t(parcel, header);
                            break;
                        case 21:
                            // For id 21, size zero keeps consent null. Otherwise it checks width 4
                            // and reads an int, where any nonzero int gives TRUE. A stored 2
                            // therefore gives TRUE and a stored 0 gives FALSE.
                            int consentSize = y_2.P(parcel, header);
                            if (consentSize == 0) {
                                consent = null;
                                break;
                            } else {
                                y_2.h0(parcel, consentSize, 4);
                                consent = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            }
                        case 22:
                            lastUpdated = y_2.O(parcel, header);
                            break;
                        case 23:
                            // Id 23 uses the same size-then-jump step as the int arrays. Zero
                            // leaves tags null, and anything else reads a string list and resumes
                            // at tagsStart plus tagsSize.
                            int tagsSize = y_2.P(parcel, header);
                            int tagsStart = parcel.dataPosition();
                            if (tagsSize == 0) {
                                tags = null;
                                break;
                            } else {
                                tags = parcel.createStringArrayList();
                                parcel.setDataPosition(tagsStart + tagsSize);
                                break;
                            }
                        case 24:
                            region = y_2.t(parcel, header);
                            break;
                        case 25:
                            primaryId = y_2.t(parcel, header);
                            break;
                        case 26:
                            secondaryId = y_2.t(parcel, header);
                            break;
                        case 27:
                            sessionId = y_2.t(parcel, header);
                            break;
                        default:
                            y_2.W(parcel, header);
                            break;
                    }
                }
                y_2.v(parcel, end);
                // Argument order follows the ids, with groupId (19), consent (21), lastUpdated
                // (22), tags (23), region (24), then primaryId, secondaryId and sessionId (25 to
                // 27) at the end.
                return new UserProfile(packageName, appId, appVersion, installerSource, createdTime, updatedTime, instanceId, enabled, firstOpen, versionCode, trackingId, startTime, endTime, status, allowed, optedOut, groupId, consent, lastUpdated, tags, region, primaryId, secondaryId, sessionId);
            }
            // Three ids, where resultCode is id 2 and the Intent is id 3, read through
            // Intent.CREATOR.
            case 16: {
                int end = y_2.a0(parcel);
                int version = 0;
                Intent intent = null;
                int resultCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = y_2.N(parcel, header);
                    } else if (field == 2) {
                        resultCode = y_2.N(parcel, header);
                    } else if (field != 3) {
                        y_2.W(parcel, header);
                    } else {
                        intent = (Intent) y_2.s(parcel, header, Intent.CREATOR);
                    }
                }
                y_2.v(parcel, end);
                // Arguments are version, resultCode and intent, the same as ids 1 to 3.
                return new IntentResult(version, resultCode, intent);
            }
            // id 1 is a string list read with the size-then-jump step, and id 2 is the name.
            case 17: {
                int end = y_2.a0(parcel);
                ArrayList<String> tags = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        int size = y_2.P(parcel, header);
                        int start = parcel.dataPosition();
                        if (size == 0) {
                            tags = null;
                        } else {
                            ArrayList<String> list = parcel.createStringArrayList();
                            // Moving to start plus size keeps the next header aligned even if the
                            // list consumed a different byte count.
                            parcel.setDataPosition(start + size);
                            tags = list;
                        }
                    } else if (field != 2) {
                        y_2.W(parcel, header);
                    } else {
                        name = y_2.t(parcel, header);
                    }
                }
                y_2.v(parcel, end);
                // The name from id 2 is passed before the list from id 1.
                return new TagList(name, tags);
            }
            // Wraps one nested object at id 2, read through ExtraFeatures.CREATOR, alongside the
            // version at id 1.
            case 18: {
                int end = y_2.a0(parcel);
                int version = 0;
                ExtraFeatures extraFeatures = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = y_2.N(parcel, header);
                    } else if (field != 2) {
                        y_2.W(parcel, header);
                    } else {
                        extraFeatures = (ExtraFeatures) y_2.s(parcel, header, ExtraFeatures.CREATOR);
                    }
                }
                y_2.v(parcel, end);
                return new WrappedResult(version, extraFeatures);
            }
            // Two nested objects, a t4.b_2 at id 2 and a ConnectionRequest at id 3, each read
            // through its own CREATOR.
            case 19: {
                int end = y_2.a0(parcel);
                int version = 0;
                t4.b_2 connectionResult = null;
                ConnectionRequest connectionRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = y_2.N(parcel, header);
                    } else if (field == 2) {
                        connectionResult = (t4.b_2) y_2.s(parcel, header, t4.b_2.CREATOR);
                    } else if (field != 3) {
                        y_2.W(parcel, header);
                    } else {
                        connectionRequest = (ConnectionRequest) y_2.s(parcel, header, ConnectionRequest.CREATOR);
                    }
                }
                y_2.v(parcel, end);
                // Arguments are version, the t4.b_2 from id 2 and the request from id 3.
                return new CompositeResult(version, connectionResult, connectionRequest);
            }
            // Branches 20 and 21 skip the header loop and pass the whole parcel to the
            // constructor, so how much they read is set by those classes.
            case 20:
                return new ParcelStreamData(parcel);
            case 21:
                return new ParcelHolder(parcel);
            // Four parcelables and an int, read in a fixed order with no ids. The writer must emit
            // them in exactly this sequence.
            case 22: {
                // Read order differs from the constructor's argument order
                com.google.android.material.datepicker.p_2 firstItem = (com.google.android.material.datepicker.p_2) parcel.readParcelable(com.google.android.material.datepicker.p_2.class.getClassLoader());
                com.google.android.material.datepicker.p_2 secondItem = (com.google.android.material.datepicker.p_2) parcel.readParcelable(com.google.android.material.datepicker.p_2.class.getClassLoader());
                com.google.android.material.datepicker.p_2 thirdItem = (com.google.android.material.datepicker.p_2) parcel.readParcelable(com.google.android.material.datepicker.p_2.class.getClassLoader());
                // The validator is read fourth, after all three items, but is passed as the third
                // constructor argument.
                com.google.android.material.datepicker.b_2 validator = (com.google.android.material.datepicker.b_2) parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                int value = parcel.readInt();
                return new com.google.android.material.datepicker.c_2(firstItem, secondItem, validator, thirdItem, value);
            }
            case 23:
                // A single long with no header.
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 24:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument of p_2.a and the second int the second. The result comes from that
                // static call, not a constructor.
                return com.google.android.material.datepicker.p_2.a(parcel.readInt(), parcel.readInt());
            // Any type value outside 0 to 24 lands here and passes the whole parcel to the
            // constructor.
            default:
                return new com.google.android.material.timepicker.g_2(parcel);
        }
    }

    /**
     * Each branch returns an array of the class that the same type value builds in
     * createFromParcel. A size of 0 gives an empty array.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ExtraFeatures[size];
            case 1:
                return new ConnectionRequest[size];
            case 2:
                return new FeatureFlags[size];
            case 3:
                return new ConnectionDetails[size];
            case 4:
                return new ClientOptions[size];
            case 5:
                return new ConnectParams[size];
            case 6:
                return new t4.b_2[size];
            case 7:
                return new t4.d_2[size];
            case 8:
                return new t4.t_2[size];
            case 9:
                return new t4.u_2[size];
            case 10:
                return new t4.v_2[size];
            case 11:
                return new SessionRecord[size];
            case 12:
                return new BundleHolder[size];
            case 13:
                return new EventRecord[size];
            case 14:
                return new DataPoint[size];
            case 15:
                return new UserProfile[size];
            case 16:
                return new IntentResult[size];
            case 17:
                return new TagList[size];
            case 18:
                return new WrappedResult[size];
            case 19:
                return new CompositeResult[size];
            case 20:
                return new ParcelStreamData[size];
            case 21:
                return new ParcelHolder[size];
            case 22:
                return new com.google.android.material.datepicker.c_2[size];
            case 23:
                return new com.google.android.material.datepicker.d_2[size];
            case 24:
                return new com.google.android.material.datepicker.p_2[size];
            // Any type value outside 0 to 24 maps here, matching the default branch of
            // createFromParcel.
            default:
                return new com.google.android.material.timepicker.g_2[size];
        }
    }

    /**
     * Writes the layout branch 13 reads: name at id 2, the nested params at id 3, origin at id 4
     * and timestamp at id 5. flags is forwarded only to the nested params write.
     */
    public static void writeEventRecord(EventRecord eventRecord, Parcel parcel, int flags) {
        int headerStart = qc.b_2.H(parcel, 20293);
        qc.b_2.E(parcel, 2, eventRecord.name);
        qc.b_2.D(parcel, 3, eventRecord.params, flags);
        qc.b_2.E(parcel, 4, eventRecord.origin);
        qc.b_2.C(parcel, 5, eventRecord.timestamp);
        qc.b_2.I(parcel, headerStart);
    }

    /**
     * Writes the ids branch 5 reads, in the same order, including the gap at id 9. flags is
     * forwarded to the scopes, account and both feature-array writes.
     */
    public static void writeConnectParams(ConnectParams connectParams, Parcel parcel, int flags) {
        int headerStart = qc.b_2.H(parcel, 20293);
        qc.b_2.B(parcel, 1, connectParams.version);
        qc.b_2.B(parcel, 2, connectParams.serviceId);
        qc.b_2.B(parcel, 3, connectParams.clientVersion);
        qc.b_2.E(parcel, 4, connectParams.callingPackage);
        // accountBinder goes out as id 5, which branch 5 reads back into its binder local.
        qc.b_2.A(parcel, 5, connectParams.accountBinder);
        qc.b_2.F(parcel, 6, connectParams.scopes, flags);
        qc.b_2.z(parcel, 7, connectParams.extras);
        qc.b_2.D(parcel, 8, connectParams.account, flags);
        // Id 10 carries defaultFeatures, and branch 5 reads the same id into its requestedFeatures
        // local, the ninth constructor argument.
        qc.b_2.F(parcel, 10, connectParams.defaultFeatures, flags);
        qc.b_2.F(parcel, 11, connectParams.apiFeatures, flags);
        qc.b_2.y(parcel, 12, connectParams.connectionInfoSupported);
        qc.b_2.B(parcel, 13, connectParams.requestId);
        qc.b_2.y(parcel, 14, connectParams.telemetryRequested);
        qc.b_2.E(parcel, 15, connectParams.attributionTag);
        qc.b_2.I(parcel, headerStart);
    }

    /**
     * Writes the layout branch 14 reads. It takes no flags argument because no nested parcelable
     * is written.
     */
    public static void writeDataPoint(DataPoint dataPoint, Parcel parcel) {
        int headerStart = qc.b_2.H(parcel, 20293);
        qc.b_2.B(parcel, 1, dataPoint.version);
        qc.b_2.E(parcel, 2, dataPoint.name);
        qc.b_2.C(parcel, 3, dataPoint.timestamp);
        Long longValue = dataPoint.longValue;
        // When the value is null, neither header nor value is written, so branch 14 never sees id
        // 4 and keeps longValue null.
        if (longValue != null) {
            // field 4 header with an 8-byte payload
            parcel.writeInt(524292);
            parcel.writeLong(longValue.longValue());
        }
        qc.b_2.E(parcel, 6, dataPoint.stringValue);
        qc.b_2.E(parcel, 7, dataPoint.origin);
        Double doubleValue = dataPoint.doubleValue;
        // A null double is likewise skipped entirely, so the reader leaves doubleValue null.
        if (doubleValue != null) {
            // field 8 header with an 8-byte payload
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        // Closes the header opened at headerStart. It runs after both optional fields, so it is
        // reached whether they were written or not.
        qc.b_2.I(parcel, headerStart);
    }
}
