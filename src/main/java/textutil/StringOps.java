package textutil;

/** String helpers of the metadata readers. */
public final class StringOps {
    private StringOps() {
    }

    public static boolean startsWith(String value, String prefix) {
        return value.startsWith(prefix);
    }

    public static int lastIndexOf(String value, char c) {
        return value.lastIndexOf(c);
    }

    public static String replace(String value, char oldChar, char newChar) {
        return value.replace(oldChar, newChar);
    }

    /** The text after the last c, or missing when value has no c. */
    public static String substringAfterLast(String value, char c, String missing) {
        int index = value.lastIndexOf(c);
        return index == -1 ? missing : value.substring(index + 1);
    }
}
