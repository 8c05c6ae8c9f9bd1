/*
 * Error strategy that stops at the first syntax error instead of recovering. Both recovery paths
 * throw a ParseCancellationException that wraps the recognition error, so callers only need to
 * catch that one type.
 */
package app.parser;

import app.errors.ErrorStrategy;

import org.antlr.v4.runtime.InputMismatchException;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.misc.ParseCancellationException;
import org.antlr.v4.runtime.q_2;
import org.antlr.v4.runtime.r_2;
import org.antlr.v4.runtime.u_2;
import org.antlr.v4.runtime.v_2;

public final class BailErrorStrategy
  extends ErrorStrategy {
  public BailErrorStrategy() {
    super(1);
  }
  
  @Override
  public void recover(q_2 recognizer, RecognitionException e)
  {
    // Walks up the context chain without changing it.
    for (u_2 context = recognizer.g; context != null; context = (r_2) context.a) {}
    throw new ParseCancellationException(e);
  }
  
  @Override
  public v_2 recoverInline(q_2 recognizer)
  {
    // InputMismatchException built from the recognizer records the recognizer's current state,
    // including the offending token, so the wrapped cause describes where parsing stopped.
    InputMismatchException e = new InputMismatchException(recognizer);
    for (u_2 context = recognizer.g; context != null; context = (r_2) context.a) {}
    throw new ParseCancellationException(e);
  }
}
