/*
 * Builds one object per get() call from four injected providers, with the product chosen by the
 * kind fixed at construction. Each supported kind reads its providers from first to fourth, casts
 * each provider or result to the type that kind needs, and passes them to a new instance, so
 * nothing is cached or shared between calls. Kinds listed in the first case stop with
 * AssertionError. Any kind listed nowhere, including negatives and values above 19, falls to the
 * default and builds an SdkEventBuilder.
 */
package app.users;

import android.app.Application;

import app.future.ClockSource;

import app.core3.Holder;

import com.google.android.libraries.geo.mapcore.renderer.aw_2;

import config.ConfigProvider;
import config.MigrationProvider;

import config.suppliers.LazyHandleProvider;

import app.environment2.ApplicationProvider;

import app.alert.SdkEventBuilder;

import app.navigation.events.PromptStateStore;

/**
 * kind selects what get() builds. The four providers are read differently for each kind, so each
 * must have the type that kind casts it to, or get() throws ClassCastException.
 * The kinds and roles whose types are missing from the build are in ServiceFactoryKinds
 * (out of the build).
 */
public final class ServiceFactory implements MigrationProvider {
    /**
     * Set once in the constructor; it decides both which product get() returns and how each
     * provider is cast.
     */
    public final int kind;
    public final ConfigProvider firstProvider;
    public final ConfigProvider secondProvider;
    public final ConfigProvider thirdProvider;
    public final ConfigProvider fourthProvider;

    public ServiceFactory(ConfigProvider firstProvider, ConfigProvider secondProvider, ConfigProvider thirdProvider, ConfigProvider fourthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override // ci.MigrationProvider
    public final Object get() {
        switch (this.kind) {
            // These kinds are in ServiceFactoryKinds.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 10: case 11: case 13: case 14: case 16: case 17: case 18: case 19:
                // The AssertionError carries the kind value, so the failing configuration shows in
                // its message.
                throw new AssertionError(this.kind);
            // Needs an ApplicationProvider first, a SessionProvider second and a KeyedProvider
            // fourth; the third only needs a get() that returns a RegistryOwner.
            case 7: {
                Application application = ((ApplicationProvider) this.firstProvider).get();
                config.suppliers.ClientParametersBlockingReference session = ((app.params.SessionProvider) this.secondProvider).get();
                app.registry.RegistryOwner subscriptionRegistry = (app.registry.RegistryOwner) this.thirdProvider.get();
                ((app.scheduling.KeyedProvider) this.fourthProvider).get();
                return new capability.intents.CapabilityRegistry(application, session, subscriptionRegistry);
            }
            // All four providers are called through the plain get() and only their results are
            // cast, so any ConfigProvider fits as long as it returns these types.
            case 8: {
                app.settings.GmmSettings gmmSettings = (app.settings.GmmSettings) this.firstProvider.get();
                app.time.TimeSpan timeSpan = (app.time.TimeSpan) this.secondProvider.get();
                LazyHandleProvider lazyHandleProvider = (LazyHandleProvider) this.thirdProvider.get();
                app.incident2.RateLimitMonitor rateLimitMonitor = (app.incident2.RateLimitMonitor) this.fourthProvider.get();
                return new app.incident2.SlidingWindowLimiter(gmmSettings, timeSpan, lazyHandleProvider, rateLimitMonitor);
            }
            // Same inputs as kind 8 except the rate-limit monitor, read from other slots: the
            // settings come first and the Application comes second through an ApplicationProvider.
            case 9: {
                app.settings.GmmSettings gmmSettings = (app.settings.GmmSettings) this.firstProvider.get();
                Application application = ((ApplicationProvider) this.secondProvider).get();
                app.time.TimeSpan timeSpan = (app.time.TimeSpan) this.thirdProvider.get();
                LazyHandleProvider lazyHandleProvider = (LazyHandleProvider) this.fourthProvider.get();
                return new app.hud.HudStateTracker(gmmSettings, application, timeSpan, lazyHandleProvider);
            }
            // The second and third providers must be a StateProvider and a SingleSourceProvider,
            // since their typed get() is called directly.
            case 12: {
                app.clearcut.ClearcutController clearcutController = (app.clearcut.ClearcutController) this.firstProvider.get();
                app.incidents.NavigationFlags navigationFlags = ((app.incidents.StateProvider) this.secondProvider).get();
                ClockSource clockSource = ((app.scheduling.SingleSourceProvider) this.thirdProvider).get();
                app.layer.RouteListener routeListener = (app.layer.RouteListener) this.fourthProvider.get();
                return new PromptStateStore(clearcutController, navigationFlags, clockSource, routeListener);
            }
            case 15: {
                maps.camera.MapComponentProvider mapComponentProvider = (maps.camera.MapComponentProvider) this.firstProvider.get();
                touch.GestureCallbacks gestureCallbacks = (touch.GestureCallbacks) this.secondProvider.get();
                navsupport.FeatureGate featureGate = (navsupport.FeatureGate) this.thirdProvider.get();
                Holder holder = (Holder) this.fourthProvider.get();
                // The touch handler is given the viewport model taken from the map component, not
                // the component itself, together with the gesture callbacks.
                aw_2 viewportModel = mapComponentProvider.getViewportModel();
                return new geo.gesture.MapTouchHandler(viewportModel, gestureCallbacks);
            }
            default: {
                Application application = ((ApplicationProvider) this.firstProvider).get();
                ClockSource clockSource = ((app.scheduling.KeyedProvider) this.secondProvider).get();
                LazyHandleProvider lazyHandleProvider = (LazyHandleProvider) this.thirdProvider.get();
                // The SignatureChecker is made here, not taken from a provider, so each
                // SdkEventBuilder gets its own. It is created after the third provider is read and
                // before the fourth.
                app.signature.SignatureChecker signatureChecker = new app.signature.SignatureChecker();
                app.locale.LocaleStateHolder localeStateHolder = (app.locale.LocaleStateHolder) this.fourthProvider.get();
                return new SdkEventBuilder(application, clockSource, lazyHandleProvider, signatureChecker, localeStateHolder);
            }
        }
    }
}
