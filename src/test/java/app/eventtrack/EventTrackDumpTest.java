/*
 * Drives the application's event-track receiver with broadcasts limited to its own package. A test
 * receiver stores every reply intent in replies. Each send idles the main looper so the receiver
 * runs before the next step, and awaitReply polls with sleeps in between because the dump reply
 * can arrive later than one idle. The last two tests run the release task taken from
 * dumps.pendingTask by hand to check that a handshake decides whether the receiver stays.
 */
package app.eventtrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import app.feature.Feature;
import beyondHal2000.hanyan.MainApplication;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's event-track dumps: after the driver's handshake, a recording started and
 * stopped by the EVENT_TRACK_* broadcasts keeps the bus events posted meanwhile, and a dump request
 * writes them to a file whose path comes back in EVENT_TRACK_DUMP_COLLECTED; with nothing recorded
 * the dump request is answered with EVENT_TRACK_DUMP_COLLECTED_FAILURE.
 */
@RunWith(RobolectricTestRunner.class)
public class EventTrackDumpTest {
    /**
     * Every action here is this prefix plus a suffix such as HANDSHAKE_DRIVER or COLLECT_DUMP.
     */
    private static final String PREFIX = "com.google.android.libraries.navigation.EVENT_TRACK_";

    /**
     * Its toString holds angle brackets, which the dump must escape as &lt; and &gt;.
     */
    static final class Turn implements Feature {
        @Override public String toString() { return "turn <left>"; }
    }

    /**
     * Posted only outside the recording window, so its class name must never appear in the dump.
     */
    static final class Ignored implements Feature {}

    /**
     * Every intent the test receiver hears, in the order it arrives; awaitReply scans this list.
     */
    private final List<Intent> replies = new ArrayList<>();

    /**
     * A limit of zero sends no RECORDING_LIMIT_EXTRA at all; setPackage limits the broadcast to
     * the app's own receivers.
     */
    private void send(MainApplication app, String action, int limit) {
        Intent intent = new Intent(PREFIX + action).setPackage(app.getPackageName());
        if (limit != 0) {
            intent.putExtra("RECORDING_LIMIT_EXTRA", limit);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 250 rounds of idling, scanning and sleeping 20 ms, about five seconds in all. It
     * returns the first reply with the wanted action, or null if none comes.
     */
    private Intent awaitReply(String action) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent reply : replies) {
                if (reply.getAction().equals(PREFIX + action)) {
                    return reply;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void recordedEventsAreDumpedToAFile() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        BroadcastReceiver driver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { replies.add(intent); }
        };
        IntentFilter filter = new IntentFilter(PREFIX + "HANDSHAKE_NAV");
        filter.addAction(PREFIX + "DUMP_COLLECTED");
        filter.addAction(PREFIX + "DUMP_COLLECTED_FAILURE");
        // RECEIVER_NOT_EXPORTED still lets in the replies the app itself broadcasts.
        app.registerReceiver(driver, filter, Context.RECEIVER_NOT_EXPORTED);

        // The handshake is answered with HANDSHAKE_NAV and leaves the scheduler's pending flag
        // true.
        send(app, "HANDSHAKE_DRIVER", 0);
        assertNotNull(awaitReply("HANDSHAKE_NAV"));
        assertTrue(app.eventTrackDumps.pending);

        // Ignored comes before START_RECORDING, Turn falls inside the window and Ignored comes
        // again after STOP_RECORDING, so only Turn should be dumped; the limit sent is 2.
        app.bus.post(new Ignored());
        send(app, "START_RECORDING", 2);
        app.bus.post(new Turn());
        send(app, "STOP_RECORDING", 0);
        app.bus.post(new Ignored());
        send(app, "COLLECT_DUMP", 0);

        Intent collected = awaitReply("DUMP_COLLECTED");
        assertNotNull(collected);
        String dump = new String(Files.readAllBytes(new File(collected.getStringExtra("filePath")).toPath()),
                StandardCharsets.UTF_8);
        // The header is expected to carry limit 7 even though 2 was sent with START_RECORDING.
        assertTrue(dump, dump.contains("<eventtrack limit=\"7\">"));
        assertTrue(dump, dump.contains("type=\"" + Turn.class.getName() + "\">turn &lt;left&gt;</event>"));
        assertFalse(dump, dump.contains(Ignored.class.getName()));
        // Splitting on "<event " gives one more piece than there are events, so exactly one event
        // was written.
        assertEquals(1, dump.split("<event ").length - 1);
    }

    @Test
    public void aDumpWithNothingRecordedReportsFailure() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        BroadcastReceiver driver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { replies.add(intent); }
        };
        IntentFilter filter = new IntentFilter(PREFIX + "DUMP_COLLECTED");
        filter.addAction(PREFIX + "DUMP_COLLECTED_FAILURE");
        app.registerReceiver(driver, filter, Context.RECEIVER_NOT_EXPORTED);

        // Nothing is posted between start and stop, and Turn comes only after the stop, so the
        // dump request fails.
        send(app, "START_RECORDING", 0);
        send(app, "STOP_RECORDING", 0);
        app.bus.post(new Turn());
        send(app, "COLLECT_DUMP", 0);

        assertNotNull(awaitReply("DUMP_COLLECTED_FAILURE"));
        // Only the failure reply arrives, even though the receiver also listens for
        // DUMP_COLLECTED.
        assertEquals(1, replies.size());
    }

    /** The 30-second release timer (run here at once) lets the receiver go unless a driver shook hands. */
    @Test
    public void withoutAHandshakeTheReceiverIsReleased() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        DumpScheduler dumps = app.eventTrackDumps;
        ((Runnable) dumps.pendingTask).run();
        assertFalse(dumps.scheduled.get());
        send(app, "HANDSHAKE_DRIVER", 0);
        assertFalse("a released receiver hears no driver", dumps.pending);
    }

    @Test
    public void aDriverKeepsTheReceiver() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        DumpScheduler dumps = app.eventTrackDumps;
        // The task is read before the handshake; run after it, it leaves both scheduled and
        // pending true.
        Runnable release = (Runnable) dumps.pendingTask;
        send(app, "HANDSHAKE_DRIVER", 0);
        release.run();
        assertTrue(dumps.scheduled.get());
        assertTrue(dumps.pending);
    }
}
