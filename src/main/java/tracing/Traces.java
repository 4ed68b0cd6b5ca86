package tracing;

import app.trace.Checks;
import app.trace.Span;

/** Carries trace context across threads. */
public final class Traces {
  private Traces() {
  }

  /**
   * The trace span current on this thread, to be made current again where the work continues
   * (app.trace.Checks.capture); with required, a missing span is an error.
   */
  public static Span propagate(boolean required) {
    return Checks.capture(required);
  }
}
