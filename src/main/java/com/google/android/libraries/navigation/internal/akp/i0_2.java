package com.google.android.libraries.navigation.internal.akp;

/** A repeated float field's list. */
public interface i0_2 extends s0 {
}
