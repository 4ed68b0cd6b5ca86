package format;

/** Appends the fields of a toString text: each value with the separators around it. */
public final class FieldAppender {
    private FieldAppender() {}

    /** Appends before, value, between and text. */
    public static void appendIntAndString(int value, String before, String between, String text, StringBuilder builder) {
        builder.append(before).append(value).append(between).append(text);
    }

    /** Appends separator, text and end, and returns the built text. */
    public static String finish(String separator, String text, String end, StringBuilder builder) {
        return builder.append(separator).append(text).append(end).toString();
    }

    /** Appends before, first, between and second. */
    public static void appendBooleans(StringBuilder builder, String before, boolean first, String between, boolean second) {
        builder.append(before).append(first).append(between).append(second);
    }
}
