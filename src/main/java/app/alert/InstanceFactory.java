/*
 * Plays an array of alerts back to back: play reports the start once, then playFrom skips null
 * slots, plays one alert and chains to the next index from that alert's finish callback. The index
 * being played and the cancel flag are shared under the object's lock, so cancel stops the current
 * alert and the next playFrom reports the end instead of moving on. Duration, playability and
 * error are combined over the non-null entries.
 */
package app.alert;

import app.playback.Alert;
import app.playback.PlaybackListener;

/**
 * Several alerts played as one, in order (AlertTask's candidates: the intro, the tone, the preroll
 * and the prompt): each starts when the one before it finishes. The flags (4: a prompt made on this
 * device) are kept with it. Its type is its last alert's.
 */
public final class InstanceFactory implements Alert {
    public final Alert[] alerts;
    public final int flags;
    /**
     * Stays -1 until play starts, so a cancel before play stops nothing but still makes play
     * finish at once.
     */
    private int current = -1;
    private boolean cancelled;

    public InstanceFactory(Alert[] alerts, int flags) {
        this.alerts = alerts;
        this.flags = flags;
    }

    @Override
    public void play(PlaybackListener listener) {
        if (listener != null) {
            listener.onPlaybackStarted(this);
        }
        playFrom(0, listener);
    }

    private void playFrom(int index, PlaybackListener listener) {
        synchronized (this) {
            // With {null, tone, null, prompt}, index 0 becomes 1.
            while (index < alerts.length && alerts[index] == null) {
                index++;
            }
            current = index;
            // At the end, current is alerts.length, so a later cancel finds no alert to stop.
            if (cancelled || index >= alerts.length) {
                if (listener != null) {
                    listener.onPlaybackFinished(this);
                }
                return;
            }
        }
        final int next = index + 1;
        // The inner listener ignores starts, so the only start reported is the one from play.
        alerts[index].play(new PlaybackListener() {
            @Override
            public void onPlaybackStarted(Alert alert) {
            }

            @Override
            public void onPlaybackFinished(Alert alert) {
                playFrom(next, listener);
            }
        });
    }

    @Override
    public void cancel() {
        Alert playing;
        synchronized (this) {
            cancelled = true;
            playing = current >= 0 && current < alerts.length ? alerts[current] : null;
        }
        if (playing != null) {
            playing.cancel();
        }
    }

    @Override
    public int getType() {
        return alerts[alerts.length - 1] == null ? 0 : alerts[alerts.length - 1].getType();
    }

    @Override
    public long getDuration() {
        long total = 0;
        for (Alert alert : alerts) {
            if (alert != null) {
                long duration = alert.getDuration();
                // Any unknown (negative) duration makes the total unknown: {200, -1, 500} gives
                // -1; an empty array gives 0.
                if (duration < 0) {
                    return -1L;
                }
                total += duration;
            }
        }
        return total;
    }

    @Override
    public boolean isRepeating() {
        return false;
    }

    @Override
    public boolean canPlay() {
        for (Alert alert : alerts) {
            if (alert != null && !alert.canPlay()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int reportError() {
        for (Alert alert : alerts) {
            if (alert != null && alert.reportError() != 0) {
                // The first non-zero code in array order wins.
                return alert.reportError();
            }
        }
        return 0;
    }
}
