package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;

import app.gps.LocationUpdate;
import app.guidance2.Mode;
import app.phenotype2.PhenotypeFlag;
import app.tts.TtsEngine;

import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/** A guided drive from the start speaks each step's instruction before its maneuver and plays the reroute and arrival tones. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceAlertsTest {
    private MainApplication app;
    private ShadowTextToSpeech tts;
    /** What each alert sound made through the alert sounds' factory plays: the prompt's text, or the tone's resource. */
    private final List<Object> sounds = new ArrayList<>();
    /** The texts the voice synthesized, in order. */
    private final List<String> spoken = new ArrayList<>();

    /** The started program with its on-device voice ready (Google's engine reported a successful init) and the directions stand-in. */
    private void start() throws Exception {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowStatFs.registerStats(app.getFilesDir(), 1000, 1000, 1000);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            FloorAdapter playing = app.guidanceAlerts.currentAdapter;
            sounds.add(playing == null ? source : playing.request.soundResId != 0 ? (Object) playing.request.soundResId : playing.request.id.id);
            return new ShadowMediaPlayer.MediaInfo(400, 0);
        });
        TtsEngine engine = (TtsEngine) app.voiceEngine.get();
        tts = shadowOf(engine.textToSpeech);
        ReflectionHelpers.setField(engine.textToSpeech, "mCurrentEngine", TtsEngine.ENGINE_PACKAGE);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        engine.cacheExecutor.submit((Runnable) () -> { }).get(10, java.util.concurrent.TimeUnit.SECONDS);
        tts.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
    }

    /** A GPS fix on the bus a second after the last, then what the voice synthesized for it. */
    private void fix(double lat, double lng) {
        SystemClock.sleep(1000);
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5.0f);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        app.bus.post(new LocationUpdate(location));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String text = tts.getLastSynthesizeToFileText();
        if (text != null && (spoken.isEmpty() || !spoken.get(spoken.size() - 1).equals(text))) {
            spoken.add(text);
        }
    }

    /** Waits for the routes asked for and for the navigator to take them. */
    private void answered(app.future.CallbackRegistry routes) throws Exception {
        if (routes != null) {
            routes.get(20, java.util.concurrent.TimeUnit.SECONDS);
        }
        long deadline = System.currentTimeMillis() + 5000;
        while (app.navigator.pending != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static navigation.route.NavEntityBase place(double lat, double lng) {
        navigation.route.RouteSpecBuilder builder = navigation.route.NavEntityBase.newBuilder();
        builder.origin = new com.google.android.libraries.navigation.internal.pk.h0_2(lat, lng);
        return builder.build();
    }

    @Test
    public void eachStepIsSpokenBeforeItsManeuverWithTheRerouteAndArrivalTones() throws Exception {
        start();
        Mode navigator = app.navigator;
        // At 48N 11E, a route north to A (1.1 km) and east to B (1.5 km): head north, turn right at A, arrive at B.
        fix(48.0, 11.0);
        answered(navigator.setDestinations(List.of(place(48.01, 11.0), place(48.01, 11.02))));
        // The drive is the mode controller's guided session: voice guidance's mode is recorded.
        assertEquals(guidance.NavMode.GUIDED_NAV, app.voiceGuidance.lastNavMode.get());
        navigation.route.RouteProgress first = navigator.lastResult.routes;
        fix(48.0018, 11.0002);
        assertEquals(List.of("Head north"), spoken);
        // 700 m before A the turn is not spoken yet; 220 m before, it is.
        fix(48.0036, 11.0);
        assertEquals(List.of("Head north"), spoken);
        fix(48.008, 11.0);
        assertEquals(List.of("Head north", "Turn right"), spoken);

        // Off the route: the reroute tone plays, then the new route's first step is spoken.
        fix(48.01, 11.005);
        fix(48.005, 11.008);
        for (int i = 0; i < 10 && !spoken.get(spoken.size() - 1).startsWith("Head "); i++) {
            answered(navigator.pending == null ? null : navigator.pending.routes);
            fix(48.005, 11.008);
        }
        assertTrue(sounds.toString(), sounds.contains(R.raw.da_traffic_report_dring_dring));
        String rerouted = spoken.get(spoken.size() - 1);
        assertTrue(spoken.toString(), rerouted.startsWith("Head "));

        // Near B the arrival is spoken, at B the arrival tone plays.
        fix(48.0095, 11.0188);
        assertEquals("Arrive at your destination", spoken.get(spoken.size() - 1));
        fix(48.01, 11.02);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(R.raw.da_traffic_report_ding_dong, sounds.get(sounds.size() - 1));
        // Each prompt played through to its end, in the order asked.
        assertTrue(sounds.toString(), sounds.containsAll(List.of("Head north", "Turn right", rerouted, "Arrive at your destination")));
        assertNull(app.guidanceAlerts.currentAdapter);
        // The speech metrics counted each spoken message's preparation and start.
        app.clearcut.flushAll();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.Map<String, Long> totals = speech.metrics.SpeechMetricsTest.totals((counters.CountersClient) app.clearcut.clearcutClient);
        assertEquals(Long.valueOf(4L), totals.get("VoiceGuidanceClearcutLoggerPlayAlertStartCounter"));

        // The navigation service's stop (its abortcurrentsession extra) ends the session through the mode controller:
        // no mode is recorded and voice guidance is off, so even guidance along the first route again plays no prompt.
        int before = sounds.size();
        app.navEnvironment.N1().onAvailabilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, navigator.started);
        assertNull(app.voiceGuidance.lastNavMode.get());
        fix(48.0, 11.0);
        navigator.startGuidance(first, false, false, false, 1, null, navigator.cameraState.get());
        fix(48.0018, 11.0002);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(sounds.subList(before, sounds.size()).toString(), before, sounds.size());
        navigator.stopGuidance(false);
    }

    @Test
    public void nothingIsSpokenWithTheAudioGuidanceModeMuted() throws Exception {
        start();
        app.audioGuidance.setMode(guidance.AudioMode.MUTED);
        fix(48.0, 11.0);
        answered(app.navigator.setDestinations(List.of(place(48.01, 11.0), place(48.01, 11.02))));
        assertEquals(guidance.NavMode.GUIDED_NAV, app.voiceGuidance.lastNavMode.get());
        fix(48.0018, 11.0002);
        fix(48.008, 11.0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of(), spoken);
        assertEquals(List.of(), sounds);
        app.navigator.stopGuidance();
    }
}
