package com.google.android.libraries.navigation.internal.proto;

/**
 * DEFAULT_VALUE is always 0.
 */
public abstract class ProtoConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure Constants is initialized first.
        int ignored = Constants.VALUE;
    }
}
