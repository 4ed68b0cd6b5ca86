package com.google.android.libraries.navigation.internal.proto;

/** A repeated float field's list. */
public interface i0_2 extends s0 {
}
