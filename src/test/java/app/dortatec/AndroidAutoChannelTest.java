/*
 * Sends method calls on StateHolder.CHANNEL through the activity's messenger, encoded with
 * BinaryMethodCodec. It then checks both the decoded replies and the static NavState fields that
 * the handlers write. One test covers plain calls, an argument of the wrong type and an unknown
 * method. The other covers marker lists and navigation-state numbers. NavState is read through its
 * class, so a value written by one call stays visible to later asserts in the same process.
 */
package app.dortatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.channel.BinaryMethodCodec;
import app.channel.MethodInvocation;
import app.markers.ChargingStation;
import app.markers.SpeedCamera;
import beyondHal2000.hanyan.MainActivity;
import bridge.MethodCodec;
import holder.StateHolder;

/** The app's Android Auto channel, called as the Dart side calls it over the launcher's messenger. */
@RunWith(RobolectricTestRunner.class)
public class AndroidAutoChannelTest {

    /**
     * Returns whatever reply buffer the handler passes to the callback, read right after send; it
     * stays null when the callback is never run.
     */
    private static ByteBuffer call(MainActivity activity, String method, Object arguments) {
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send(StateHolder.CHANNEL,
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, arguments)), answer::set);
        return answer.get();
    }

    @Test
    public void carChannelUpdatesTheCarStateAndRejectsBadArguments() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // updateSoc answers true and stores its argument as NavState.currentCharge; with no car
        // host bound here, isConnected answers false.
        assertEquals(Boolean.TRUE, BinaryMethodCodec.INSTANCE.decodeEnvelope(call(activity, "updateSoc", 42)));
        assertEquals(42, NavState.currentCharge);
        assertEquals(Boolean.FALSE, BinaryMethodCodec.INSTANCE.decodeEnvelope(call(activity, "isConnected", null)));

        // A string where startNavigation expects a map comes back as an error envelope, which
        // decodeEnvelope throws as MethodCodec.EnvelopeError; fail() catches a success reply.
        try {
            BinaryMethodCodec.INSTANCE.decodeEnvelope(call(activity, "startNavigation", "not a map"));
            fail("a non-map argument must answer an error");
        } catch (MethodCodec.EnvelopeError e) {
            assertEquals("INVALID_ARGS", e.code);
        }
        // An unknown method gets no reply at all, so the captured buffer stays null rather than
        // holding an error envelope.
        assertNull(call(activity, "noSuchMethod", null));
    }

    /**
     * Pairs alternating key and value arguments; each key must be a String, and an odd count
     * throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void markersKeepWellFormedEntriesAndStateTakesOnlyIntegers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Only the first camera has both lat and lng, and the last camera entry is not a map; only
        // the first station has both lat and lng.
        List<Object> cameras = Arrays.asList(map("lat", 48.1, "lng", 11.5), map("lat", 48.2), "not a map");
        List<Object> stations = Arrays.asList(map("lat", 48.3, "lng", 11.6, "maxPower", 150.7), map("lng", 11.7));
        assertEquals(Boolean.TRUE, BinaryMethodCodec.INSTANCE.decodeEnvelope(
            call(activity, "updateMarkers", map("speedCameras", cameras, "chargingStations", stations))));
        List<?> shownCameras = (List<?>) NavState.sourceSignal;
        assertEquals(1, shownCameras.size());
        assertEquals(11.5, ((Number) ((SpeedCamera) shownCameras.get(0)).b).doubleValue(), 0.0);
        List<?> shownStations = (List<?>) NavState.placeholder;
        assertEquals(1, shownStations.size());
        assertEquals(150, ((Number) ((ChargingStation) shownStations.get(0)).c).intValue());
        assertTrue(NavState.isInitialized);

        // A call without one kind of marker clears that kind.
        call(activity, "updateMarkers", map("speedCameras", cameras));
        // The second call sends cameras only, so the station list in NavState.placeholder becomes
        // empty while NavState.sourceSignal keeps its one camera.
        assertTrue(((List<?>) NavState.placeholder).isEmpty());
        assertEquals(1, ((List<?>) NavState.sourceSignal).size());

        // The first update uses Integer values and is stored. The second uses a Double distance
        // and a Long duration, yet the stored values stay 1200 and 7, so those types are not
        // taken.
        call(activity, "updateNavigationState", map("remainingDistanceMeters", 1200, "remainingDurationMinutes", 7));
        call(activity, "updateNavigationState", map("remainingDistanceMeters", 900.0, "remainingDurationMinutes", 5L));
        assertEquals(1200, NavState.remainingDistance);
        assertEquals(7, NavState.remainingMinutes);
    }
}
