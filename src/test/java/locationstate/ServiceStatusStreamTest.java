/*
 * Plays the Dart end of the location-service status channel: it sends an encoded listen call
 * through the activity's messenger, then installs its own handler on that channel to collect the
 * decoded events sent back. With both providers starting off, toggling them shows that only
 * changes of the combined enabled state are sent, as 1 for on and 0 for off.
 */
package locationstate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import app.channel.BinaryMethodCodec;
import app.channel.MethodInvocation;
import beyondHal2000.hanyan.MainActivity;

/** The Dart side listens to the location-service status stream of the started launcher. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStatusStreamTest {

    @Test
    public void listenerHearsEachProviderStateChangeOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLocationManager locations = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
        // Both providers are switched off and the looper drained before listening, so the stream
        // starts from the off state.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();

        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send(ServiceStatusStream.CHANNEL,
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation("listen", null)), answer::set);
        // A successful listen replies with an empty envelope, which decodes as null.
        assertEquals(null, BinaryMethodCodec.INSTANCE.decodeEnvelope(answer.get()));
        // From here on this test is the Dart end of the channel: the events sent on it come here.
        List<Object> events = new ArrayList<>();
        // Replacing the channel's handler after listen sends outgoing events to this lambda;
        // replying null completes each send.
        activity.messenger.setMessageHandler(ServiceStatusStream.CHANNEL, (message, reply) -> {
            events.add(BinaryMethodCodec.INSTANCE.decodeEnvelope(message));
            reply.respond(null);
        });

        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(Looper.getMainLooper()).idle();
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(Looper.getMainLooper()).idle();
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Both providers go off before the looper is drained, so a single off event is expected.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();

        // On, then off: the second switch-on changes nothing and is not sent again.
        assertEquals(List.of(1, 0), events);
    }
}
