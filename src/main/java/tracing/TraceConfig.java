package tracing;

/**
 * How much tracing is recorded: 0 none, 1 spans propagated across threads, 2 and up also detail
 * sections. Read (and so loaded) before trace context is captured.
 */
public final class TraceConfig {
  public static volatile int level = 1;

  private TraceConfig() {
  }
}
