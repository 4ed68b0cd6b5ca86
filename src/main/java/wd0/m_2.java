package wd0;

/** Kotlin-style string helpers. */
public final class m_2 {
    private m_2() {
    }

    /**
     * The part of text after the last delimiter, or missing when text holds no delimiter
     * (e.g. "a.b.preferences_pb" with '.' gives "preferences_pb").
     */
    public static String n0(String text, char delimiter, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missing : text.substring(index + 1);
    }
}
