package com.google.android.libraries.navigation.internal.proto;

/** Builds the runtime's short messages from their parts. */
public final class MessageFormat2 {
    private MessageFormat2() {
    }

    /**
     * The index message: the first label, the index, the second label, the size ("Index:4, Size:3").
     * {@code capacity} is the expected length of the text.
     */
    public static String format(byte capacity, int size, int index, String indexLabel, String sizeLabel) {
        StringBuilder text = new StringBuilder(capacity);
        text.append(indexLabel).append(index).append(sizeLabel).append(size);
        return text.toString();
    }
}
