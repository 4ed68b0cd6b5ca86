/*
 * Uses the application's own speech metrics logger to check that a repeated start for one message
 * keeps the first measurement, that an end adds an aggregate measurement, and that a cancel clears
 * both. It then flushes the application's clearcut controller and checks that the prepare-attempt
 * and play-start counters each total one.
 */
package speech.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.clearcut.ClearcutController;
import flush.FlushOperation;
import beyondHal2000.hanyan.MainApplication;
import counters.CountersClient;
import guidance.ModeState;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's speech metrics: a speech message's prepare attempt and play start are
 * counted in the start's counters controller and nothing stays pending once it is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechMetricsTest {
    /** Metric name to its total count over all the flushes received. */
    public static Map<String, Long> totals(CountersClient client) {
        // Adds up all bucket counts of each batch entry, then merges the sum under the entry's
        // metric name with Long::sum, so a name seen in several flushes or entries gets one total.
        Map<String, Long> totals = new HashMap<>();
        for (Object received : client.flushes()) {
            for (Object[] entry : ((FlushOperation) received).batch) {
                long sum = 0;
                for (Object buckets : ((Map) entry[1]).values()) {
                    for (Object count : ((Map) buckets).values()) {
                        sum += (Long) count;
                    }
                }
                totals.merge((String) entry[0], sum, Long::sum);
            }
        }
        return totals;
    }

    @Test
    public void aSpeechMessagesAttemptAndPlayStartAreCounted() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        SpeechMetricsLogger logger = app.speechMetrics;
        assertNotNull(logger);
        ModeState message = new ModeState() {};

        logger.onSpeechStart(message);
        Object started = logger.directPending.get(message);
        // The second start for the same message must leave the map unchanged, keeping the first
        // measurement object.
        logger.onSpeechStart(message);
        assertEquals("a start is recorded once", 1, logger.directPending.size());
        assertSame("the first start's measurement is kept", started, logger.directPending.get(message));
        logger.onSpeechEnd(message);
        assertEquals(1, logger.aggregatePending.size());
        // A cancel after the end must empty both pending maps.
        logger.onSpeechCancel(message);
        assertTrue("cancel ends both measurements", logger.directPending.isEmpty() && logger.aggregatePending.isEmpty());

        ClearcutController clearcut = app.clearcut;
        // Flushing and then idling the main looper lets the flush reach the counters client before
        // totals are read.
        clearcut.flushAll();
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Long> totals = totals((CountersClient) clearcut.clearcutClient);
        // Each counter totals 1 even though onSpeechStart was called twice, so the repeated start
        // was not counted.
        assertEquals(Long.valueOf(1L), totals.get("VoiceGuidanceClearcutLoggerPrepareAlertAttemptCounter"));
        assertEquals(Long.valueOf(1L), totals.get("VoiceGuidanceClearcutLoggerPlayAlertStartCounter"));
    }
}
