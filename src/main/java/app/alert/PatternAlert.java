package app.alert;

import android.os.Handler;
import android.os.Looper;

import app.playback.Alert;
import app.playback.PlaybackListener;
import app.registry.RegistryOwner;

/**
 * Stands in for a tone that is not to be heard: it plays nothing for as long as its vibration
 * pattern lasts (leading delay plus on and off times), so the prompt keeps its timing.
 */
public final class PatternAlert implements Alert {
    public final RegistryOwner registry;
    public final long[] pattern;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pending;

    public PatternAlert(RegistryOwner registry, long[] pattern) {
        this.registry = registry;
        this.pattern = pattern;
    }

    @Override
    public void play(PlaybackListener listener) {
        if (listener != null) {
            listener.onPlaybackStarted(this);
        }
        Runnable finish = () -> {
            synchronized (this) {
                pending = null;
            }
            if (listener != null) {
                listener.onPlaybackFinished(this);
            }
        };
        synchronized (this) {
            pending = finish;
        }
        handler.postDelayed(finish, getDuration());
    }

    @Override
    public void cancel() {
        Runnable finish;
        synchronized (this) {
            finish = pending;
            pending = null;
        }
        if (finish != null) {
            handler.removeCallbacks(finish);
            finish.run();
        }
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public long getDuration() {
        long total = 0L;
        for (long time : pattern) {
            total += time;
        }
        return total;
    }

    @Override
    public boolean isRepeating() {
        return false;
    }
}
