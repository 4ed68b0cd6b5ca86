package com.google.android.libraries.navigation.internal.proto;

/** A repeated int field's list. */
public interface j0_2 extends s0 {
}
