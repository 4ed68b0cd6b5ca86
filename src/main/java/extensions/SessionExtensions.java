package extensions;

/**
 * The extensions of log entries' protos.Extensions. Type only in the build (RecordPlugin.kt imports it); its
 * session extension (SESSION) is read only by RecordPluginKinds.kt, out of the build.
 */
public final class SessionExtensions {
  private SessionExtensions() {
  }
}
