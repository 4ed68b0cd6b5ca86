package hashing;

/**
 * A streaming 32-bit MurmurHash3 (x86_32) hasher: ints and bytes are fed in order, digest()
 * finishes it. seed, count and finished are its state (count = bytes fed).
 */
public final class GlyphRasterizer {
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    public int seed;
    public int count;
    public boolean finished;
    private long pending;
    private int pendingBytes;

    public GlyphRasterizer() {}

    public GlyphRasterizer putByte(byte b) {
        return putBits(b & 0xFFL, 1);
    }

    /** Little-endian, like four putByte calls. */
    public GlyphRasterizer putInt(int value) {
        return putBits(value & 0xFFFFFFFFL, 4);
    }

    /** Little-endian, like putInt of the low half then putInt of the high half. */
    public GlyphRasterizer putLong(long value) {
        putInt((int) value);
        return putInt((int) (value >>> 32));
    }

    private GlyphRasterizer putBits(long bits, int bytes) {
        if (finished) {
            throw new IllegalStateException("hasher already used");
        }
        pending |= bits << (pendingBytes * 8);
        pendingBytes += bytes;
        count += bytes;
        if (pendingBytes >= 4) {
            seed = mixH1(seed, mixK1((int) pending));
            pending >>>= 32;
            pendingBytes -= 4;
        }
        return this;
    }

    public Digest digest() {
        if (finished) {
            throw new IllegalStateException("hasher already used");
        }
        finished = true;
        int h1 = seed;
        if (pendingBytes > 0) {
            h1 ^= mixK1((int) pending);
        }
        h1 ^= count;
        h1 ^= h1 >>> 16;
        h1 *= 0x85ebca6b;
        h1 ^= h1 >>> 13;
        h1 *= 0xc2b2ae35;
        h1 ^= h1 >>> 16;
        return new Digest(h1);
    }

    private static int mixK1(int k1) {
        k1 *= C1;
        k1 = Integer.rotateLeft(k1, 15);
        return k1 * C2;
    }

    private static int mixH1(int h1, int k1) {
        h1 ^= k1;
        h1 = Integer.rotateLeft(h1, 13);
        return h1 * 5 + 0xe6546b64;
    }

    /** The 32-bit hash; toString gives its four bytes, little-endian, as lowercase hex. */
    public static final class Digest {
        public final int value;

        public Digest(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(8);
            for (int i = 0; i < 4; i++) {
                int b = (value >>> (i * 8)) & 0xFF;
                sb.append(Character.forDigit(b >>> 4, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        }
    }
}
