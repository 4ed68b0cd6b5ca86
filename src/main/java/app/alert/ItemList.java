package app.alert;

import android.os.Handler;
import android.os.Looper;

import app.playback.Alert;
import app.playback.PlaybackListener;

/**
 * A pause of a fixed length between prompts: it plays nothing and finishes after its delay (its
 * duration). PatternAlert is one too, as long as its vibration pattern.
 */
public class ItemList implements Alert {
    /** Alert type of a pause. */
    public static final int TYPE = 7;

    public final long delayMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pending;

    public ItemList(long delayMillis) {
        this.delayMillis = delayMillis;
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
        return TYPE;
    }

    @Override
    public long getDuration() {
        return delayMillis;
    }

    @Override
    public boolean isRepeating() {
        return false;
    }
}
