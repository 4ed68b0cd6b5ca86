/*
 * Writes ints and shorts to a wrapped stream in a selectable byte order, one byte at a time
 * through a DataOutputStream built over the same stream that is passed to the superclass. The
 * unsigned writers check the upper bound, narrow the value and hand it to writeInt or writeShort.
 * The byte-array writes also go straight to that DataOutputStream. byteOrder is a public field
 * read on every call, so changing it takes effect on the next write.
 */
package media.util;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianDataOutput
extends FilterOutputStream {
    public ByteOrder byteOrder;
    public final DataOutputStream dataOut;

    public EndianDataOutput(OutputStream outputStream, ByteOrder byteOrder) {
        super(outputStream);
        this.dataOut = new DataOutputStream(outputStream);
        this.byteOrder = byteOrder;
    }

    public final void writeByte(int value) throws IOException {
        this.dataOut.write(value);
    }

    public final void writeInt(int value) throws IOException {
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        DataOutputStream dataOutputStream = this.dataOut;
        // Little-endian order writes the lowest byte first, so 0x12345678 becomes 78 56 34 12,
        // while big-endian order writes 12 34 56 78. If byteOrder is null, neither branch runs and
        // nothing is written.
        if (this.byteOrder == byteOrder) {
            dataOutputStream.write(value & 0xFF);
            dataOutputStream.write(value >>> 8 & 0xFF);
            dataOutputStream.write(value >>> 16 & 0xFF);
            dataOutputStream.write(value >>> 24 & 0xFF);
        } else {
            ByteOrder byteOrder2 = ByteOrder.BIG_ENDIAN;
            if (this.byteOrder == byteOrder2) {
                dataOutputStream.write(value >>> 24 & 0xFF);
                dataOutputStream.write(value >>> 16 & 0xFF);
                dataOutputStream.write(value >>> 8 & 0xFF);
                dataOutputStream.write(value & 0xFF);
            }
        }
    }

    public final void writeShort(short value) throws IOException {
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        DataOutputStream dataOutputStream = this.dataOut;
        if (this.byteOrder == byteOrder) {
            dataOutputStream.write(value & 0xFF);
            dataOutputStream.write(value >>> 8 & 0xFF);
        } else {
            ByteOrder byteOrder2 = ByteOrder.BIG_ENDIAN;
            if (this.byteOrder == byteOrder2) {
                dataOutputStream.write(value >>> 8 & 0xFF);
                dataOutputStream.write(value & 0xFF);
            }
        }
    }

    public final void writeUInt32(long val) throws IOException {
        // Only the upper bound is checked. The cast keeps the low 32 bits, so 0xFFFFFFFFL becomes
        // -1 and writes four 0xFF bytes.
        if (val > 0xFFFFFFFFL) {
            throw new IllegalArgumentException("val is larger than the maximum value of a 32-bit unsigned integer");
        }
        this.writeInt((int)val);
    }

    public final void writeUInt16(int val) throws IOException {
        if (val > 65535) {
            throw new IllegalArgumentException("val is larger than the maximum value of a 16-bit unsigned integer");
        }
        this.writeShort((short)val);
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        this.dataOut.write(buffer);
    }

    @Override
    public final void write(byte[] buffer, int offset, int len) throws IOException {
        this.dataOut.write(buffer, offset, len);
    }
}
