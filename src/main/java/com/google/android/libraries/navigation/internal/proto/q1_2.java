package com.google.android.libraries.navigation.internal.proto;

/**
 * A message type's info: its default instance, its info string and the objects that string
 * names. The strings are blank in this build, so the message's fields (see {@link u1_2}) are what
 * writing and reading use.
 */
public class q1_2 {
    public final Object a;
    public final String b;
    public final Object[] c;

    public q1_2(Object defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
