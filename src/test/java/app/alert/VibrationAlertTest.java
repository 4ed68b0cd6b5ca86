package app.alert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Vibrator;

import app.playback.Alert;
import app.playback.PlaybackListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The vibration cue: played, it vibrates the device's pattern once, between the listener's start and finish. Its
 * creator (AlertController) is out of the build, so the test makes the alert itself.
 */
@RunWith(RobolectricTestRunner.class)
public class VibrationAlertTest {

    @Test
    public void playingVibratesThePatternOnceBetweenStartAndFinish() {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {0, 200, 100, 200};
        List<String> heard = new ArrayList<>();
        new VibrationAlert(vibrator, pattern).play(new PlaybackListener() {
            @Override
            public void onPlaybackStarted(Alert alert) {
                heard.add("started vibrating=" + Shadows.shadowOf(vibrator).isVibrating());
            }

            @Override
            public void onPlaybackFinished(Alert alert) {
                heard.add("finished");
            }
        });

        assertEquals(List.of("started vibrating=false", "finished"), heard);
        assertArrayEquals(pattern, Shadows.shadowOf(vibrator).getPattern());
        assertEquals(-1, Shadows.shadowOf(vibrator).getRepeat());
    }
}
