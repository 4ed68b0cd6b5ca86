/*
 * Ten constants with no fields or methods of their own; their ordinals follow the order declared
 * here.
 */
package app.callout;

public enum AlternateDisplayMode {
    SHOW_NONE,
    SHOW_ALTERNATES_ONLY,
    SHOW_ALL,
    SHOW_AS_CURRENT_FASTER,
    SHOW_AS_NEW_CLOSED,
    SHOW_AS_NEW_CURRENT,
    CAR_ALTERNATES,
    SHOW_ALTERNATES_AND_LOW_PRIORITY,
    MID_TRIP_ALTERNATES_STYLE_ONLY,
    MID_TRIP_ALTERNATES;

    AlternateDisplayMode() {
    }
}
