package app.channel;

import static org.junit.Assert.assertEquals;

import android.content.ComponentCallbacks2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import beyondHal2000.hanyan.MainActivity;
import codecs.JsonCodec;

/**
 * The engine's "flutter/system" channel as the Dart side receives it: once the system reports
 * memory running low, the launcher tells the Dart side of the memory pressure.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemChannelTest {
    @Test
    public void lowMemoryIsReportedToTheDartSide() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> received = new ArrayList<>();
        activity.messenger.setMessageHandler("flutter/system", (message, reply) ->
            received.add(((JSONObject) JsonCodec.INSTANCE.decode(message)).getString("type")));

        // A background-level trim is not memory pressure for the Dart side.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);

        assertEquals(java.util.Arrays.asList("memoryPressure"), received);
    }
}
