/*
 * Sends key events through the launcher's view and checks both the JSON messages on the key event
 * channel and the held-key state that the keyboard channel reports. keyboardState sends a
 * getKeyboardState call with the text method codec and decodes the reply into a map from scan code
 * to key code. The test registers a handler that records every key event before the first key is
 * dispatched.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import beyondHal2000.hanyan.MainActivity;
import codecs.JsonCodec;

/**
 * The engine's key channels as the Dart side sees them: a key the launcher's view receives goes
 * out on "flutter/keyevent", and "flutter/keyboard" getKeyboardState answers the keys held down.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardChannelTest {
    private static JSONObject keyboardState(MainActivity activity) {
        // The reply callback stores the answer, and it is read straight after send, so the reply
        // is expected to arrive before send returns.
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send("flutter/keyboard",
            TextMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation("getKeyboardState", null)), answer::set);
        // The reply decodes to a JSON object keyed by scan code as a string.
        return (JSONObject) TextMethodCodec.INSTANCE.decodeEnvelope(answer.get());
    }

    @Test
    public void keysGoToTheDartSideAndAreTrackedWhileDown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<JSONObject> sent = new ArrayList<>();
        activity.messenger.setMessageHandler("flutter/keyevent", (message, reply) -> {
            sent.add((JSONObject) JsonCodec.INSTANCE.decode(message));
            // Every event is answered as handled.
            reply.respond(JsonCodec.INSTANCE.encode(java.util.Collections.singletonMap("handled", true)));
        });

        // Key A (key code 29) on scan code 30.
        assertTrue(activity.flutterView.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 1, 30)));
        assertEquals(1, sent.size());
        assertEquals("keydown", sent.get(0).getString("type"));
        assertEquals("android", sent.get(0).getString("keymap"));
        assertEquals(KeyEvent.KEYCODE_A, sent.get(0).getInt("keyCode"));
        // While A is down, scan code 30 maps to key code 29.
        assertEquals(KeyEvent.KEYCODE_A, keyboardState(activity).getLong("30"));

        activity.flutterView.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0, 0, 1, 30));
        assertEquals("keyup", sent.get(1).getString("type"));
        // After key up no entries remain.
        assertEquals(0, keyboardState(activity).length());
    }
}
