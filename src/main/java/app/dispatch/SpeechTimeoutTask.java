package app.dispatch;

import guidance.ModeState;
import speech.metrics.SpeechMetricsLogger;

import java.util.Map;

/**
 * The speech metrics logger's timeout (its kind of the merged app.dispatch.TaskRunnable, kind 7):
 * run 60 s after an entry was put in one of the logger's pending maps, it drops the speech message's
 * entry from that map under the logger's lock, so a message that never ends or is never cancelled
 * does not stay pending.
 */
public final class SpeechTimeoutTask implements Runnable {
    public final SpeechMetricsLogger logger;
    public final ModeState speechMessage;
    public final Map pendingMetrics;

    public SpeechTimeoutTask(SpeechMetricsLogger logger, ModeState speechMessage, Map pendingMetrics) {
        this.logger = logger;
        this.speechMessage = speechMessage;
        this.pendingMetrics = pendingMetrics;
    }

    @Override
    public void run() {
        synchronized (logger) {
            pendingMetrics.remove(speechMessage);
        }
    }
}
