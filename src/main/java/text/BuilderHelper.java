package text;

/** Sizing and appending helpers for hand-built toString output. */
public final class BuilderHelper {
    private BuilderHelper() {}

    /** length plus a separator's length plus the length of text. */
    public static int addLength(int length, int separatorLength, String text) {
        return length + separatorLength + text.length();
    }

    /** Appends separator, value, separator2 and text, in that order. */
    public static void appendBooleanAndString(String separator, String separator2, String text, StringBuilder builder,
            boolean value) {
        builder.append(separator).append(value).append(separator2).append(text);
    }

    /** Appends separator, text, separator2 and value, in that order. */
    public static void appendStringAndInt(int value, String separator, String text, String separator2,
            StringBuilder builder) {
        builder.append(separator).append(text).append(separator2).append(value);
    }
}
