package app.io.lines;

import buffers.ExtraData;

import checks.Preconditions;

import encoding.Descriptors;

public abstract class LineReader {

    public static final byte[] HEX_DIGITS;

    static {
        // Lowercase hex digits indexed by value, so entry 10 is 'a'.
        byte[] digits = "0123456789abcdef".getBytes(Descriptors.charset);
        Preconditions.checkValueNotNull("getBytes(...)", digits);

        HEX_DIGITS = digits;
    }


    // Reads a line of the given length, then skips its terminator: one byte, or two when the line ends in a carriage return.
    public static final String readLine(ExtraData buffer, long length) {
        String line;
        if (length > 0L) {
            long lastIndex = length - 1L;
            // Byte 13 is a carriage return. With "ab\r\n" and length 3 this returns "ab" and skips
            // two bytes.
            if (buffer.byteAt(lastIndex) == 13) {
                line = buffer.readString(lastIndex, Descriptors.charset);
                buffer.skip(2L);
                return line;
            }
        }

        line = buffer.readString(length, Descriptors.charset);
        buffer.skip(1L);
        return line;
    }


}
