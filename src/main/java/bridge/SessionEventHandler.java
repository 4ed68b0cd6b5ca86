package bridge;

/** Hands navigation session events to the plugin whose event API sends them to the Dart side. */
public final class SessionEventHandler {
  public final Plugin plugin;

  public SessionEventHandler(Plugin plugin) {
    this.plugin = plugin;
  }

  /** The navigation plugin's side that owns the session event API. */
  public static final class Plugin {
    public final SessionEventApi eventApi;

    public Plugin(SessionEventApi eventApi) {
      this.eventApi = eventApi;
    }
  }
}
