package app.dispatch;

import app.ads.AdsBadgeListener;

/** A tap target's view state (app.map7.PickListener's viewState, MapTouchHandler): the map's ads badge host. */
public final class ClickState {
    public final AdsBadgeListener badgeListener;

    public ClickState(AdsBadgeListener badgeListener) {
        this.badgeListener = badgeListener;
    }
}
