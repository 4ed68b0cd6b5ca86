package strings;

/** Joins strings into a presized StringBuilder. */
public final class StringJoins {
    private StringJoins() {
    }

    // prefix + middle + suffix, appended to sb.
    public static String surround(String prefix, String middle, String suffix, StringBuilder sb) {
        sb.append(prefix).append(middle).append(suffix);
        return sb.toString();
    }
}
