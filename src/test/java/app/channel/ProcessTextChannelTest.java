/*
 * Acts as the Dart side's text selection menu on the processtext channel. An activity that handles
 * ACTION_PROCESS_TEXT is registered with the shadow package manager, the action listing is
 * queried, and actions are run, with results fed back through the shadow activity. send returns
 * the reference itself rather than its value, because the answer to processTextAction arrives only
 * when the started activity's result comes back.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import beyondHal2000.hanyan.MainActivity;
import bridge.MethodCodec;

/**
 * The engine's "flutter/processtext" channel as the Dart side's selection menu calls it over the
 * launcher's messenger: the text actions are the activities that handle ACTION_PROCESS_TEXT.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessTextChannelTest {
    private static final String CHANNEL = "flutter/processtext";

    private static AtomicReference<ByteBuffer> send(MainActivity activity, String method, Object arguments) {
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send(CHANNEL,
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, arguments)), answer::set);
        return answer;
    }

    @Test
    public void actionsAreListedAndRunOnTheText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fake action's class name becomes its id in the listing, and its label becomes the
        // listed value.
        ResolveInfo translate = new ResolveInfo();
        translate.activityInfo = new ActivityInfo();
        translate.activityInfo.packageName = "com.example.translate";
        translate.activityInfo.name = "com.example.translate.Translate";
        translate.nonLocalizedLabel = "Translate";
        // Registered for the text/plain ACTION_PROCESS_TEXT intent, which the listing is expected
        // to match.
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
            new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), translate);

        // The listing maps each action's activity class name to its label.
        Map actions = (Map) BinaryMethodCodec.INSTANCE.decodeEnvelope(send(activity, "ProcessText.queryTextActions", null).get());
        assertEquals(1, actions.size());
        assertEquals("Translate", actions.get("com.example.translate.Translate"));

        // The arguments are the text, the action id and the read-only flag.
        AtomicReference<ByteBuffer> answer = send(activity, "ProcessText.processTextAction",
            Arrays.asList("Bahnhof", "com.example.translate.Translate", false));
        // No answer yet: the reply waits for the started activity's result.
        assertNull(answer.get());
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.example.translate.Translate", started.intent.getComponent().getClassName());
        assertEquals("Bahnhof", started.intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        // The default of true shows the read-only extra was actually set, to false.
        assertEquals(false, started.intent.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true));
        // Delivering RESULT_OK with processed text completes the pending reply with that text.
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, "station"));
        assertEquals("station", BinaryMethodCodec.INSTANCE.decodeEnvelope(answer.get()));

        // An unknown action answers an error; a cancelled one answers null.
        try {
            // An unknown action answers straight away with an error envelope.
            BinaryMethodCodec.INSTANCE.decodeEnvelope(send(activity, "ProcessText.processTextAction",
                Arrays.asList("x", "no.Such", true)).get());
            throw new AssertionError("an unknown action ran");
        } catch (MethodCodec.EnvelopeError expected) {
            assertEquals("error", expected.code);
        }
        // Read-only is true this time.
        answer = send(activity, "ProcessText.processTextAction", Arrays.asList("Gleis", "com.example.translate.Translate", true));
        started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled result with no data answers null.
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertNull(BinaryMethodCodec.INSTANCE.decodeEnvelope(answer.get()));
    }
}
