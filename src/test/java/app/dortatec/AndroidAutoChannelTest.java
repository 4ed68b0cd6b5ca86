package app.dortatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.channel.BinaryMethodCodec;
import app.channel.MethodInvocation;
import beyondHal2000.hanyan.MainActivity;
import bridge.MethodCodec;
import holder.StateHolder;

/** The app's Android Auto channel, called as the Dart side calls it over the launcher's messenger. */
@RunWith(RobolectricTestRunner.class)
public class AndroidAutoChannelTest {

    private static ByteBuffer call(MainActivity activity, String method, Object arguments) {
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send(StateHolder.CHANNEL,
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, arguments)), answer::set);
        return answer.get();
    }

    @Test
    public void carChannelUpdatesTheCarStateAndRejectsBadArguments() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(Boolean.TRUE, BinaryMethodCodec.INSTANCE.decodeEnvelope(call(activity, "updateSoc", 42)));
        assertEquals(42, NavState.currentCharge);
        assertEquals(Boolean.FALSE, BinaryMethodCodec.INSTANCE.decodeEnvelope(call(activity, "isConnected", null)));

        try {
            BinaryMethodCodec.INSTANCE.decodeEnvelope(call(activity, "startNavigation", "not a map"));
            fail("a non-map argument must answer an error");
        } catch (MethodCodec.EnvelopeError e) {
            assertEquals("INVALID_ARGS", e.code);
        }
        assertNull(call(activity, "noSuchMethod", null));
    }
}
