/*
 * Checks two ways a vibration cue is played: an alert that the vibrator-backed resolver builds
 * from a prompt request, and a VibrationAlert that posts an event to a listener registry. The
 * first test builds the resolver and the cue directly. It expects no alert until turn and side are
 * set, then records the listener callbacks and reads the pattern and repeat back from
 * Robolectric's shadow vibrator. The second test swaps the registry for a stub that collects every
 * posted event.
 */
package app.alert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Vibrator;

import app.maneuver.TurnType;
import app.playback.Alert;
import app.playback.PlaybackListener;
import app.prompt.PromptRequest;
import app.prompt.PromptType;
import app.proto13.Side;
import app.tts.Mode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The vibration cue: AlertController's vibrator resolver picks the pattern by the cue's turn and side; played, the
 * alert vibrates that pattern once, between the listener's start and finish. The resolver's creator
 * (lazy/NavigationAlertController) is out of the build, so the test makes the resolver and the cue itself.
 */
@RunWith(RobolectricTestRunner.class)
public class VibrationAlertTest {

    @Test
    public void playingVibratesThePatternOnceBetweenStartAndFinish() {
        // Robolectric's vibrator service, whose shadow keeps the last pattern and repeat index so
        // they can be read after playing.
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        AlertController resolver = new AlertController(0, vibrator);
        PromptRequest cue = new PromptRequest(PromptType.OTHER, new Mode("turn-right", null), new PromptRequest.Item(1));
        // A cue with only type, mode and item yields no alert, so the payload, turn type and side
        // set below are needed before resolve returns one.
        assertNull(resolver.resolve(cue));
        cue.payload = "turn-right";
        cue.turnType = TurnType.TURN;
        cue.side = Side.SIDE_RIGHT;
        // A right-hand TURN is expected to resolve to the long pattern.
        long[] pattern = AlertController.LONG_PATTERN;
        List<String> heard = new ArrayList<>();
        resolver.resolve(cue).play(new PlaybackListener() {
            @Override
            public void onPlaybackStarted(Alert alert) {
                // The expected "false" shows the shadow vibrator is not yet running when the start
                // callback fires.
                heard.add("started vibrating=" + Shadows.shadowOf(vibrator).isVibrating());
            }

            @Override
            public void onPlaybackFinished(Alert alert) {
                heard.add("finished");
            }
        });

        // The list is checked right after play returns, so both callbacks must arrive in order
        // before play returns.
        assertEquals(List.of("started vibrating=false", "finished"), heard);
        assertArrayEquals(pattern, Shadows.shadowOf(vibrator).getPattern());
        // A repeat index of -1 is Android's value for playing the pattern once without looping.
        assertEquals(-1, Shadows.shadowOf(vibrator).getRepeat());
    }

    @Test
    public void dispatcherAlertPostsItsPattern() {
        List<Object> posted = new ArrayList<>();
        new VibrationAlert(new app.eventbus.ListenerRegistry() {
            @Override public void post(Object event) { posted.add(event); }
            @Override public void register(Object listener, Object handlers) {}
            @Override public void unregister(Object listener) {}
        }, AlertController.LONG_PATTERN).play(null);
        // The first posted event must be a VibrationEvent whose timings equal the pattern passed
        // in.
        assertArrayEquals(AlertController.LONG_PATTERN, ((app.signals.VibrationEvent) posted.get(0)).timings);
    }
}
