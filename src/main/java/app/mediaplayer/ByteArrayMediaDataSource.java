/*
 * Serves MediaPlayer reads from one in-memory byte array: each read is clamped to the array end,
 * and a position at or past the end gives -1. All three overrides lock the same instance monitor,
 * so a read never overlaps another call on the same source.
 */
package app.mediaplayer;

import android.media.MediaDataSource;

import util.Preconditions;

/**
 * A [android.media.MediaDataSource] implementation which uses a [ByteArray] to provide data.
 */
public final class ByteArrayMediaDataSource extends MediaDataSource {

  public final byte[] data;

  public ByteArrayMediaDataSource(byte[] data) {
    this.data = data;
  }

  @Override
  public synchronized int readAt(long position, byte[] buffer, int offset, int size) {
    Preconditions.checkNotNull("buffer", buffer);

    if (position >= data.length) return -1;  // -1 indicates EOF
    var end = position + size;

    // Example: length 10, position 8 and size 5 give end 13, so size drops by 3 to 2 and only
    // data[8] and data[9] are copied.
    if (end > data.length) {
      size -= (int) (end - data.length);
    }
    System.arraycopy(
        /* src = */ data,
        /* srcPos = */ (int) position,
        /* dest = */ buffer,
        /* destPos = */ offset, 
        /* length = */ size);
    return size;
  }

  @Override
  public synchronized long getSize() {
    return data.length;
  }

  @Override
  public synchronized void close() {
    // No-op.
  }
}
