package app.alert;

import app.playback.Alert;
import app.playback.PlaybackListener;

/**
 * A prompt's audio as the prompt store keeps it: the file alert made from the audio and its state
 * (3: made on this device, so it plays even while another prompt is being made, AlertTask).
 */
public final class CachedPrompt implements Alert {
    public final Alert audio;
    public final int state;

    public CachedPrompt(Alert audio, int state) {
        this.audio = audio;
        this.state = state;
    }

    @Override
    public void play(PlaybackListener listener) {
        audio.play(listener);
    }

    @Override
    public void cancel() {
        audio.cancel();
    }

    @Override
    public int getType() {
        return audio.getType();
    }

    @Override
    public long getDuration() {
        return audio.getDuration();
    }

    @Override
    public boolean isRepeating() {
        return audio.isRepeating();
    }

    @Override
    public boolean canPlay() {
        return audio.canPlay();
    }

    @Override
    public int reportError() {
        return audio.reportError();
    }
}
