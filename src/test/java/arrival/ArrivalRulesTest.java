/*
 * Checks how the started application's arrival manager treats walking fixes. Each test waits for
 * the start's client parameters and stores one parameter set that turns arrival on or off. It then
 * builds a one-step walking route and passes a fix to updateArrival. The result is read back from
 * the native arrival manager, found through the manager's own handle. Its last progress-tracking
 * bytes are parsed into a Tracking message, whose active_ flag says whether the fix counted as
 * arriving.
 */
package arrival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;

import android.location.Location;
import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.imaging.RateValue;
import app.level.LevelId;
import app.proto3.RenderConfig;
import app.settings.proto.Profile;
import app.settings.proto.Tracking;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.apps.gmm.features.arrival.jni.NativeArrivalManager;
import com.google.android.libraries.navigation.internal.pk.a0_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import descriptors.ArrivalDescriptors;
import keymaps.LongKeyMap;
import navigation.route.DurationCalculator;
import navigation.route.NavEntityBase;
import navigation.route.RouteSpecBuilder;
import navigation.route.TimedStep;
import positioning.CameraState;
import positioning.Distribution;
import positioning.Sample;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the started program's arrival handling rests on: on foot, a fix on another indoor level
 * than the current step's (levels are told apart by their footprint id) is never arriving, whatever
 * the snapper's samples say; a start fix without samples is not arriving; while arrival is off, a
 * progress update gets the default reply and nothing reaches the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class ArrivalRulesTest {
    /**
     * GROUND and FIRST_FLOOR share the first a0_2 argument but differ in the second and in the
     * trailing int, so the manager sees them as two levels.
     */
    private static final LevelId GROUND = new LevelId(new a0_2(7L, 9L), 0);
    private static final LevelId FIRST_FLOOR = new LevelId(new a0_2(7L, 10L), 1000);

    /**
     * Waits for the start's own first parameter set before storing this one, so the test's set is
     * stored after it. With on false the stored set has no groups at all. With on true it holds a
     * single ARRIVAL group carrying an enabled RenderConfig.
     */
    private static void arrival(MainApplication app, boolean on) throws InterruptedException {
        awaitStartParameters(app);
        List<FeatureRegistry> groups = Collections.emptyList();
        if (on) {
            RenderConfig config = new RenderConfig();
            config.enabled = true;
            FeatureRegistry group = new FeatureRegistry();
            group.tag = ComponentType.ARRIVAL.getNumber();
            group.mode = 285;
            group.payload = config;
            groups = Collections.singletonList(group);
        }
        // The store has to report success; otherwise the test fails here instead of running on
        // whatever parameters the start left.
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, groups));
    }

    /** A 100 m walk along one step on the ground floor, to a place at its end. */
    private static DurationCalculator walk() {
        TimedStep step = new TimedStep(0, 0, null, null, null, 0, 0, 0, "Walk north", 100, null);
        // Puts the only step on GROUND, the level the arriving and non-arriving fixes are compared
        // against.
        step.entity = GROUND.toProto();
        // Both arrays hold one value per route point, three points in all, running 0, 50, 100 and
        // 0, 40, 80. arrivingFix keys its samples by route.timestamp.
        DurationCalculator route = new DurationCalculator(new TimedStep[] {step}, RateValue.WALK,
                new double[] {0, 50, 100}, new double[] {0, 40, 80}, 4321L);
        // The three points step north by 0.00045 degrees of latitude, about 50 m each (0.00045 ×
        // 111 km ≈ 50 m), giving the 100 m of the step.
        route.points.add(n0_2.C(48.0, 11.0));
        route.points.add(n0_2.C(48.00045, 11.0));
        route.points.add(n0_2.C(48.0009, 11.0));
        // The step gets the same points as the route, so both describe one line.
        step.points.addAll(route.points);
        RouteSpecBuilder place = NavEntityBase.newBuilder();
        // The destination sits on the last route point, at the end of the step.
        place.origin = new h0_2(48.0009, 11.0);
        route.destination = place.build();
        return route;
    }

    /** A fix on the given level whose samples put three of four hypotheses in the last 10 m. */
    private static CameraState arrivingFix(DurationCalculator route, LevelId level) {
        Location location = new Location("gps");
        // 48.00089 is 0.00001 degrees, about 1 m, short of the destination.
        location.setLatitude(48.00089);
        location.setLongitude(11.0);
        CameraState fix = new CameraState(location, true);
        fix.level = level;
        LongKeyMap positions = new LongKeyMap();
        // Positions along the route in metres: 95, 97 and 99 lie in the last 10 m of the 100 m
        // walk, while 20 lies far back, giving three of four.
        positions.put(route.timestamp, new double[] {95, 97, 99, 20});
        fix.getPolicy().distribution = new Distribution(List.of(new Sample(positions)));
        return fix;
    }

    /** The engine stand-in behind the start's arrival manager (through its own native handle). */
    private static NativeArrivalManager engine(MainApplication app) {
        return NativeArrivalManager.forHandle(app.arrivalManager.nativeManager.getNativeHandle());
    }

    private static Tracking sentTracking(MainApplication app) throws Exception {
        // The assertNotNull makes a call that never reached the engine fail here, before parsing.
        byte[] tracking = engine(app).lastProgressTracking;
        assertNotNull(tracking);
        return (Tracking) ((w_2) Tracking.DEFAULT_INSTANCE.bo(7, null)).a(tracking, 0, tracking.length, o_2.b());
    }

    @Test
    public void onFootOnlyAFixOnTheStepsLevelCanBeArriving() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        arrival(app, true);
        DurationCalculator route = walk();
        // The same arriving samples are sent twice: first on another level, expecting inactive,
        // then on the step's level, expecting active. So only the level differs between the two
        // outcomes.
        app.arrivalManager.updateArrival(arrivingFix(route, FIRST_FLOOR), route, new ArrivalDescriptors(1, 1));
        assertFalse(sentTracking(app).active_);
        app.arrivalManager.updateArrival(arrivingFix(route, GROUND), route, new ArrivalDescriptors(1, 1));
        assertTrue(sentTracking(app).active_);
    }

    @Test
    public void aStartFixWithoutSnapperSamplesIsNotArriving() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        arrival(app, true);
        DurationCalculator route = walk();
        Location location = new Location("gps");
        location.setLatitude(48.00089);
        location.setLongitude(11.0);
        app.currentLocation.getCameraState();
        // Sends the location through the application's own bus, so the fix comes from the start's
        // location pipeline instead of being built by hand like arrivingFix's.
        app.bus.post(new app.gps.LocationUpdate(location));
        CameraState fix = null;
        long deadline = System.currentTimeMillis() + 5000;
        // Polls every 20 ms for up to 5 s until the current camera state carries the posted
        // latitude, so an older state is not taken by mistake.
        while (fix == null && System.currentTimeMillis() < deadline) {
            CameraState state = app.currentLocation.getCameraState();
            if (state != null && state.getPosition().a == 48.00089) {
                fix = state;
            }
            Thread.sleep(20);
        }
        assertNotNull(fix);
        // Unlike arrivingFix, this fix has no snapper distribution set by the test.
        app.arrivalManager.updateArrival(fix, route, new ArrivalDescriptors(1, 1));
        assertFalse(sentTracking(app).active_);
    }

    /** The progress update's own ARRIVAL gate (updateArrival checks it apart from notifyRouteUpdate's, see ArrivalHandlingTest). */
    @Test
    public void whileArrivalIsOffProgressGetsTheDefaultReply() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        arrival(app, false);
        DurationCalculator route = walk();
        assertSame(Profile.DEFAULT_INSTANCE,
                app.arrivalManager.updateArrival(arrivingFix(route, GROUND), route, new ArrivalDescriptors(1, 1)));
        // Null tracking shows no progress reached the engine, and status stays 0.
        assertNull(engine(app).lastProgressTracking);
        assertEquals(0, app.arrivalManager.status);
    }
}
