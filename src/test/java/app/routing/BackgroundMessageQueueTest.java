package app.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.channel.BinaryMethodCodec;
import app.channel.MethodInvocation;

import beyondHal2000.hanyan.MainApplication;

import io.flutter.plugins.firebase.messaging.BackgroundIsolate;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push messages' background queue: the service started for a push message drains its queue on
 * a worker; before the Dart background isolate is ready a message is held back, once it is ready
 * the held and the new messages reach its handler, and each start is released when done.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundMessageQueueTest {

    @Test
    public void messagesWaitForTheBackgroundIsolateThenReachItsHandler() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The Dart side registered its background handler.
        app.getSharedPreferences("io.flutter.firebase.messaging.callback", 0).edit()
                .putLong("callback_handle", 7L).commit();
        FlutterFirebaseMessagingBackgroundService.h.clear();
        FlutterFirebaseMessagingBackgroundService.i = null;
        FlutterFirebaseMessagingBackgroundService service =
                Robolectric.buildService(FlutterFirebaseMessagingBackgroundService.class).create().get();
        BackgroundIsolate isolate = FlutterFirebaseMessagingBackgroundService.i;
        List<Map> received = new ArrayList<>();
        isolate.messenger.setMessageHandler(BackgroundIsolate.CHANNEL, (message, reply) -> {
            MethodInvocation call = BinaryMethodCodec.INSTANCE.decodeCall(message);
            assertEquals(BackgroundIsolate.METHOD, call.method);
            received.add((Map) call.arguments);
            reply.respond(BinaryMethodCodec.INSTANCE.encodeSuccess(null));
        });

        // Before the isolate is ready the message is held back (and its start released).
        service.onStartCommand(new Intent().putExtra("id", "m1"), 0, 1);
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(1, FlutterFirebaseMessagingBackgroundService.h.size());
        assertTrue(received.isEmpty());

        // Ready: the held message goes to the registered handler.
        isolate.ready();
        assertEquals(1, received.size());
        assertEquals(7L, ((Number) received.get(0).get(BackgroundIsolate.HANDLER_KEY)).longValue());
        assertEquals("m1", ((Map) received.get(0).get(BackgroundIsolate.DATA_KEY)).get("id"));

        // A new message goes straight through; the worker waits for Dart's answer.
        service.onStartCommand(new Intent().putExtra("id", "m2"), 0, 2);
        waitFor(() -> received.size() == 2);
        assertEquals("m2", ((Map) received.get(1).get(BackgroundIsolate.DATA_KEY)).get("id"));
        assertTrue(FlutterFirebaseMessagingBackgroundService.h.isEmpty());
    }

    /** Runs the main looper (where the queue posts its Dart calls) until the condition holds. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
