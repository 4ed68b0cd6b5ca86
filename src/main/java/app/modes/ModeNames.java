package app.modes;

import app.imaging.RateValue;

/** The travel modes' names in a navigation intent's mode parameter; null for a mode that has none. */
public final class ModeNames {
    private ModeNames() {}

    public static String nameOf(RateValue mode) {
        switch (mode) {
            case DRIVE:
                return "d";
            case BICYCLE:
                return "b";
            case WALK:
                return "w";
            case TRANSIT:
                return "r";
            case TWO_WHEELER:
                return "l";
            default:
                return null;
        }
    }
}
