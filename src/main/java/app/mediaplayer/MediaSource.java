package app.mediaplayer;

import android.media.MediaPlayer;

import media.AvoidSpec;

/** Source containing which player should be configured with. */
public interface MediaSource {

  /** Configures player with given source. */
  void configure(MediaPlayer mediaPlayer);

  /** Sets up the given low-latency player with this source. */
  void releaseWith(AvoidSpec avoidSpec);
}
