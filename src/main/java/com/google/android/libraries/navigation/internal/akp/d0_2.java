package com.google.android.libraries.navigation.internal.akp;

/** A repeated boolean field's list. */
public interface d0_2 extends s0 {
}
