package app.channel;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import beyondHal2000.hanyan.MainActivity;

/**
 * The engine's "flutter/scribe" channel as the Dart side's text fields call it over the launcher's
 * messenger: stylus handwriting is asked of and started through the input method manager.
 */
@RunWith(RobolectricTestRunner.class)
public class ScribeChannelTest {
    private static Object call(MainActivity activity, String method) {
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send("flutter/scribe",
            TextMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, null)), answer::set);
        return TextMethodCodec.INSTANCE.decodeEnvelope(answer.get());
    }

    @Test
    public void handwritingStartsOnTheView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test device's input method offers no stylus handwriting.
        assertEquals(false, call(activity, "Scribe.isStylusHandwritingAvailable"));
        assertEquals(false, call(activity, "Scribe.isFeatureAvailable"));

        assertEquals(null, call(activity, "Scribe.startStylusHandwriting"));
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertEquals(Arrays.asList(activity.flutterView), Shadows.shadowOf(keyboard).getStylusHandwritingViews());
    }
}
