package com.google.android.libraries.navigation.internal.proto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An unchangeable sequence of bytes (a bytes field's value). */
public abstract class v2_2 implements Iterable<Byte> {
    /** The empty byte string. */
    public static final u2_2 b = new u2_2(new byte[0]);

    /** The number of bytes. */
    public abstract int d();

    /** The byte at {@code index}. */
    public abstract byte c(int index);

    /** A copy of the bytes. */
    public abstract byte[] w();

    /** A copy of bytes[offset, offset+length). */
    public static u2_2 K0(byte[] bytes, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException("Range [" + offset + ", " + (offset + length) + ") out of " + bytes.length);
        }
        return length == 0 ? b : new u2_2(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    /** A copy of all the bytes. */
    public static u2_2 J0(byte[] bytes) {
        return K0(bytes, 0, bytes.length);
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

    /** The bytes read as UTF-8 text. */
    public final String x() {
        return new String(w(), StandardCharsets.UTF_8);
    }

    /** Whether there are no bytes. */
    public final boolean y() {
        return d() == 0;
    }

    /** The number of bytes. */
    public final int size() {
        return d();
    }

    @Override
    public java.util.Iterator<Byte> iterator() {
        final byte[] bytes = w();
        return new java.util.Iterator<Byte>() {
            private int position;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public Byte next() {
                if (position >= bytes.length) {
                    throw new java.util.NoSuchElementException();
                }
                return bytes[position++];
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v2_2 && Arrays.equals(w(), ((v2_2) other).w());
    }

    @Override
    public int hashCode() {
        int hash = Arrays.hashCode(w());
        return hash == 0 ? 1 : hash;
    }

    @Override
    public String toString() {
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), d());
    }
}
