package com.google.android.libraries.navigation.internal.akp;

/** A repeated int field's list. */
public interface j0_2 extends s0 {
}
