package app.ui.theme;

/** Day or night colours. */
public enum Theme {
    DAY,
    NIGHT
}
