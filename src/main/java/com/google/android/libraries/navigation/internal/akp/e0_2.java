package com.google.android.libraries.navigation.internal.akp;

/** A repeated double field's list. */
public interface e0_2 extends s0 {
}
