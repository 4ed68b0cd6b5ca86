/*
 * Checks, on the application Robolectric starts, that counter metrics are held until a
 * client-parameter set is applied through the client parameters manager, and are then flushed to
 * the counters client. Each test applies a set from parameters() and idles the main looper, so
 * posted work has run before the flushes are read. totals() folds every flush received into
 * per-metric sums for the assertions. The tests cover the first flush, that reapplying an equal
 * set adds no flush while a changed payload does, and that a timed terms-settings write reaches
 * the flushed counts.
 */
package app.clearcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static beyondHal2000.hanyan.TestParameters.oneGroup;

import android.os.Looper;
import app.config7.ComponentType;
import app.config7.RouteSegments;
import app.map.AdvancedSettings;
import app.metrics.MetricKeys;
import app.metrics2.ExceptionalCountersMetrics;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import counters.CountersClient;
import flush.FlushOperation;
import hp.ResponseStatus;
import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The started program's counters controller: counts recorded through its metrics are flushed to the
 * Clearcut counters client when a client-parameter set is published, with flush reason 1.
 */
@RunWith(RobolectricTestRunner.class)
public class ClearcutCountersTest {
    /**
     * Each call builds a new AdvancedSettings and calls oneGroup again, so one test can change the
     * payload of its copy without affecting the set used elsewhere.
     */
    private static RouteSegments parameters() {
        AdvancedSettings network = new AdvancedSettings();
        network.retries = 3;
        return oneGroup(ComponentType.NETWORK, 42, network, 3600L, "version-1");
    }

    /** Metric name, and name=value for each recorded value, to its total count over all the flushes received. */
    private static Map<String, Long> totals(CountersClient client) {
        // Each batch entry pairs a metric name with a map whose values are maps from recorded
        // value to count. Two kinds of key are produced: "name=value" for each recorded value, and
        // the bare name for the sum of all its counts. For example, one count of 4992 gives
        // "Name=4992" → 1 and "Name" → 1. Merging adds the results across flushes, so a reason
        // recorded once in each of two flushes totals 2.
        Map<String, Long> totals = new HashMap<>();
        for (Object received : client.flushes()) {
            for (Object[] entry : ((FlushOperation) received).batch) {
                long sum = 0;
                // Only the values of the outer map are read; its keys play no part in the totals.
                for (Object buckets : ((Map) entry[1]).values()) {
                    for (Map.Entry<?, ?> count : ((Map<?, ?>) buckets).entrySet()) {
                        sum += (Long) count.getValue();
                        totals.merge(entry[0] + "=" + count.getKey(), (Long) count.getValue(), Long::sum);
                    }
                }
                // Added after the inner loops, so the bare name carries the sum over every value
                // of this entry.
                totals.merge((String) entry[0], sum, Long::sum);
            }
        }
        return totals;
    }

    @Test
    public void publishedParametersFlushTheCounters() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ClearcutController clearcut = app.clearcut;
        CountersClient client = (CountersClient) clearcut.clearcutClient;
        ((CounterHandle) clearcut.getMetric(MetricKeys.SCHEDULE_COUNTER)).add(2L);
        ((CounterHandle) clearcut.getMetric(MetricKeys.SCHEDULE_COUNTER)).increment();
        // Running the queued main-looper work first shows that recording counts alone does not
        // produce a flush.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("nothing is flushed before parameters are published", client.flushes().isEmpty());

        // Applying a successful response is the step that publishes the set and triggers the
        // flush.
        app.clientParametersManager.applyResponse(parameters(), new ResponseStatus(ResponseStatus.SUCCESS, "t"), Locale.US);
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, Long> totals = totals(client);
        // The add(2) and increment() above sum to 3 under this metric name.
        assertEquals(Long.valueOf(3L), totals.get("ClientParametersNewerServerDataRequests"));
        // Flush reason 1 is counted once for the one set applied.
        assertEquals(Long.valueOf(1L), totals.get("ExceptionalCountersFlushReason=1"));
    }

    /** A fetched set equal to the stored one is not published again, so it flushes nothing; a changed one flushes. */
    @Test
    public void onlyAChangedSetFlushesAgain() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        CountersClient client = (CountersClient) app.clearcut.clearcutClient;
        app.clientParametersManager.applyResponse(parameters(), new ResponseStatus(ResponseStatus.SUCCESS, "t"), Locale.US);
        shadowOf(Looper.getMainLooper()).idle();
        // The number of flushes after the first apply is the baseline for the unchanged reapply
        // that follows.
        int flushes = client.flushes().size();
        assertTrue(flushes > 0);

        // A new set with the same content is applied; the flush count must not move.
        app.clientParametersManager.applyResponse(parameters(), new ResponseStatus(ResponseStatus.SUCCESS, "t"), Locale.US);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("an unchanged set flushes nothing", flushes, client.flushes().size());

        RouteSegments changed = parameters();
        // Replacing the payload makes the set differ from the stored one. Reason 1 then totals 2:
        // once for the first flush and once for this one.
        changed.payload = v2_2.U0("version-2");
        app.clientParametersManager.applyResponse(changed, new ResponseStatus(ResponseStatus.SUCCESS, "t"), Locale.US);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Long.valueOf(2L), totals(client).get("ExceptionalCountersFlushReason=1"));
    }

    /** A terms-settings write that takes 5 s of clock time is recorded as 5000 ms (4992 after the metric's 7-bit rounding). */
    @Test
    public void termsWriteRecordsItsMilliseconds() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        CountersClient client = (CountersClient) app.clearcut.clearcutClient;
        ((Executor) app.termsPreferences.context).execute(() -> ShadowSystemClock.advanceBy(Duration.ofSeconds(5)));
        shadowOf(Looper.getMainLooper()).idle();

        app.clientParametersManager.applyResponse(parameters(), new ResponseStatus(ResponseStatus.SUCCESS, "t"), Locale.US);
        shadowOf(Looper.getMainLooper()).idle();
        // The rounded value is counted once, in the flush that the published set triggers.
        assertEquals(Long.valueOf(1L), totals(client).get("LegalInformationGmmSettingsWriteTimeMillis=4992"));
    }
}
