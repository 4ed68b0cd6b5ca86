package app.fenvorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static beyondHal2000.hanyan.TestParameters.oneGroup;

import app.config7.ComponentType;
import app.config7.RouteSegments;
import app.proto3.MapOptions;
import beyondHal2000.hanyan.MainApplication;
import hp.ResponseStatus;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.Locale;
import net.eldatra.error.FetchError;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The client-parameters fetch cycle's timing rules: the retry backoff the start gives the refresher
 * (no backoff parameters), and the refresh interval that a fetched set names.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshScheduleTest {
    @Test
    public void failuresBackOffByATenthUpToHalfAnHourWhileTimeoutsWaitTheFirstDelay() {
        RetryBackoff backoff = new RetryBackoff(new app.core3.IntValue(null));
        assertTrue(backoff.shouldRetry(50, FetchError.SERVER_ERROR));
        assertEquals(Duration.ofSeconds(10), backoff.nextDelay(FetchError.IO_ERROR));
        assertEquals(Duration.ofSeconds(11), backoff.nextDelay(FetchError.SERVER_ERROR));
        // A timeout (a copy with its cause equals the shared error) waits the first delay and leaves the growth alone.
        assertEquals(Duration.ofSeconds(10),
                backoff.nextDelay(FetchError.REQUEST_TIMEOUT.withCause(new SocketTimeoutException())));
        assertEquals(Duration.ofMillis(12100), backoff.nextDelay(FetchError.IO_ERROR));
        Duration last = Duration.ZERO;
        for (int i = 0; i < 100; i++) {
            last = backoff.nextDelay(FetchError.IO_ERROR);
        }
        assertEquals(Duration.ofMinutes(30), last);
        // After a success (or giving up) the refresher starts the backoff again.
        backoff.initialize();
        assertEquals(Duration.ofSeconds(10), backoff.nextDelay(FetchError.IO_ERROR));
    }

    private static void applyInterval(MainApplication app, long minutes) {
        MapOptions options = new MapOptions();
        options.refreshIntervalMinutes = minutes;
        RouteSegments segments = oneGroup(ComponentType.ENABLE_FEATURES, 4, options, 3600L, "version-" + minutes);
        app.clientParametersManager.applyResponse(segments, new ResponseStatus(ResponseStatus.SUCCESS, "token"), Locale.US);
    }

    @Test
    public void refreshWaitsTheFetchedIntervalWithinOneMinuteAndSixHours() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        applyInterval(app, 45);
        assertEquals(Duration.ofMinutes(45).toMillis(), app.parametersRefresher.computeRefreshDelay());
        applyInterval(app, 0);
        assertEquals(Duration.ofMinutes(1).toMillis(), app.parametersRefresher.computeRefreshDelay());
        applyInterval(app, 24 * 60);
        assertEquals(Duration.ofHours(6).toMillis(), app.parametersRefresher.computeRefreshDelay());
    }
}
