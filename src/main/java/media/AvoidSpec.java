package media;

import android.media.AudioAttributes;
import android.media.SoundPool;

import app.mediaplayer.MediaSource;
import app.mediaplayer.UrlMediaSource;

/**
 * Low-latency player: a source is loaded whole into a SoundPool. Only url sources are supported;
 * the previous sound is unloaded by release.
 */
public final class AvoidSpec {
  public final SoundPool soundPool;
  public MediaSource source;
  /** SoundPool id of the loaded sound, 0 when none is loaded. */
  public int soundId;

  public AvoidSpec(AudioAttributes attributes) {
    this.soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build();
  }

  /** Loads the sound of source, replacing the current one. */
  public void setSource(MediaSource source) {
    if (!(source instanceof UrlMediaSource)) {
      throw new IllegalArgumentException("Only url sources are supported on LOW_LATENCY mode: " + source);
    }
    this.source = source;
    this.soundId = this.soundPool.load(((UrlMediaSource) source).url, 1);
  }

  /** Unloads the current sound, if any. */
  public void release() {
    if (this.soundId != 0) {
      this.soundPool.unload(this.soundId);
      this.soundId = 0;
    }
    this.source = null;
  }
}
