package compression;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Inflates deflate-compressed tile bytes (the tile server's tile data) into a decode buffer; deflates the style cache's entries. */
public final class InflaterHelper {
    private InflaterHelper() {}

    /** Inflates the first length bytes of input into out, after what out holds. */
    public static void inflate(byte[] input, int length, DecodeBuffer out) throws DataFormatException {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(input, 0, length);
            byte[] chunk = new byte[8192];
            while (!inflater.finished()) {
                int n = inflater.inflate(chunk);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("truncated deflate data");
                }
                out.append(chunk, n);
            }
        } finally {
            inflater.end();
        }
    }

    /** The first length bytes of data, deflate-compressed (the style cache's stored form; inflate reads it back). */
    public static byte[] encode(int length, byte[] data) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream deflater = new java.util.zip.DeflaterOutputStream(out)) {
            deflater.write(data, 0, length);
        }
        return out.toByteArray();
    }
}
