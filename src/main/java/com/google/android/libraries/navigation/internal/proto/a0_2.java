package com.google.android.libraries.navigation.internal.proto;

/** An extension field of a containing message type; the work is in {@link com.google.android.libraries.navigation.internal.akp.a0_2}. */
public class a0_2 extends com.google.android.libraries.navigation.internal.akp.a0_2 {
    public a0_2(Object containingDefault, Object defaultValue, Object messageDefault, z descriptor) {
        super(containingDefault, defaultValue, messageDefault, descriptor);
    }
}
