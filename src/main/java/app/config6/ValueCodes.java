package app.config6;

/** The code {@link NamedValue}'s initialization reads. */
public final class ValueCodes {
    public static final int CODE = 0;

    private ValueCodes() {
    }
}
