package text;

/** String helpers in the argument order that compiled Kotlin code calls them with. */
public final class Strings {
    private Strings() {
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    /** Every occurrence of target replaced, left to right. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** Empty, or only whitespace. */
    public static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The first text followed by the second. */
    public static String concat(String first, String second) {
        return first.concat(second);
    }
}
