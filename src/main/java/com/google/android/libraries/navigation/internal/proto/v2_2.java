package com.google.android.libraries.navigation.internal.proto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An unchangeable sequence of bytes (a bytes field's value); the work is in {@link com.google.android.libraries.navigation.internal.akp.v2_2}. */
public abstract class v2_2 extends com.google.android.libraries.navigation.internal.akp.u2_2 {
    /** The empty byte string. */
    public static final u2_2 b = new u2_2(new byte[0]);

    /** A copy of bytes[offset, offset+length). */
    public static u2_2 K0(byte[] bytes, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException("Range [" + offset + ", " + (offset + length) + ") out of " + bytes.length);
        }
        return length == 0 ? b : new u2_2(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    /** A copy of the buffer's remaining bytes; the buffer's position is left as it was. */
    public static u2_2 T0(ByteBuffer buffer) {
        ByteBuffer view = buffer.duplicate();
        byte[] bytes = new byte[view.remaining()];
        view.get(bytes);
        return bytes.length == 0 ? b : new u2_2(bytes);
    }

    /** The text encoded as UTF-8. */
    public static u2_2 U0(String text) {
        return new u2_2(text.getBytes(StandardCharsets.UTF_8));
    }


    protected v2_2(byte[] bytes) {
        super(bytes);
    }
}
