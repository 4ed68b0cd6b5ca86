package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import app.binding.ServiceBinding;
import app.config7.LocationHints;
import app.feature.Feature;
import app.config7.SharingProfile;
import app.imaging.RateValue;
import app.imaging.RoadSegmentInfo;
import app.mapping.support.RouteResult;
import app.navigation3.DispatchFunction;
import app.phenotype2.PhenotypeFlag;
import app.proto13.DistanceUnit;
import app.trip.TripSource;
import beyondHal2000.hanyan.MainApplication;
import collect.ActivityDefaults;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import directions.DirectionsServer;
import eventbus.BaseTask;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import navigation.route.NavEntityBase;
import navigation.route.RouteSpecBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import positioning.CameraState;

/**
 * A directions fetch through a fetcher the started program makes (MainApplication.directionsFetchers): the
 * source prepared as DirectionsFetchTask prepares it, the request goes to the directions server stand-in on
 * this machine, the source's handler is handed the result, the fetcher's state holds the loaded route and
 * the fetcher posts it (app.binding.ServiceBinding) on the bus.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectionsFetcherJobTest {
    private static NavEntityBase place(double lat, double lng) {
        RouteSpecBuilder builder = NavEntityBase.newBuilder();
        builder.origin = new h0_2(lat, lng);
        return builder.build();
    }

    /** Prepares a source from the fix through one place and fetches it, as DirectionsFetchTask does. */
    private static TripSource fetch(MainApplication application, DirectionsFetcher fetcher) {
        Location location = new Location("gps");
        location.setLatitude(48.0);
        location.setLongitude(11.0);
        CameraState fix = new CameraState(location, false);
        SharingProfile profile = application.routeSessions.routeService.profileBuilder(SharingProfile.DEFAULT_INSTANCE, RateValue.DRIVE).build();
        TripSource source = new TripSource(profile, ActivityDefaults.of(place(48.0, 11.0), place(48.01, 11.0)), ActivityDefaults.EMPTY,
                LocationHints.DEFAULT_INSTANCE, RoadSegmentInfo.defaultInstance, android.support.v4.media.session.b_2.c(fix), fix.toProto(),
                DistanceUnit.KILOMETERS, System.currentTimeMillis(), false, true, new HashMap());
        fetcher.updateState(new DispatchFunction(3, source));
        fetcher.fetchDirections(source);
        return source;
    }

    /** With no server at the address setting (the tests' default), the fetch fails and the fetcher's state is ERROR. */
    @Test
    public void failedFetchLeavesTheFetcherInError() throws Exception {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        DirectionsFetcher fetcher = application.directionsFetchers.get();
        TripSource source = fetch(application, fetcher);

        RouteResult result = (RouteResult) ((Future) source.errorHandler.result.get(20, TimeUnit.SECONDS)).get(20, TimeUnit.SECONDS);
        assertFalse(result.isSuccess());
        long deadline = System.currentTimeMillis() + 20000;
        while (fetcher.getState().stateCode != 4 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(4, fetcher.getState().stateCode);
        assertNull(fetcher.getState().options);
    }

    @Test
    public void fetchLoadsTheRouteFromTheServer() throws Exception {
        DirectionsServer server = DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
            DirectionsFetcher fetcher = application.directionsFetchers.get();
            List<ServiceBinding> posted = new CopyOnWriteArrayList<>();
            application.bus.register(this, new BaseTask(ServiceBinding.class, this, null, null) {
                @Override
                public void dispatch(Feature event) {
                    posted.add((ServiceBinding) event);
                }
            });
            TripSource source = fetch(application, fetcher);

            RouteResult result = (RouteResult) ((Future) source.errorHandler.result.get(20, TimeUnit.SECONDS)).get(20, TimeUnit.SECONDS);
            assertTrue(result.isSuccess());
            long deadline = System.currentTimeMillis() + 20000;
            while (posted.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            assertEquals(3, fetcher.getState().stateCode);
            assertEquals(result.routes.routeCount(), fetcher.getState().options.resolve(application).size());
            assertEquals(fetcher, posted.get(0).source);
            assertEquals(3, posted.get(0).target.stateCode);
        } finally {
            ((MainApplication) RuntimeEnvironment.getApplication()).bus.unregister(this);
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
