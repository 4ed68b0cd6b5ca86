/*
 * Checks the share plugin the way the Dart side reaches it: encoded method calls sent over the
 * activity's messenger, with replies captured in an AtomicReference. The first test checks the
 * chooser intent started for a result and the SEND intent it wraps. It then feeds the chooser's
 * broadcast of the picked component and the activity result, and checks that the reply carries
 * that component. The second test checks that starting a second share answers the first at once.
 * It also checks that a cancelled chooser with no reported target answers with an empty string,
 * and that an unknown method gets no value.
 */
package app.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import app.channel.BinaryMethodCodec;
import app.channel.MethodInvocation;
import beyondHal2000.hanyan.MainActivity;
import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

/**
 * The share plugin as the Dart side calls it over the launcher's messenger on
 * "dev.fluttercommunity.plus/share": the chooser starts from the activity and the call is answered
 * with the picked target when the chooser's result comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareChannelTest {
    private static final String CHANNEL = "dev.fluttercommunity.plus/share";

    /**
     * The reply callback stores the buffer, so a null reference means the plugin has not answered
     * yet.
     */
    private static AtomicReference<ByteBuffer> send(MainActivity activity, String method, Object arguments) {
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send(CHANNEL,
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, arguments)), answer::set);
        return answer;
    }

    /**
     * The map keys are the ones whose values show up below as the SEND intent's text and subject
     * extras.
     */
    private static Map<String, Object> text(String text) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("text", text);
        arguments.put("subject", "Route");
        return arguments;
    }

    @Test
    public void shareOpensTheChooserAndAnswersWithThePickedTarget() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AtomicReference<ByteBuffer> answer = send(activity, "share", text("Meet at the station"));
        // No answer yet, because the reply waits for the chooser's result.
        assertNull(answer.get());
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The chooser is started for a result with this request code, and receiveResult below
        // delivers back to it.
        assertEquals(22643, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        // The chooser carries the actual SEND intent in EXTRA_INTENT.
        Intent shared = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("Meet at the station", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Route", shared.getStringExtra(Intent.EXTRA_SUBJECT));

        // The chooser reports the picked component, then returns its result to the activity.
        Intent chosen = new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.example.chat", "com.example.chat.Share"));
        // Calls the receiver directly, as the system would when a target is picked. This happens
        // before the result arrives, so the component is known when the reply is built.
        new SharePlusPendingIntent().onReceive(activity, chosen);
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The picked component is answered in its flattened "package/class" form.
        assertEquals("com.example.chat/com.example.chat.Share", BinaryMethodCodec.INSTANCE.decodeEnvelope(answer.get()));
    }

    @Test
    public void aSecondShareAnswersTheFirstAsUnavailable() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AtomicReference<ByteBuffer> first = send(activity, "share", text("one"));
        AtomicReference<ByteBuffer> second = send(activity, "share", text("two"));
        // The first call is answered at the moment the second share starts, while the second stays
        // pending.
        assertEquals("dev.fluttercommunity.plus/share/unavailable", BinaryMethodCodec.INSTANCE.decodeEnvelope(first.get()));
        assertNull(second.get());
        // Skips the first chooser, because the second one is the chooser whose result is
        // delivered.
        Shadows.shadowOf(activity).getNextStartedActivityForResult();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // Without a reported target the answer is empty.
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", BinaryMethodCodec.INSTANCE.decodeEnvelope(second.get()));

        // Other methods are not implemented (an empty answer).
        AtomicReference<ByteBuffer> other = send(activity, "shareUri", text("x"));
        // Treats both no reply and an empty reply as null, and anything else as "answered", so
        // either form passes.
        assertEquals(null, other.get() == null ? null : other.get().remaining() == 0 ? null : "answered");
    }
}
