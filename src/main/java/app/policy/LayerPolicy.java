package app.policy;

import app.messages5.Mode;

import java.util.EnumSet;

/** Which overlay types the map may show (OverlayManager): all but those disabled; none is restricted in any state. */
public final class LayerPolicy {
    public final EnumSet<Mode> disabled = EnumSet.noneOf(Mode.class);

    public boolean isEnabled(Mode mode) {
        return !disabled.contains(mode);
    }

    public boolean isRestricted(Object state) {
        return false;
    }
}
