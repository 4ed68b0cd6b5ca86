package strings;

/**
 * toString() helpers for value classes.
 */
public final class ToStrings {

    private ToStrings() {
    }

    /**
     * Returns prefix + value + suffix. literalLength is the combined length of prefix and suffix,
     * used with the value's length to size the builder.
     */
    public static String wrap(byte literalLength, Object value, String prefix, String suffix) {
        String text = String.valueOf(value);
        return new StringBuilder(literalLength + text.length())
                .append(prefix).append(text).append(suffix).toString();
    }
}
