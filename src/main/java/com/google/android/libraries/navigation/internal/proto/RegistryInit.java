package com.google.android.libraries.navigation.internal.proto;

/** Read before the extension registry loads, so that its class is initialized first. */
public final class RegistryInit {
    public static final int marker = 0;

    private RegistryInit() {
    }
}
