/*
 * Sends activateSystemCursor calls over the launcher's messenger and checks the pointer icon that
 * each call sets on the view. activate encodes the call with the binary method codec, passing the
 * cursor kind as its only argument, and returns the raw reply.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.PointerIcon;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import beyondHal2000.hanyan.MainActivity;

/**
 * The engine's "flutter/mousecursor" channel as the Dart side calls it over the launcher's
 * messenger: activateSystemCursor sets the system pointer icon of the cursor kind on the view.
 */
@RunWith(RobolectricTestRunner.class)
public class MouseCursorChannelTest {
    private static ByteBuffer activate(MainActivity activity, String kind) {
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("kind", kind);
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send("flutter/mousecursor",
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation("activateSystemCursor", arguments)), answer::set);
        // Read right after send: the reply is expected to arrive before send returns, otherwise
        // this is null.
        return answer.get();
    }

    @Test
    public void systemCursorSetsThePointerIconOfItsKind() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No icon is set before the first call.
        assertNull(activity.flutterView.getPointerIcon());

        // The call answers true and sets the text icon.
        assertEquals(Boolean.TRUE, BinaryMethodCodec.INSTANCE.decodeEnvelope(activate(activity, "text")));
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_TEXT), activity.flutterView.getPointerIcon());

        // The reply is not checked here, only the icon that results.
        activate(activity, "grabbing");
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_GRABBING), activity.flutterView.getPointerIcon());

        // An unknown kind falls back to the arrow.
        activate(activity, "no-such-cursor");
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_ARROW), activity.flutterView.getPointerIcon());
    }
}
