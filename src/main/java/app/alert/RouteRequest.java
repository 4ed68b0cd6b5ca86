package app.alert;

import android.media.MediaPlayer;

import app.future.ClockSource;
import app.playback.Alert;
import app.playback.AudioOptions;
import app.playback.PlaybackListener;

import java.io.IOException;

/**
 * An alert sound played by a MediaPlayer that has its data source set. The player is prepared on
 * the first play or canPlay, and released when the sound finishes or is cancelled; the playback
 * listener is told on the executor.
 */
public final class RouteRequest implements Alert {
    public final MediaPlayer player;
    public final AudioOptions options;
    public final ClockSource executor;
    /** The alert type reported for this sound. */
    public final int category;
    public boolean prepared;
    public boolean released;
    /** What prepare failed with: 0 when it did not fail. */
    public int errorCode;

    public RouteRequest(MediaPlayer player, AudioOptions options, ClockSource executor, int category) {
        this.player = player;
        this.options = options;
        this.executor = executor;
        this.category = category;
    }

    private synchronized boolean prepare() {
        if (released) {
            return false;
        }
        if (!prepared && errorCode == 0) {
            try {
                player.prepare();
                prepared = true;
            } catch (IOException | IllegalStateException e) {
                errorCode = e instanceof IOException ? 1 : 2;
            }
        }
        return prepared;
    }

    @Override
    public void play(PlaybackListener listener) {
        if (!prepare()) {
            if (listener != null) {
                executor.execute(() -> listener.onPlaybackFinished(this));
            }
            return;
        }
        float volume = options == null ? 1.0f : options.volume();
        player.setVolume(volume, volume);
        player.setOnCompletionListener(finished -> {
            release();
            if (listener != null) {
                executor.execute(() -> listener.onPlaybackFinished(this));
            }
        });
        player.start();
        if (listener != null) {
            executor.execute(() -> listener.onPlaybackStarted(this));
        }
    }

    @Override
    public void cancel() {
        release();
    }

    private synchronized void release() {
        if (!released) {
            released = true;
            player.release();
        }
    }

    @Override
    public int getType() {
        return category;
    }

    @Override
    public synchronized long getDuration() {
        return prepared && !released ? player.getDuration() : -1L;
    }

    @Override
    public boolean isRepeating() {
        return false;
    }

    @Override
    public boolean canPlay() {
        return prepare();
    }

    @Override
    public synchronized int reportError() {
        return errorCode;
    }
}
