package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import beyondHal2000.hanyan.MainActivity;
import bridge.MethodCodec;

/**
 * The engine's "flutter/spellcheck" channel as the Dart side's text fields call it over the
 * launcher's messenger: a spell check request goes to the spell check plugin, which asks the
 * system spell checker for the locale (the test device has none, so it answers with an error).
 */
@RunWith(RobolectricTestRunner.class)
public class SpellCheckChannelTest {
    private static ByteBuffer send(MainActivity activity, String method, Object arguments) {
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send("flutter/spellcheck",
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, arguments)), answer::set);
        return answer.get();
    }

    @Test
    public void spellCheckRequestsReachThePlugin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ByteBuffer reply = send(activity, "SpellCheck.initiateSpellCheck", Arrays.asList("helo wrld", "en-US"));
        try {
            BinaryMethodCodec.INSTANCE.decodeEnvelope(reply);
            throw new AssertionError("expected the plugin's error answer");
        } catch (MethodCodec.EnvelopeError error) {
            assertEquals("error", error.code);
            assertTrue(error.getMessage(), error.getMessage().contains("en-US"));
        }

        // Any other method is not implemented: no answer.
        assertNull(send(activity, "SpellCheck.unknown", null));
    }
}
