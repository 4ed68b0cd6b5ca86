package app.mapcore;

/**
 * The travel mode's enum-number conversion, as a trip request's travelMode is read (routes'
 * app.mapping.support.RouteResult).
 */
public final class ModeConverter {
    private ModeConverter() {
    }

    /**
     * The 1-based position of the travel mode number, 0 when unknown: every non-negative number
     * is taken as known (range not given by the tree; TripRequest's TRAVEL_MODE verifier is ANY).
     * The request's default travelMode 4 thus reads as 5, the value callers use for "unset".
     */
    public static int fromNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
