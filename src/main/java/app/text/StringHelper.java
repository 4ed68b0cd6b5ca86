package app.text;

/** Builds the short descriptions that toString methods return. */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * The value between prefix and suffix. The size hint is the expected length of the fixed
     * parts; it only presizes the buffer.
     */
    public static String wrap(byte sizeHint, Object value, String prefix, String suffix) {
        String text = String.valueOf(value);
        return new StringBuilder(Math.max(sizeHint, 0) + text.length()).append(prefix).append(text).append(suffix).toString();
    }
}
