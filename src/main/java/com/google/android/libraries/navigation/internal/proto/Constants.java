package com.google.android.libraries.navigation.internal.proto;

/** Read before {@link ProtoConstants} so that this class is initialized first. */
public final class Constants {
    public static final int VALUE = 0;

    private Constants() {
    }
}
