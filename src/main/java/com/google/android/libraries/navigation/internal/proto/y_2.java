package com.google.android.libraries.navigation.internal.proto;

/** A message that other types may extend; the work is in {@link com.google.android.libraries.navigation.internal.akp.y_2}. */
public abstract class y_2 extends com.google.android.libraries.navigation.internal.akp.y_2 {
}
