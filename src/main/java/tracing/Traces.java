package tracing;

/**
 * Carries trace context across threads. Type only in the build (RecordPlugin.kt imports it); its propagate
 * (app.trace.Checks.capture) is read only by out-of-build files (RecordPluginKinds.kt, DispatchTaskKinds).
 */
public final class Traces {
  private Traces() {
  }
}
