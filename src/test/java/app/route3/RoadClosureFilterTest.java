/*
 * Checks RoadClosureFilter's verdict on a road-closed incident label at three levels. The first
 * uses a Router built directly over hand-made client parameters, the second a full guidance run
 * against a local directions server, and the third the started program's navigator after a new
 * parameter response. Each case builds the same chain of messages: an avoid setting, a restriction
 * carrying the road-closed number and that setting, and navigation options whose vehicle holds the
 * restriction.
 */
package app.route3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.callout.StyledLengthLabel;
import app.proto13.IncidentType;
import app.proto13.MapConfigMessage;
import app.proto3.MultiFieldMessage;
import app.proto3.NavigationOptions;
import app.proto3.TimeoutSettings;
import app.proto3.Vehicle;

import collect.CollectionUtils2;

import com.google.android.libraries.navigation.internal.proto.p1_2;

import config.suppliers.ClientParameters;
import config.suppliers.ConfigFieldExtractor;
import config.suppliers.LazyHandleProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import routing.Router;

/**
 * The route overlay's closure filter: a vehicle closure restriction of the closure's type opens it (drops it) by its
 * avoid code, strictly (code 1) or not (code 2); a closure of another type is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadClosureFilterTest {
    @Test
    public void aVehicleRestrictionOfTheClosuresTypeDropsItByItsAvoidCode() {
        // avoid and closure stay mutable and shared, so changing their fields between checks
        // changes what the filter sees. Each check builds a new filter over the same router.
        TimeoutSettings avoid = new TimeoutSettings();
        MultiFieldMessage restriction = new MultiFieldMessage();
        restriction.b = IncidentType.INCIDENT_ROAD_CLOSED.getNumber();
        restriction.d = new p1_2(new Object[] {avoid}, 1, false);
        NavigationOptions options = new NavigationOptions();
        options.vehicle = new Vehicle();
        options.vehicle.coordinate = new p1_2(new Object[] {restriction}, 1, false);
        // Only getDefaults gives data, handing over the options built above; every other member
        // answers null or zero.
        ClientParameters parameters = new ClientParameters() {
            public com.google.android.libraries.navigation.internal.proto.v2_2 getVersion() { return null; }
            public long getTimestamp() { return 0L; }
            public int getLevel() { return 0; }
            public app.util4.ClientContext getClientContext() { return null; }
            public app.config7.FeatureRegistry getField(app.config7.ComponentType type) { return null; }
            public fetching.FetchedValue fetch(java.util.function.Function function) { return null; }
            public location.ClientSettings getSettings() { return null; }
            public NavigationOptions getDefaults() { return options; }
        };
        Router router = new Router(new LazyHandleProvider(inject.LazyProviders.lazy(
                (java.util.function.Supplier<Object>) services.ServiceManager::new), parameters, ConfigFieldExtractor.defaultsExtractor));
        MapConfigMessage closure = new MapConfigMessage();
        closure.mask = IncidentType.INCIDENT_ROAD_CLOSED.getNumber();
        // The label wraps the closure message, whose mask gives the closure's incident type.
        StyledLengthLabel label = new StyledLengthLabel(null, closure, 0, CollectionUtils2.of(), false);

        // With avoid code 1 the filter rejects the matching closure; with code 2 it lets the
        // closure pass.
        avoid.timeoutMillis = 1;
        assertFalse(new RoadClosureFilter(router, 0, null, true, null).test(label));
        avoid.timeoutMillis = 2;
        assertTrue(new RoadClosureFilter(router, 0, null, true, null).test(label));
        // Switching the closure to a crash incident breaks the type match, so the closure passes
        // even under code 1.
        closure.mask = IncidentType.INCIDENT_CRASH.getNumber();
        avoid.timeoutMillis = 1;
        assertTrue(new RoadClosureFilter(router, 0, null, true, null).test(label));
    }

    /**
     * From the start: the served navigation options (a parameter group whose payload they are) carry the vehicle's
     * restriction that opens road closures strictly; the closure on the guided route then passes not as the
     * road-closure prompt, but as a plain incident prompt.
     */
    @Test
    public void aServedRestrictionOpensTheClosureOnTheRoute() throws Exception {
        TimeoutSettings avoid = new TimeoutSettings();
        avoid.timeoutMillis = 1;
        MultiFieldMessage restriction = new MultiFieldMessage();
        restriction.b = IncidentType.INCIDENT_ROAD_CLOSED.getNumber();
        restriction.d = new p1_2(new Object[] {avoid}, 1, false);
        NavigationOptions options = new NavigationOptions();
        options.vehicle = new Vehicle();
        options.vehicle.coordinate = new p1_2(new Object[] {restriction}, 1, false);
        // The options travel as the payload of a NAVIGATION2 parameter group, the form in which
        // the program is served them.
        app.config7.FeatureRegistry group = new app.config7.FeatureRegistry();
        group.tag = app.config7.ComponentType.NAVIGATION2.getNumber();
        group.mode = 250;
        group.payload = options;
        beyondHal2000.hanyan.MainApplication program = (beyondHal2000.hanyan.MainApplication) org.robolectric.RuntimeEnvironment.getApplication();
        // Guidance is stopped and the service destroyed inside the block, before
        // try-with-resources closes the server.
        try (directions.DirectionsServer server = directions.DirectionsServer.start()) {
            org.robolectric.android.controller.ServiceController<?> controller =
                    app.guidance2.RoadClosurePromptTest.guideToTheClosure(program, server, group);
            // The shown presenter is a DirectionsPresenter, the plain incident prompt, and not the
            // road-closure prompt.
            Object shown = ((com.google.android.libraries.geo.navcore.service.base.NavigationService) controller.get()).d.d.l;
            assertTrue(shown instanceof app.routing.request.DirectionsPresenter);
            program.navigator.stopGuidance();
            controller.destroy();
        }
    }

    /** From the start: a restriction served after the navigator's router first read its options reaches the router. */
    @Test
    public void aLaterServedRestrictionReachesTheNavigatorsRouter() throws Exception {
        beyondHal2000.hanyan.MainApplication program = (beyondHal2000.hanyan.MainApplication) org.robolectric.RuntimeEnvironment.getApplication();
        // Waits until the program has applied its start parameters, so the router has read its
        // first options before the new response arrives.
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(program);
        MapConfigMessage closure = new MapConfigMessage();
        closure.mask = IncidentType.INCIDENT_ROAD_CLOSED.getNumber();
        StyledLengthLabel label = new StyledLengthLabel(null, closure, 0, CollectionUtils2.of(), false);
        // The filter is built over the navigator's own router, reached through
        // guiderManager.timeSource. Under the first options the closure passes.
        assertTrue(new RoadClosureFilter(program.navigator.guiderManager.timeSource, 0, null, true, null).test(label));
        TimeoutSettings avoid = new TimeoutSettings();
        avoid.timeoutMillis = 1;
        MultiFieldMessage restriction = new MultiFieldMessage();
        restriction.b = IncidentType.INCIDENT_ROAD_CLOSED.getNumber();
        restriction.d = new p1_2(new Object[] {avoid}, 1, false);
        NavigationOptions options = new NavigationOptions();
        options.vehicle = new Vehicle();
        options.vehicle.coordinate = new p1_2(new Object[] {restriction}, 1, false);
        // A successful response with one NAVIGATION2 group carrying the restricting options.
        // Because the later filter rejects the closure, the router must have picked up options
        // applied after its first read.
        program.clientParametersManager.applyResponse(beyondHal2000.hanyan.TestParameters.oneGroup(app.config7.ComponentType.NAVIGATION2,
                250, options, 3600L, "options-2"), new hp.ResponseStatus(hp.ResponseStatus.SUCCESS, "token-2"), java.util.Locale.US);
        assertFalse(new RoadClosureFilter(program.navigator.guiderManager.timeSource, 0, null, true, null).test(label));
    }
}
