package strings;

/** Ends a toString text: appends the last field between its separator and the closing text. */
public final class ConcatFinish {
    private ConcatFinish() {}

    public static String appendAndFinish(String separator, String text, String end, StringBuilder builder) {
        return builder.append(separator).append(text).append(end).toString();
    }
}
