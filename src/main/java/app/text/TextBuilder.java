package app.text;

/** Appends to a string being built. */
public final class TextBuilder {
    private TextBuilder() {
    }

    /** Appends {@code open}, {@code name}, {@code separator}, then {@code value}. */
    public static void appendFields(int value, String open, String name, String separator, StringBuilder builder) {
        builder.append(open).append(name).append(separator).append(value);
    }
}
