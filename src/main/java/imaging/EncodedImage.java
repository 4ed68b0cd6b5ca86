package imaging;

/**
 * Image data the GL takes as it is, without decoding (an ETC1 "PKM" file, as raster tiles may carry):
 * its bytes and its size in pixels, read from its header.
 */
public final class EncodedImage {
    public final byte[] bytes;
    public final int width;
    public final int height;

    public EncodedImage(byte[] bytes) {
        this.bytes = bytes;
        this.width = (bytes[12] & 0xFF) << 8 | bytes[13] & 0xFF;
        this.height = (bytes[14] & 0xFF) << 8 | bytes[15] & 0xFF;
    }

    /** Whether the bytes are an ETC1 file: the "PKM " magic and a full 16-byte header. */
    public static boolean isEncoded(byte[] bytes) {
        return bytes.length >= 16 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 'M' && bytes[3] == ' ';
    }
}
