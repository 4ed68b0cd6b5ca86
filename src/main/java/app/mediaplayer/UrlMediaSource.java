/*
 * Holds a URL and a local flag. configure passes only the URL to MediaPlayer.setDataSource.
 * releaseWith calls release on the given AvoidSpec and then sets this source on it. isLocal takes
 * part only in equals, hashCode and toString.
 */
package app.mediaplayer;

import android.media.MediaPlayer;

import util.Preconditions;

import media.AvoidSpec;

/** Source containing the url address which player should be configured with. */
public final class UrlMediaSource implements MediaSource {
  public final String url;
  public final boolean isLocal;

  public UrlMediaSource(String url, boolean isLocal) {
    this.url = url;
    this.isLocal = isLocal;
  }

  @Override
  public void configure(MediaPlayer mediaPlayer) {
    try {
      Preconditions.checkNotNull("mediaPlayer", mediaPlayer);
      mediaPlayer.setDataSource(url);
    } catch (Throwable thrown) {
      // setDataSource(String) declares checked exceptions; rethrow lets them leave unwrapped with
      // no throws clause, and the throw keyword only tells the compiler the block ends here.
      throw rethrow(thrown);
    }
  }

  @Override
  public void releaseWith(AvoidSpec avoidSpec) {
    avoidSpec.release();
    avoidSpec.setSource(this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof UrlMediaSource)) return false;
    UrlMediaSource urlMediaSource = (UrlMediaSource) other;
    if (!Preconditions.areEqual(this.url, urlMediaSource.url)) return false;
    if (this.isLocal != urlMediaSource.isLocal) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // url must be non-null here. Example: isLocal true adds 1231 to 31 times the url hash; false
    // adds 1237.
    return url.hashCode() * 31 + Boolean.hashCode(isLocal);
  }

  @Override
  public String toString() {
    return "UrlSource(url=" + url + ", isLocal=" + isLocal + ")";
  }

  /** Throws a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast checks nothing at runtime and the original Throwable is thrown
    // unchanged.
    throw (T) thrown;
  }
}
