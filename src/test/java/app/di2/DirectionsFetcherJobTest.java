package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import app.binding.ServiceBinding;
import app.camera.LocationFeature;
import app.feature.Feature;
import app.config7.SharingProfile;
import app.imaging.RateValue;
import app.phenotype2.PhenotypeFlag;
import beyondHal2000.hanyan.MainApplication;
import collect.ActivityDefaults;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import directions.DirectionsServer;
import eventbus.BaseTask;
import guidance.RouteEndReason;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import navigation.route.NavEntityBase;
import navigation.route.RouteSpecBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import positioning.CameraState;

/**
 * A directions fetch from the started program: the camera's fix goes on the bus (app.camera.LocationFeature), a
 * route is asked for through the route controller the start makes (MainApplication.directionsRoutes), which runs
 * DirectionsFetchTask with a new fetcher from their creator (MainApplication.directionsFetchers, AppComponentProvider);
 * the request goes to the directions server stand-in on this machine, the fetcher's state holds the loaded route and
 * the fetcher posts it (app.binding.ServiceBinding) on the bus.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectionsFetcherJobTest {
    private static NavEntityBase place(double lat, double lng) {
        RouteSpecBuilder builder = NavEntityBase.newBuilder();
        builder.origin = new h0_2(lat, lng);
        return builder.build();
    }

    /** Posts the fix at 48.0, 11.0 as the camera's state and asks the route controller for a route to one place. */
    private static DirectionsFetcher route(MainApplication application) {
        Location location = new Location("gps");
        location.setLatitude(48.0);
        location.setLongitude(11.0);
        application.bus.post(new LocationFeature(new CameraState(location, false)));
        ShadowLooper.idleMainLooper();
        SharingProfile profile = application.routeSessions.routeService.profileBuilder(SharingProfile.DEFAULT_INSTANCE, RateValue.DRIVE).build();
        ArrayList points = new ArrayList(List.of(place(48.01, 11.0)));
        application.directionsRoutes.startRoute(points, ActivityDefaults.EMPTY, profile, 0L, reason -> { }, null, null);
        return application.directionsRoutes.session.fetcher;
    }

    private static void awaitState(DirectionsFetcher fetcher, int code) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (fetcher.getState().stateCode != code && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(code, fetcher.getState().stateCode);
    }

    /** With no server at the address setting (the tests' default), the fetch fails and the fetcher's state is ERROR. */
    @Test
    public void failedFetchLeavesTheFetcherInError() throws Exception {
        DirectionsFetcher fetcher = route((MainApplication) RuntimeEnvironment.getApplication());
        awaitState(fetcher, 4);
        assertNull(fetcher.getState().options);
    }

    /** With the location providers off (the start's location-mode watcher polls them), a route ends at once as LOCATION_DISABLED. */
    @Test
    public void routeEndsWhenLocationIsOff() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        List<RouteEndReason> ended = new ArrayList<>();
        application.directionsRoutes.startRoute(new ArrayList(List.of(place(48.01, 11.0))), ActivityDefaults.EMPTY,
                SharingProfile.DEFAULT_INSTANCE, 0L, ended::add, null, null);
        assertEquals(List.of(RouteEndReason.LOCATION_DISABLED), ended);
        assertNull(application.directionsRoutes.session);
    }

    @Test
    public void fetchLoadsTheRouteFromTheServer() throws Exception {
        DirectionsServer server = DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
            List<ServiceBinding> posted = new CopyOnWriteArrayList<>();
            application.bus.register(this, new BaseTask(ServiceBinding.class, this, null, null) {
                @Override
                public void dispatch(Feature event) {
                    posted.add((ServiceBinding) event);
                }
            });
            DirectionsFetcher fetcher = route(application);

            awaitState(fetcher, 3);
            assertTrue(fetcher.getState().options.resolve(application).size() > 0);
            long deadline = System.currentTimeMillis() + 20000;
            while (posted.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            assertEquals(fetcher, posted.get(0).source);
            assertEquals(3, posted.get(0).target.stateCode);
        } finally {
            ((MainApplication) RuntimeEnvironment.getApplication()).bus.unregister(this);
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
