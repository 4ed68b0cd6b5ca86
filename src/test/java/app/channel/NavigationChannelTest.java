/*
 * Sends routeInformationUpdated calls over the launcher's messenger and checks the replies. The
 * first test goes to the handler the channel already has; the second replaces that handler with
 * one that answers and then throws, and counts the replies the caller receives.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import beyondHal2000.hanyan.MainActivity;

/**
 * The engine's "flutter/navigation" channel as the Dart side's router reports its routes over the
 * launcher's messenger: each report is answered, with no result.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationChannelTest {
    @Test
    public void routeReportsAreAnswered() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HashMap<String, Object> route = new HashMap<>();
        // The route arguments are the reported uri and whether it replaces the current entry.
        route.put("uri", "/route/preview");
        route.put("replace", false);
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send("flutter/navigation",
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation("routeInformationUpdated", route)), answer::set);

        // A non-null answer shows a reply was sent; decoding it gives null, a success with no
        // value.
        assertNotNull(answer.get());
        assertNull(BinaryMethodCodec.INSTANCE.decodeEnvelope(answer.get()));
    }

    /** A handler that answers and then fails has answered: its caller hears that one answer only. */
    @Test
    public void aHandlerThatAnswersThenFailsAnswersOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Replaces the channel's handler for this activity's messenger.
        activity.messenger.setMessageHandler("flutter/navigation", (message, reply) -> {
            reply.respond(BinaryMethodCodec.INSTANCE.encodeSuccess(null));
            throw new IllegalStateException("after the answer");
        });
        // A list rather than a reference, so a second reply would show as a second element.
        List<ByteBuffer> answers = new ArrayList<>();
        activity.messenger.send("flutter/navigation",
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation("routeInformationUpdated", new HashMap<>())), answers::add);

        // The exception thrown after respond adds no further reply.
        assertEquals(1, answers.size());
        assertNotNull(answers.get(0));
    }
}
