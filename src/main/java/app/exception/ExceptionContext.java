/*
 * Declares the operations for attaching labelled values to an exception and for reading or
 * formatting them back.
 */
package app.exception;

import java.util.List;
import java.util.Set;

public interface ExceptionContext {

    ExceptionContext addContextValue(String label, Object value);

    List getContextEntries();

    Set getContextLabels();

    List getContextValues(String label);

    Object getFirstContextValue(String label);

    String getFormattedExceptionMessage(String baseMessage);

    ExceptionContext setContextValue(String label, Object value);
}
