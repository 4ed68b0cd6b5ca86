package app.maps.util2;

/** Converts a reading's sample rate code to the rate a line segment is sampled at. */
public final class ConversionUtil {
    private ConversionUtil() {
    }

    /** The code is the rate itself; negative codes (unset) give 0, which callers raise to 1. */
    public static int convert(int sampleRate) {
        return Math.max(sampleRate, 0);
    }
}
