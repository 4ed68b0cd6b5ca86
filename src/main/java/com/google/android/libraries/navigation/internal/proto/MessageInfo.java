package com.google.android.libraries.navigation.internal.proto;

/** A message type's info, under another readable name: a {@link q1_2}. */
public final class MessageInfo extends q1_2 {
    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
