package com.google.android.libraries.navigation.internal.proto;

/** Parser of one message type, creating messages from its default instance. */
public class w_2 implements m1_2 {
    /** The registry used when callers give none. */
    public static final o_2 b = o_2.b;

    public final b0_2 a;

    public w_2(b0_2 defaultInstance) {
        this.a = defaultInstance;
    }

    /** Reads a message from bytes[offset, offset+length). */
    public b0_2 a(byte[] bytes, int offset, int length, o_2 registry) throws w0 {
        return b0_2.L(a, bytes, offset, length, registry);
    }

    /** Reads and checks a whole message from the rest of the stream. */
    public b0_2 b(java.io.InputStream in, o_2 registry) throws w0 {
        byte[] bytes;
        try {
            bytes = in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new w0(e);
        }
        return b0_2.O(a(bytes, 0, bytes.length, registry));
    }

    /** Reads and checks a whole message. */
    public b0_2 c(byte[] bytes) throws w0 {
        return b0_2.O(a(bytes, 0, bytes.length, b));
    }

    /** Reads and checks a whole message from bytes[offset, offset+length) (a style table's slice). */
    public b0_2 d(byte[] bytes, int offset, int length, o_2 registry) throws w0 {
        return b0_2.O(a(bytes, offset, length, registry));
    }

    /** Reads and checks a whole message from a byte string. */
    public b0_2 d(v2_2 bytes) throws w0 {
        byte[] data = bytes.w();
        return b0_2.O(a(data, 0, data.length, b));
    }
}
