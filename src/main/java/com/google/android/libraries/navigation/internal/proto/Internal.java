package com.google.android.libraries.navigation.internal.proto;

/** Names shared by the generated messages. */
public final class Internal {
    private Internal() {
    }

    /** A repeated field's list; see {@link s0}. */
    public interface ProtobufList extends com.google.android.libraries.navigation.internal.proto.ProtobufList {
    }
}
