package com.google.android.libraries.navigation.internal.text;

/** Appends several strings into a presized StringBuilder in one call. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * Appends open, first, second, third and last, separated by separator, then close, to sb and
     * returns the text. The arguments come in the order callers build them: last first.
     */
    public static String appendList(String last, String separator, StringBuilder sb, String third, String second, String first, String open, String close) {
        sb.append(open).append(first).append(separator).append(second).append(separator).append(third).append(separator).append(last).append(close);
        return sb.toString();
    }
}
