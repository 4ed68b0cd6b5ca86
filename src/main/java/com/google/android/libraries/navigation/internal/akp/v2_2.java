package com.google.android.libraries.navigation.internal.akp;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An unchangeable sequence of bytes (a bytes field's value). */
public abstract class v2_2 extends com.google.android.libraries.navigation.internal.proto.Node implements Iterable<Byte> {
    /** The empty byte string. */
    public static final u2_2 b = new u2_2(new byte[0]);

    /** The number of bytes. */
    public abstract int d();

    /** The byte at {@code index}. */
    public abstract byte c(int index);

    /** A copy of the bytes. */
    public abstract byte[] w();

    @Override
    public final int getSize() {
        return d();
    }

    /** A copy of the bytes; see {@link #w}. */
    public final byte[] g() {
        return w();
    }

    /** Whether there are no bytes. */
    public final boolean H0() {
        return d() == 0;
    }

    /** The bytes read as text in the given character set. */
    public final String i(java.nio.charset.Charset charset) {
        return new String(w(), charset);
    }

    /** The bytes as a read-only buffer. */
    public final java.nio.ByteBuffer R() {
        return java.nio.ByteBuffer.wrap(w()).asReadOnlyBuffer();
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
