/*
 * Hands a byte array to a MediaPlayer by wrapping it in a ByteArrayMediaDataSource and passing
 * that to setDataSource in configure. releaseWith always throws IllegalStateException without
 * touching the AvoidSpec, so only the configure path works.
 */
package app.mediaplayer;

import android.media.MediaPlayer;

import util.Preconditions;

import media.AvoidSpec;

/**
 * Source containing the byte array to be played.
 *
 * @property dataSource the byte array to be played.
 */
public final class BytesMediaSource implements MediaSource {
  /**
   * Each constructor call creates a new data source, so two sources built from the same array hold
   * different objects.
   */
  public final ByteArrayMediaDataSource dataSource;

  public BytesMediaSource(byte[] data) {
    this.dataSource = new ByteArrayMediaDataSource(data);
  }

  @Override
  public void configure(MediaPlayer mediaPlayer) {
    Preconditions.checkNotNull("mediaPlayer", mediaPlayer);
    mediaPlayer.setDataSource(dataSource);
  }

  @Override
  public void releaseWith(AvoidSpec avoidSpec) {
    throw new IllegalStateException("Bytes sources are not supported on LOW_LATENCY mode yet.");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BytesMediaSource)) return false;
    BytesMediaSource bytesMediaSource = (BytesMediaSource) other;
    // ByteArrayMediaDataSource declares no equals or hashCode, so equality and hashCode here
    // follow what the data-source object inherits, not the array contents.
    if (!Preconditions.areEqual(this.dataSource, bytesMediaSource.dataSource)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return dataSource.hashCode();
  }

  @Override
  public String toString() {
    return (("BytesSource(dataSource=" + this.dataSource) + ")");
  }
}
