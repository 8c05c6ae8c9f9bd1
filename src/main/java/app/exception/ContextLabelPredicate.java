package app.exception;

import java.util.function.Predicate;

import org.apache.commons.lang3.exception.DefaultExceptionContext;
import org.apache.commons.lang3.tuple.Pair;

/**
 * The stored label and each element are passed to DefaultExceptionContext.a. An element that is
 * not a Pair fails the cast.
 */
public final class ContextLabelPredicate implements Predicate {
    public final String label;

    public ContextLabelPredicate(String str) {
        this.label = str;
    }

    @Override
    public final boolean test(Object obj) {
        return DefaultExceptionContext.a(label, (Pair) obj);
    }
}
