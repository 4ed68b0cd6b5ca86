/*
 * Plays one res/raw tone through the application's alert-sound factory under Robolectric. It
 * checks that the listener hears the start and then the end, and that an id with no resource
 * behind it yields null instead of an alert.
 */
package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.playback.Alert;
import app.playback.PlaybackLevel;
import app.playback.PlaybackListener;
import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The started program turns the res/raw alert tones into alerts that play and report their end. */
@RunWith(RobolectricTestRunner.class)
public class AlertSoundTest {
    @Test
    public void toneFromResourcesPlaysToTheEnd() {
        // Every media source the shadow player opens reports a 400 ms duration and no preparation
        // delay, so one second of looper time covers the whole tone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        PlaybackListener listener = new PlaybackListener() {
            @Override public void onPlaybackStarted(Alert alert) { events.add("started " + alert.getType()); }
            @Override public void onPlaybackFinished(Alert alert) { events.add("finished"); }
        };

        Alert tone = app.alertSounds.createFromResource(app.getResources(), R.raw.da_traffic_report_ding_dong, PlaybackLevel.NORMAL);
        tone.play(listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The start event carries the alert's type as getType reports it; the finish event comes
        // only once playback has run to its end.
        assertEquals(Arrays.asList("started 8", "finished"), events);

        // A sound that is not in the resources gives no alert.
        assertNull(app.alertSounds.createFromResource(app.getResources(), R.raw.da_traffic_report_ding_dong + 0x10000, PlaybackLevel.NORMAL));
    }
}
