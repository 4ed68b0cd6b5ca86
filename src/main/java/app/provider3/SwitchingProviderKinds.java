/*
 * Produces one object per instance for an injection graph, chosen by providerId. get() resolves or
 * casts source according to that id and returns one of three things: a component fetched from it
 * (a screen, camera, camera module, camera settings or a holder's content), a newly built wrapper,
 * or EmptyPayload.INSTANCE when there is nothing to supply. Several branches pass their result to
 * Heading.register before returning it. Each call repeats the work; this class caches nothing.
 */
package app.provider3;

import android.app.Application;
import android.location.LocationManager;
import android.os.Trace;
import camera.CameraModule;
import camera.CameraSettings;
import camera.CameraState;
import camera.MapScreen;
import app.channel.TaggedHolder;
import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;
import com.google.android.libraries.geo.mapcore.renderer.ah_2;
import com.google.android.libraries.geo.mapcore.renderer.ea_2;
import common.Checks;
import app.core3.EmptyPayload;
import app.core3.Endpoint;
import app.core3.Holder;
import app.core3.IntValue;
import config.ClientConfig;
import coordinator.ViewCoordinator;
import core.GuiderDecisionBuilder;
import app.delegate2.ObjectDelegate;
import endpoint.EndpointWrapper;
import app.scheduling.ExecutorBoundProvider;
import extension.Extension;
import factory.SingletonFactory;
import navsupport.FeatureGate;
import config.ConfigProvider;
import inject.CoreConfigurationHelper;
import inject.InstanceProvider;
import config.MigrationProvider;
import java.util.Objects;
import app.keyed.KeyWrapper;
import location.LocationSource;
import mapview.CameraSource;
import mapview.ScreenProvider;
import mapview.SettingsSource;
import message.MessageSource;
import org.json.JSONException;
import org.json.JSONObject;
import app.map.dispatch.PickListenerRegistry;
import runtime.GuiderYieldRunner;
import net.velverex.ConfigJson;
import state.StateHolder;
import app.stats.StatsSink;
import app.tiles.select.DefaultTileSelectorProvider;
import tracing.TraceSection;
import tracing.Tracer;
import app.url.UiStateProviderHolder;
import util.Heading;
import app.camera.MapCamera;
import widget.EnhancedCompoundViewCoordinator;
import widget.WidgetProvider;
import parameters.ParametersProvider;

/**
 * The kinds of SwitchingProvider that nothing in the tree creates (kinds 0, 4-6, 9, 10, 12-21, 26, 28 and
 * the default; EnvironmentWiring makes only kinds 2 and 3). SwitchingProvider keeps the others, among them
 * 22 and 23, the tile selectors and the zoom-table manager. Out of the build until the classes their lines
 * use exist.
 */
final class SwitchingProviderKinds implements MigrationProvider {
    /**
     * Fixed at construction. Ids without their own case (1 to 3, 7, 8, 11, 22 to 25, 27, 29 and
     * above) fall to the default branch.
     */
    public final int providerId;
    public final ConfigProvider source;


    SwitchingProviderKinds(ConfigProvider source, int providerId) {
        this.providerId = providerId;
        this.source = source;
    }


    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                Endpoint src = (Endpoint) source.get();
                Objects.requireNonNull(src);
                return new EndpointWrapper(src, 2);
            }
            case 4: {
                // The system service is looked up by the name "location". A null LocationManager
                // yields EmptyPayload.INSTANCE; otherwise it is wrapped in a LocationSource inside
                // an IntValue.
                LocationManager lm = (LocationManager) ((GuiderYieldRunner) source).get()
                        .getSystemService("location");
                return lm != null
                        ? new IntValue(new LocationSource(lm))
                        : EmptyPayload.INSTANCE;
            }
            case 5: {
                // Returns EmptyPayload.INSTANCE only when the holder is absent or its Extension's
                // value() is null. A present extension with a non-null value makes get() throw
                // ClassCastException.
                Holder h = (Holder) ((InstanceProvider) source).instance;
                if (h.isPresent() && ((Extension) h.get()).value() != null) {
                    throw new ClassCastException();
                }
                return EmptyPayload.INSTANCE;
            }
            case 6: {
                ((GuiderYieldRunner) source).get();
                // endSection runs only when beginSection returned non-null, which keeps begin and
                // end paired. Any exception from either call is caught and ignored, so the branch
                // still returns EmptyPayload.INSTANCE.
                try {
                    if (Tracer.beginSection("fetch getPseudonymousIdToken") != null) {
                        Trace.endSection();
                    }
                } catch (Exception e) {
                }
                return EmptyPayload.INSTANCE;
            }
            case 9: {
                FeatureGate gate = (FeatureGate) source.get();
                return EmptyPayload.INSTANCE;
            }
            case 10: {
                // The argument to getOrSet is a new StateHolder, allocated on every call because
                // Java evaluates it before the call. The holder that getOrSet returns is what gets
                // registered and returned.
                StateHolder holder = (StateHolder) ((Holder) ((InstanceProvider) source).instance)
                        .getOrSet(new StateHolder());
                Heading.register(holder);
                return holder;
            }
            case 12:
                // Cases 12 and 14 both return the screen from the ScreenProvider.
                return ((ScreenProvider) source.get()).getScreen();
            case 13: {
                MapCamera camera = ((CameraSource) source.get()).getCamera();
                Heading.register(camera);
                return camera;
            }
            case 14:
                return ((ScreenProvider) source.get()).getScreen();
            case 15: {
                // Cases 15 to 17 each cast the screen to MapScreen and return one of its fields
                // (module, model or state), so the provider's screen must be a MapScreen.
                CameraModule module = ((MapScreen) ((ScreenProvider) source.get()).getScreen()).module;
                Heading.register(module);
                return module;
            }
            case 16: {
                Object model = ((MapScreen) ((ScreenProvider) source.get()).getScreen()).model;
                Heading.register(model);
                return model;
            }
            case 17: {
                CameraState state = ((MapScreen) ((ScreenProvider) source.get()).getScreen()).state;
                Heading.register(state);
                return state;
            }
            case 18: {
                CameraSettings cameraSettings = ((SettingsSource) source.get()).getCameraSettings();
                Heading.register(cameraSettings);
                return cameraSettings;
            }
            case 19: {
                Holder h = (Holder) ((InstanceProvider) source).instance;
                // A present holder supplies the renderer. An absent one gets a new ea_2 instead,
                // so that path always has an object to register.
                ah_2 r = h.isPresent()
                        ? (ah_2) h.get()
                        : new ea_2();
                Heading.register(r);
                return r;
            }
            case 20:
                return new FeatureGate(source);
            case 21: {
                Application app = ((GuiderYieldRunner) source).get();
                // The SingletonFactory, built from the Application and the argument 3, is wrapped
                // by Checks.memoize before it is returned.
                return Checks.memoize(new SingletonFactory(app, 3));
            }
            case 26: {
                ClientConfig cfg =
                        CoreConfigurationHelper.resolve(source);
                return new ConfigJson(cfg);
            }
            case 28: {
                UiStateProviderHolder uiState = (UiStateProviderHolder)
                        ((EnhancedCompoundViewCoordinator) (ViewCoordinator) source.get()).uiStateProvider.get();
                Heading.register(uiState);
                return uiState;
            }
            default: {
                GuiderDecisionBuilder bridge = ((ExecutorBoundProvider) source).get();
                // Every unmatched id builds a PickListenerRegistry from the
                // ExecutorBoundProvider's result, with null as its second argument.
                return new PickListenerRegistry(bridge, null);
            }
        }
    }
}
