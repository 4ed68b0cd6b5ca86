package app.phenotype2;

/** Joins text into a builder sized by the caller. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String first, String second, String third, StringBuilder builder) {
        return builder.append(first).append(second).append(third).toString();
    }
}
