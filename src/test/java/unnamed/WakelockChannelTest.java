/*
 * Drives the wakelock channel of a Robolectric-built MainActivity the way a Dart caller would.
 * Each call wraps its argument in a one-element list, encodes it, sends it on the activity's
 * messenger under the API prefix plus the method name, and decodes the reply. The test switches
 * keep-screen-on on and off, checking the window flag and the isEnabled replies. It then attaches
 * a plugin built with null and expects an error reply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import beyondHal2000.hanyan.MainActivity;

/** The wakelock plugin, called as the Dart side calls it over the launcher's messenger. */
@RunWith(RobolectricTestRunner.class)
public class WakelockChannelTest {
    private static final String API = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";
    private static final ItemAdapter CODEC = new ItemAdapter(0);

    private static List<?> call(MainActivity activity, String method, Object argument) {
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        // The reply is read right after send returns, so this helper needs the messenger to answer
        // within send; otherwise the decoder gets null.
        activity.messenger.send(API + method, CODEC.encode(Collections.singletonList(argument)), answer::set);
        return (List<?>) CODEC.decode(answer.get());
    }

    @Test
    public void togglesTheKeepScreenOnFlag() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // A toggle that succeeds replies with a one-element list holding null.
        assertEquals(Collections.singletonList(null), call(activity, "toggle", new ToggleMessage(true)));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(Collections.singletonList(new IsEnabledMessage(true)), call(activity, "isEnabled", null));

        call(activity, "toggle", new ToggleMessage(false));
        assertEquals(Collections.singletonList(new IsEnabledMessage(false)), call(activity, "isEnabled", null));

        new WakelockPlusPlugin(null).onAttachedToEngine(activity.binding);
        // After the null-built plugin is attached to the same binding, the first element of the
        // reply is the error's class name.
        assertEquals("IllegalStateException", call(activity, "isEnabled", null).get(0));
    }
}
