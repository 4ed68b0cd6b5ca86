package pools;

/** Hands out byte buffers for reuse, so streams need not allocate one per image. */
public interface BufferPool {
    /** A buffer of at least size bytes. */
    byte[] get(int size);

    /** Gives a buffer back once its user is done with it. */
    void put(byte[] buffer);
}
