package com.google.android.libraries.navigation.internal.proto;

import java.util.List;

/** Builder of a message, under its readable name; see {@link v_2}. */
public class MessageBuilder extends v_2 implements MessageOrBuilder {
    public MessageBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /** Adds every value to a repeated field's list; see {@link v_2#l}. */
    public static void addAll(Iterable values, List list) {
        v_2.l(values, list);
    }
}
