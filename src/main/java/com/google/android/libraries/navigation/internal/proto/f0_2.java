package com.google.android.libraries.navigation.internal.proto;

/** An enum value of a message field: it has a wire number. */
public interface f0_2 extends com.google.android.libraries.navigation.internal.akp.f0_2 {
}
