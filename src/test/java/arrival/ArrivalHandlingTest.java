package arrival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.imaging.RateValue;
import app.phenotype2.EnumMappings;
import app.proto3.RenderConfig;
import app.settings.proto.Route;
import app.settings.proto.Session;
import app.settings.proto.Tracking;
import android.location.Location;
import descriptors.ArrivalDescriptors;
import keymaps.LongKeyMap;
import positioning.CameraState;
import positioning.Distribution;
import positioning.Sample;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.apps.gmm.features.arrival.jni.NativeArrivalManager;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.route.DurationCalculator;
import navigation.route.NavEntityBase;
import navigation.route.RouteSpecBuilder;
import navigation.route.TimedStep;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's arrival handling: while the ARRIVAL client parameters are on, a route update
 * goes to the arrival engine (the "gmm-jni" stand-in) as the route session it is serialized to; with
 * them off, nothing is sent. Nothing in the build drives the arrival manager with a route yet (its
 * callers run under the navigator tick), so the test hands it one, as the simulated drive's test does.
 */
@RunWith(RobolectricTestRunner.class)
public class ArrivalHandlingTest {
    /** The engine stand-in behind the start's arrival manager (through its own native handle). */
    private static NativeArrivalManager engine(MainApplication app) {
        return NativeArrivalManager.forHandle(app.arrivalManager.nativeManager.getNativeHandle());
    }

    /** The ARRIVAL parameter group, with arrival handling on. */
    private static FeatureRegistry arrivalOn() {
        RenderConfig config = new RenderConfig();
        config.enabled = true;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.ARRIVAL.getNumber();
        group.mode = 285;
        group.payload = config;
        return group;
    }

    /** 1 km due north from 48N 11E, two steps of 2 and 1 points, to a place at the end. */
    private static DurationCalculator route() {
        TimedStep first = new TimedStep(0, 0, null, null, null, 0, 0, 0, "Head north", 500, null);
        TimedStep second = new TimedStep(1, 1, null, null, null, 0, 0, 0, "Continue", 500, null);
        first.points.add(n0_2.C(48.0, 11.0));
        first.points.add(n0_2.C(48.0045, 11.0));
        second.points.add(n0_2.C(48.009, 11.0));
        DurationCalculator route = new DurationCalculator(new TimedStep[] {first, second}, RateValue.DRIVE,
                new double[] {0, 500, 1000}, new double[] {0, 50, 100}, 1234L);
        route.points.add(n0_2.C(48.0, 11.0));
        route.points.add(n0_2.C(48.0045, 11.0));
        route.points.add(n0_2.C(48.009, 11.0));
        RouteSpecBuilder place = NavEntityBase.newBuilder();
        place.origin = new h0_2(48.009, 11.0);
        route.destination = place.build();
        return route;
    }

    @Test
    public void routeUpdatesReachTheEngineWhileArrivalIsOn() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        awaitStartParameters(app);
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3,
                Collections.singletonList(arrivalOn())));

        app.arrivalManager.notifyRouteUpdate(route());

        byte[] sent = engine(app).lastRoute;
        assertNotNull(sent);
        Session session = (Session) ((w_2) Session.DEFAULT_INSTANCE.bo(7, null)).a(sent, 0, sent.length, o_2.b());
        assertEquals(1234L, session.expiryMillis_);
        // 2 + 1 points of the steps to the next destination.
        assertEquals(3, session.retryCount_);
        assertEquals(48.009, session.startTime_.a, 1e-6);
        assertEquals(11.0, session.startTime_.b, 1e-6);
        assertEquals(48.009, session.endTime_.a, 1e-6);
        assertEquals(EnumMappings.toNativeValue_impl(1), session.flags_);

        // A route with no points yet is still sent, without a start time (bit 2).
        DurationCalculator bare = route();
        bare.points.clear();
        app.arrivalManager.notifyRouteUpdate(bare);
        sent = engine(app).lastRoute;
        session = (Session) ((w_2) Session.DEFAULT_INSTANCE.bo(7, null)).a(sent, 0, sent.length, o_2.b());
        assertEquals(0, session.mBitField0_ & 2);
        assertEquals(3, session.retryCount_);
    }

    /** The start's current location after a fix on the bus. */
    private static CameraState currentFix(MainApplication app, double lat, double lng) throws InterruptedException {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        app.currentLocation.getCameraState();
        app.bus.post(new app.gps.LocationUpdate(location));
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            CameraState state = app.currentLocation.getCameraState();
            if (state != null && state.getPosition().a == lat) {
                return state;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no current location");
    }

    @Test
    public void progressUpdatesTellTheEngineWhetherTheUserIsArriving() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        awaitStartParameters(app);
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3,
                Collections.singletonList(arrivalOn())));
        DurationCalculator route = route();
        CameraState fix = currentFix(app, 48.0089, 11.0);
        // No road snapper runs in the build, so the test gives the fix the snapper's samples: three of the
        // four hypotheses on this route lie within the last 10 m before the destination (1000 m).
        LongKeyMap positions = new LongKeyMap();
        positions.put(route.timestamp, new double[] {992, 995, 999, 700});
        fix.getPolicy().distribution = new Distribution(List.of(new Sample(positions)));

        app.arrivalManager.updateArrival(fix, route, new ArrivalDescriptors(7, 2));

        byte[] position = engine(app).lastProgressPosition;
        byte[] tracking = engine(app).lastProgressTracking;
        assertNotNull(tracking);
        Route sentPosition = (Route) ((w_2) Route.DEFAULT_INSTANCE.bo(7, null)).a(position, 0, position.length, o_2.b());
        assertEquals(48.0089, sentPosition.origin_.a, 1e-6);
        Tracking sentTracking = (Tracking) ((w_2) Tracking.DEFAULT_INSTANCE.bo(7, null)).a(tracking, 0, tracking.length, o_2.b());
        assertEquals(1234L, sentTracking.lastUpdateMillis_);
        assertTrue(sentTracking.active_);
        assertEquals(7, sentTracking.sequence_);
        assertEquals(2, sentTracking.priority_);
        // The engine stand-in decides nothing (an empty reply): the first arrival state.
        assertEquals(1, app.arrivalManager.status);
    }

    /** The route update's own ARRIVAL gate (notifyRouteUpdate checks it apart from updateArrival's, see ArrivalRulesTest). */
    @Test
    public void nothingIsSentWhileArrivalIsOff() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        awaitStartParameters(app);
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Collections.emptyList()));

        app.arrivalManager.notifyRouteUpdate(route());

        assertNull(engine(app).lastRoute);
        assertEquals(0, app.arrivalManager.status);
    }
}
