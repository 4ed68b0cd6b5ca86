package com.google.android.libraries.navigation.internal.proto;

/** Reading and list helpers of the message runtime, under readable names; see {@link b0_2}. */
public final class ProtoMessage {
    private ProtoMessage() {
    }

    /** Reads a message from bytes[offset, offset+length); see {@link b0_2#L}. */
    public static b0_2 parsePartial(b0_2 defaultInstance, byte[] bytes, int offset, int length, Object registry) throws VerbContext {
        try {
            return b0_2.L(defaultInstance, bytes, offset, length, o_2.b);
        } catch (w0 e) {
            throw new VerbContext(e);
        }
    }

    /** Throws when the message lacks required parts; see {@link b0_2#O}. */
    public static b0_2 checkInitialized(b0_2 message) throws VerbContext {
        if (message != null && !message.n()) {
            throw new VerbContext("Message was missing required fields: " + message.getClass().getName());
        }
        return message;
    }

    /** A changeable copy of a repeated field's list, with room for twice its size. */
    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        return (ProtoList) list.f(size == 0 ? 10 : size + size);
    }
}
