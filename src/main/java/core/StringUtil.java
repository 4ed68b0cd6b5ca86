package core;

/** String checks and locale-independent case changes. */
public final class StringUtil {
    private StringUtil() {}

    /** True for null or "". */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** The string with ASCII A-Z lowered; every other character (and the locale) is left alone. */
    public static String toLowerCase(String value) {
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 'A' && chars[i] <= 'Z') {
                chars[i] = (char) (chars[i] ^ 0x20);
            }
        }
        return new String(chars);
    }
}
