package presentation;

/** The incident presenters' number helpers (app.routing.request.DimensionListener). */
public final class PresenterUtils {
    private PresenterUtils() {
    }

    /** The value as an int, held to the int range. */
    public static int toInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
