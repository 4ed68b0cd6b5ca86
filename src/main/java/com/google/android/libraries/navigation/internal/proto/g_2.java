package com.google.android.libraries.navigation.internal.proto;

/** Small text helpers of the message runtime. */
public class g_2 {
    protected g_2() {
    }

    /** Appends the text and then the number to the builder, and returns the whole text. */
    public static String p(int value, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    /** A builder holding the three texts one after the other. */
    public static StringBuilder r(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /**
     * The enum number of a 1-based enum constant (constant - 1), the inverse of the forNumber-style
     * number -> number + 1; 0 for no constant. Range not given by the tree.
     */
    public static int g(int constant) {
        return constant >= 1 ? constant - 1 : 0;
    }

    /** Whether the text is null or empty. */
    public static boolean s(String text) {
        return text == null || text.isEmpty();
    }
}
