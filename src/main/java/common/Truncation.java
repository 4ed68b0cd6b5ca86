package common;

/** Cuts texts to a length limit. */
public final class Truncation {
    private Truncation() {}

    /** The first maxLength characters of text, or text itself when it is no longer. */
    public static String b(int maxLength, String text) {
        if (maxLength < 0) {
            throw new IllegalArgumentException("Requested character count " + maxLength + " is less than zero.");
        }
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }
}
