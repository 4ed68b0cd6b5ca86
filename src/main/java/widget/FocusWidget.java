package widget;

import app.core3.Filter;
import app.proto11.OneOfMessage;
import app.proto11.ToggleMessage;

/**
 * The indoor focus an IndoorTileOverlay publishes: its focus message (a toggle listing one level id per focused
 * building), attached as an overlay to the indoor delegate, or handed to the map engine as its marker, a filter
 * that accepts the focused levels' ids.
 */
public final class FocusWidget extends Overlay {
    public final OneOfMessage focus;
    public final Filter marker;

    private FocusWidget(OneOfMessage focus) {
        this.focus = focus;
        ToggleMessage levels = (ToggleMessage) focus.value;
        this.marker = levelId -> levels != null && levels.enabled && levels.items.contains(levelId);
    }

    public static FocusWidget of(OneOfMessage focus) {
        return new FocusWidget(focus);
    }
}
