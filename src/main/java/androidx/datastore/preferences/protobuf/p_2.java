package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes fields in the wire form to a stream: a tag (field number and wire type as a varint), then
 * the value as a varint, fixed 32 or 64 bits (little-endian), or length-delimited bytes. The static
 * methods give the sizes those writes take.
 */
public final class p_2 {
    public final OutputStream out;

    public p_2(OutputStream out) {
        this.out = out;
    }

    /** The size of a field's tag. */
    public static int W(int fieldNumber) {
        return Y(((long) fieldNumber) << 3);
    }

    /** The size of a value written as a varint. */
    public static int Y(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    /** The size of a length-delimited bytes field, tag included. */
    public static int U(int fieldNumber, j_2 bytes) {
        int length = bytes.size();
        return W(fieldNumber) + Y(length) + length;
    }

    /** Writes a tag. */
    public void p0(int fieldNumber, int wireType) {
        varint(((long) fieldNumber << 3) | wireType);
    }

    /** Writes a varint field. */
    public void s0(long value, int fieldNumber) {
        p0(fieldNumber, 0);
        varint(value);
    }

    /** Writes a fixed 64-bit field. */
    public void i0(long value, int fieldNumber) {
        p0(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            write((int) (value >>> (8 * i)));
        }
    }

    /** Writes a fixed 32-bit field. */
    public void g0(int fieldNumber, int value) {
        p0(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            write(value >>> (8 * i));
        }
    }

    /** Writes a length-delimited bytes field. */
    public void e0(int fieldNumber, j_2 bytes) {
        p0(fieldNumber, 2);
        varint(bytes.size());
        try {
            out.write(bytes.g());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((int) value);
    }

    private void write(int b) {
        try {
            out.write(b & 0xFF);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
