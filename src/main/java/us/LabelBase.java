package us;

import app.proto10.GestureType;

/**
 * The gesture a logged interaction carries (app.binding2.LongClickInteractionListener logs a long
 * press on a view with LONG_PRESS).
 */
public final class LabelBase {
    public final GestureType gesture;

    public LabelBase(GestureType gesture) {
        this.gesture = gesture;
    }

    @Override
    public String toString() {
        return "LabelBase{" + gesture + "}";
    }
}
