package app.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gps.LocationUpdate;

import app.locationfix.ResultWrapper;
import app.locationfix.RouteRequest;
import app.proto13.DistanceUnit;
import app.line.LineExtras;
import app.phenotype2.PhenotypeFlag;
import app.transit.model.TransitItem;

import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import preferences.SettingKey;
import settings.SettingsStore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's speedometer: while its view is attached it shows each fix's speed in the session's unit; the
 * launcher lays its view out over the map, where it shows each fused fix's speed, a guided drive's too, and shows its
 * frame while the drive is over the route's speed limit.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedometerViewTest {
    private static void postFix(MainApplication app, float speed, float accuracy) {
        RouteRequest fix = new RouteRequest(48.0, 11.0, "gmfc");
        fix.setSpeed(speed);
        fix.speedAccuracy = accuracy;
        app.bus.post(new ResultWrapper(fix));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A GPS fix on the bus, a second after the previous one (the pipeline lets fixes through at most every 0.8 s). */
    private static void drive(MainApplication app, double lat, float speed) {
        SystemClock.sleep(1000);
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(11.0);
        location.setAccuracy(5f);
        location.setSpeed(speed);
        location.setSpeedAccuracyMetersPerSecond(1f);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        app.bus.post(new LocationUpdate(location));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The speedometer's frame, as the launcher's layout shows it now. */
    private static ViewGroup frame(MainActivity activity) {
        return (ViewGroup) activity.findViewById(R.id.speedometer);
    }

    /** The speedometer's speed (0) or unit (1) text, as the launcher's layout shows it now. */
    private static String shown(MainActivity activity, int text) {
        return String.valueOf(((TextView) frame(activity).getChildAt(text)).getText());
    }

    @Test
    public void theLaunchersSpeedometerShowsTheFusedFixSpeedAndWarnsOverAPlacedLimitDuringAGuidedDrive() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("--", shown(activity, 0));
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            // The directions stand-in knows of 50 km/h (road class 1: km/h) from 48.0025 N on the road north to 48.01 N.
            app.proto13.RouteStep2 limit = new app.proto13.RouteStep2();
            limit.count = 1;
            limit.index = 50;
            server.speedLimits.add(new Object[] {limit, 48.0025, 11.0, 48.01, 11.0});
            // Each platform fix becomes the pipeline's fused fix: 12.5 m/s is 45 km/h, 20 m/s 72 km/h.
            drive(app, 48.0, 12.5f);
            assertEquals("45", shown(activity, 0));
            assertEquals(app.getString(R.string.SPEED_LIMIT_LABEL_KPH), shown(activity, 1));

            // A route 1.1 km north from the directions stand-in: the navigator guides the drive along it.
            navigation.route.RouteSpecBuilder place = navigation.route.NavEntityBase.newBuilder();
            place.origin = new com.google.android.libraries.navigation.internal.pk.h0_2(48.01, 11.0);
            app.navigator.setDestinations(List.of(place.build())).get(20, TimeUnit.SECONDS);
            for (long deadline = System.currentTimeMillis() + 5000;
                    app.navigator.pending != null && System.currentTimeMillis() < deadline; ) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, app.navigationState.currentState.mode);
            drive(app, 48.002, 20f);
            assertEquals(View.VISIBLE, frame(activity).getVisibility());
            assertEquals("72", shown(activity, 0));
            // Before the limit nothing warns: the launcher's speedometer frame is gone.
            assertFalse(activity.speedometerView.isShown());
            // Past its start at 72 km/h, over 50 by more than 10: the frame shows the speed, the sign holds the limit.
            drive(app, 48.003, 20f);
            assertTrue(frame(activity).isShown());
            assertEquals("72", shown(activity, 0));
            ViewGroup sign = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.speed_limit)).getChildAt(0);
            assertEquals("50", String.valueOf(((TextView) sign.getChildAt(1)).getText()));
            // Back at 54 km/h, under the warning: the frame is gone again.
            drive(app, 48.004, 15f);
            assertFalse(activity.speedometerView.isShown());
            app.navigator.stopGuidance();
        } finally {
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    @Test
    public void attachedViewShowsFixSpeedsInTheUnitUntilDetached() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        SpeedometerState state = app.speedometer;
        TransitItem shown = state.viewModel;
        assertEquals("--", shown.getName());

        View view = new View(app);
        state.attachListener.onViewAttachedToWindow(view);
        shadowOf(Looper.getMainLooper()).idle();

        // 12.5 m/s is 45 km/h.
        postFix(app, 12.5F, 1F);
        assertEquals("45", shown.getName());
        assertEquals(R.string.SPEED_LIMIT_LABEL_KPH, (int) shown.getColor());

        // The session switches to miles: the same speed shows as 27 mph.
        app.speedometerSession.setUnits(DistanceUnit.MILES);
        postFix(app, 12.5F, 1F);
        assertEquals("27", shown.getName());
        assertEquals(R.string.SPEEDOMETER_LABEL_MPH, (int) shown.getColor());

        // A fix too inaccurate to show clears the speed.
        postFix(app, 20F, 6F);
        assertEquals("--", shown.getName());

        // Detached, the speedometer no longer follows the fixes.
        state.attachListener.onViewDetachedFromWindow(view);
        postFix(app, 12.5F, 1F);
        assertEquals("--", shown.getName());
    }

    @Test
    public void speedLimitSignAndSpeedingWarningsFollowTheLimitAndTheSetting() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        SpeedometerState state = app.speedometer;
        TransitItem shown = state.viewModel;
        View view = new View(app);
        state.attachListener.onViewAttachedToWindow(view);
        state.viewCallbacks.setActive(true);
        shadowOf(Looper.getMainLooper()).idle();

        // A 50 km/h limit: the sign shows it and the speedometer is active.
        state.sink.setSpeedLimit(50, DistanceUnit.KILOMETERS);
        assertTrue(shown.isVisible());
        assertEquals("50", ((LineExtras) shown.getExtras()).getLineName());

        // Without speeding thresholds from the parameters: minor from 10 km/h over, major from 20 over.
        postFix(app, 15F, 1F); // 54 km/h
        assertFalse(shown.isHidden());
        postFix(app, 16.7F, 1F); // 60 km/h
        assertTrue(shown.isHidden());
        assertFalse(shown.isExpanded());
        postFix(app, 19.5F, 1F); // 70 km/h
        assertTrue(shown.isExpanded());

        // The user turns the speed limit off: the speedometer is no longer active.
        new SettingsStore(app.getSharedPreferences("settings", android.content.Context.MODE_PRIVATE))
                .setBoolean(SettingKey.SPEED_LIMIT_KEY, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isVisible());

        state.attachListener.onViewDetachedFromWindow(view);
    }
}
