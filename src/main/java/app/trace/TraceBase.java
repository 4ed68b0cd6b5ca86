/*
 * Abstract ContextHolder base whose constructor passes null for all four superclass arguments.
 */
package app.trace;

public abstract class TraceBase extends ContextHolder {

  protected TraceBase() {
    super(null, null, null, null);
  }
}
