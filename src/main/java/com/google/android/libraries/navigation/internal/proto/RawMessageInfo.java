package com.google.android.libraries.navigation.internal.proto;

/** A message type's info, under its readable name: a {@link q1_2}. */
public final class RawMessageInfo extends q1_2 {
    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
