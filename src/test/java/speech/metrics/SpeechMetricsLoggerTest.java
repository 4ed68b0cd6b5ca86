/*
 * Checks that SpeechMetricsLogger, built on the application's audio guidance executor and clearcut
 * controller, rejects outcome codes outside their range and drops pending measurements after a
 * minute. Counts are read by flushing clearcut, running the main looper, and summing every bucket
 * count of one metric over all flushes received so far.
 */
package speech.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.clearcut.ClearcutController;
import app.routing2.RouteException;
import beyondHal2000.hanyan.MainApplication;
import counters.CountersClient;
import flush.FlushOperation;
import guidance.ModeState;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The speech metrics logger's rules: outcome codes, their range, and the pending timeouts. */
@RunWith(RobolectricTestRunner.class)
public class SpeechMetricsLoggerTest {
    /**
     * Flushing and idling the main looper first lets queued flush work reach the client. Each
     * batch entry holds the metric name at index 0 and a map of bucket maps of Long counts at
     * index 1. The sum covers all flushes received so far, so it is cumulative.
     */
    private static long count(ClearcutController clearcut, String metric) {
        clearcut.flushAll();
        shadowOf(Looper.getMainLooper()).idle();
        long sum = 0;
        for (Object received : ((CountersClient) clearcut.clearcutClient).flushes()) {
            for (Object[] entry : ((FlushOperation) received).batch) {
                if (metric.equals(entry[0])) {
                    for (Object buckets : ((Map) entry[1]).values()) {
                        for (Object n : ((Map) buckets).values()) {
                            sum += (Long) n;
                        }
                    }
                }
            }
        }
        return sum;
    }

    @Test
    public void outcomesOutsideTheirRangeAreRejected() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        SpeechMetricsLogger logger = new SpeechMetricsLogger(app.audioGuidance.executor, new ClearcutEventBuilder(app.clearcut, 0));
        ModeState message = new ModeState() {};
        // Error types 0 and 5 and end state 1 are accepted. Error type 9 and end state 7 must
        // throw a RouteException with code 8.
        logger.onSpeechError(message, 0);
        logger.onSpeechError(message, 5);
        logger.onEndState(1);
        try {
            logger.onSpeechError(message, 9);
            fail("error type 9 is out of range");
        } catch (RouteException expected) {
            assertEquals(8, expected.code);
        }
        try {
            logger.onEndState(7);
            fail("end state 7 is out of range");
        } catch (RouteException expected) {
            assertEquals(8, expected.code);
        }
        // The two accepted errors give a PrepareAlertSuccess total of 2, and the one accepted end
        // state gives a PlayAlertCompleted total of 1. The rejected calls add nothing.
        assertEquals(2L, count(app.clearcut, "VoiceGuidanceClearcutLoggerPrepareAlertSuccessCounter"));
        assertEquals(1L, count(app.clearcut, "VoiceGuidanceClearcutLoggerPlayAlertCompletedCounter"));
    }

    @Test
    public void pendingMeasurementsTimeOutAfterAMinute() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        SpeechMetricsLogger logger = new SpeechMetricsLogger(app.audioGuidance.executor, new ClearcutEventBuilder(app.clearcut, 0));
        ModeState message = new ModeState() {};
        // A start then an end leaves one entry in each pending map. Idling the main looper for 61
        // seconds, just past a minute, runs the timeouts that empty both maps.
        logger.onSpeechStart(message);
        logger.onSpeechEnd(message);
        assertEquals(1, logger.directPending.size());
        assertEquals(1, logger.aggregatePending.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(logger.directPending.isEmpty() && logger.aggregatePending.isEmpty());
    }
}
