package settings;

/**
 * The callout settings a navigation.callout.CalloutManager reads once, at construction: whether
 * labeling passes drive its callouts (isEnabled). Where the value comes from is not given by the
 * tree (the manager's provider passes another object in that place); its creator sets it.
 */
public final class CalloutSettings {
    private final boolean enabled;

    public CalloutSettings(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
