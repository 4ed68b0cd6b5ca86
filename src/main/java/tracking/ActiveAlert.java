package tracking;

import guidanceproto.GuidanceAlert;

/** The alert active on the current tick; a hidden one is tracked but not shown in the update. */
public final class ActiveAlert {
    public final GuidanceAlert alert;
    public final boolean hidden;

    public ActiveAlert(GuidanceAlert alert, boolean hidden) {
        this.alert = alert;
        this.hidden = hidden;
    }
}
