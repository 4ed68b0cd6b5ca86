package navroute;

/** The navigation settings lane guidance reads: whether lane guidance is shown (on by default). */
public final class NavSettingsProto {
    public static final NavSettingsProto DEFAULT_INSTANCE = new NavSettingsProto(true);

    public final boolean laneGuidanceEnabled;

    public NavSettingsProto(boolean laneGuidanceEnabled) {
        this.laneGuidanceEnabled = laneGuidanceEnabled;
    }
}
