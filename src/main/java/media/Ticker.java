package media;

import android.os.Handler;

/**
 * Runs a tick on a handler at a fixed interval while started, e.g. to report the playback
 * position of a playing player. start() on a running ticker restarts its interval.
 */
public final class Ticker implements Runnable {
    public final Handler handler;
    public final Runnable tick;
    public final long intervalMillis;
    public boolean running;

    public Ticker(Handler handler, Runnable tick, long intervalMillis) {
        this.handler = handler;
        this.tick = tick;
        this.intervalMillis = intervalMillis;
    }

    public void start() {
        this.handler.removeCallbacks(this);
        this.running = true;
        this.handler.post(this);
    }

    public void stop() {
        this.running = false;
        this.handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!this.running) {
            return;
        }
        this.tick.run();
        this.handler.postDelayed(this, this.intervalMillis);
    }
}
