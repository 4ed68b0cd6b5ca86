/*
 * Holds, without changing them, the three values a message type's info is built from: its default
 * instance, an info string and an object array.
 */
package com.google.android.libraries.navigation.internal.akp;

/** A message type's info; see {@link com.google.android.libraries.navigation.internal.proto.q1_2}. */
public final class q1_2 {
    public final Object a;
    public final String b;
    public final Object[] c;

    public q1_2(Object defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
