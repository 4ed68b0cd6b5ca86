package app.mapcore;

/** The map's code numbers read as their enum values. */
public final class MapCodes {
    private MapCodes() {
    }

    /**
     * The value of a code as RouteCalloutFactory reads a step icon's target type from it: codes count from 0 and values
     * from 1, so code n is value n + 1; a negative code is no value (0, which its reader takes as 1).
     */
    public static int fromCode(int code) {
        return code >= 0 ? code + 1 : 0;
    }
}
