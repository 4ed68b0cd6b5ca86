package helpers;

/** String forms built into a presized builder. */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Appends open, first, second, third and last (separated by separator) and close to builder
     * and returns the builder's text: "{painter, vertex, index, uniform}" for
     * app.render.GlStateKey, which passes the parts last to first.
     */
    public static String buildToString(String last, String separator, StringBuilder builder, String third,
            String second, String first, String open, String close) {
        return builder.append(open).append(first).append(separator).append(second).append(separator)
                .append(third).append(separator).append(last).append(close).toString();
    }
}
