package app.exception;

import java.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;

/**
 * True when the element's key equals the stored label. An element that is not a Pair fails the
 * cast.
 */
public final class ContextLabelPredicate implements Predicate {
    public final String label;

    public ContextLabelPredicate(String label) {
        this.label = label;
    }

    @Override
    public final boolean test(Object element) {
        return StringUtils.equals(label, (String) ((Pair) element).getKey());
    }
}
