/*
 * Builds one of many services on demand from four injected providers, with the branch chosen by an
 * integer kind. get() switches on kind, calls the providers in order from first to fourth, casts
 * each provider or its value to what that branch needs, and constructs the service. Kinds 7, 8, 9
 * and 12, and any value without a case of its own, go to a new ServiceFactory built from the same
 * four providers and kind. The only constructor shown fixes kind at 9, so an instance made with it
 * always takes that delegation. Some branches do more before returning: they register lifecycle
 * callbacks inside a trace section, initialize map data, or pick a file-backed or loader-backed
 * data accessor according to a flag.
 */
package app.users;

// ServiceFactory's members whose types are missing from the build (with the interfaces only they
// implement): out of the build until their types exist; each then moves back to ServiceFactory.
// ServiceFactory keeps its default kind (the SDK event builder), kinds 7, 8, 9, 12 and 15, its fields and
// constructor; its other kinds 0-19 throw there.

import android.app.Application;
import android.content.Context;
import android.os.Trace;
import android.util.DisplayMetrics;

import app.tasks.AsyncLoader;

import app.guidance2.NavigationSession;
import app.guidance2.SimulatedDriveController;

import c40.LocationPipeline;

import app.future.ClockSource;
import app.future.Scheduler;

import config.ConfigProvider;
import config.MigrationProvider;

import com.google.android.libraries.geo.mapcore.renderer.aw_2;

import app.navigation.state.StateHolder;

import speech.metrics.CompositeSpeechLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import app.navigation7.LocationTracker;

import flags2.AudioFlagsBase;
import flags2.TimingFlagsProvider;

import config.suppliers.LazyHandleProvider;

import np.LocationProvider;

import app.settings.providers.LocationSettingsProvider;

import qr.Mode;

import app.navigation.events.PromptStateStore;

import app.identity.scope.PlacesClient;

import app.core3.Holder;

import app.environment2.ApplicationProvider;
import app.environment2.DataAccessor;
import app.environment2.ProtoDataStoreSerializer;

import xd0.CodecHolder;
import xd0.ListAdapter;
import xd0.ListAdapters;

import app.alert.SdkEventBuilder;

/**
 * Implements MigrationProvider so a caller can hold it as a provider and ask get() for the built
 * object. The four provider fields serve every kind, and every get() call asks them again, so
 * nothing built here is kept between calls.
 */
final class ServiceFactoryKinds implements MigrationProvider {
    /**
     * Picks the branch in get(). It is final and set once (9 from the constructor below), so
     * repeated get() calls always take the same branch.
     */
    public final int kind;
    /**
     * The four providers are positional and each kind gives them its own meaning. For kind 2, for
     * example, the first yields a SpeechSource and the fourth is itself a CompositeLoggerProvider.
     * A provider of the wrong type fails with ClassCastException at that branch's cast.
     */
    public final ConfigProvider firstProvider;
    public final ConfigProvider secondProvider;
    public final ConfigProvider thirdProvider;
    public final ConfigProvider fourthProvider;


    // Binding of kind 9; the tracker dependency is not used.
    public ServiceFactoryKinds(ConfigProvider firstProvider, ApplicationProvider applicationProvider, ConfigProvider thirdProvider, app.clearcut.TrackerDependency trackerDependency, ConfigProvider fourthProvider) {
        // The kind is set here, not passed in, so every get() on an instance built this way
        // reaches the kind 7 to 9 delegation.
        this.kind = 9;
        this.firstProvider = firstProvider;
        // The application provider fills the second slot, so ServiceFactory receives it as its
        // second provider when kind 9 is delegated.
        this.secondProvider = applicationProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Each call runs one branch from start to finish and returns a newly built object; a provider
     * that throws stops the call before anything is constructed.
     */
    @Override // ci.MigrationProvider
    public final Object get() {
        // A kind with no case of its own, such as 15 or any value outside 0 to 19, falls through
        // to default and is delegated like 7 to 9 and 12.
        switch (this.kind) {
            case 0:
                return createUserDirectory();
            case 1: {
                // ProviderUtils.clientConfig is given the provider itself, not its value. The
                // other three slots are read as a settings value, a typed location-settings
                // provider and the application.
                ai.ClientConfig clientConfig = ci.ProviderUtils.clientConfig(this.firstProvider);
                zr.GmmSettings gmmSettings = (zr.GmmSettings) this.secondProvider.get();
                LocationProvider locationProvider = ((LocationSettingsProvider) this.thirdProvider).get();
                Application application = ((ApplicationProvider) this.fourthProvider).get();
                return new app.guidance2.TrafficAlertNotifier(clientConfig, gmmSettings, locationProvider, application);
            }
            case 2: {
                g40.SpeechSource speechSource = (g40.SpeechSource) this.firstProvider.get();
                StateHolder stateHolder = (StateHolder) this.secondProvider.get();
                ClockSource clockSource = ((app.scheduling.KeyedProvider) this.thirdProvider).get();
                CompositeSpeechLogger speechLogger = ((speech.metrics.CompositeLoggerProvider) this.fourthProvider).get();
                return new NavigationSession(speechSource, stateHolder, clockSource, speechLogger);
            }
            case 3: {
                zr.GmmSettings gmmSettings = (zr.GmmSettings) this.firstProvider.get();
                LocationTracker locationTracker = (LocationTracker) this.secondProvider.get();
                ((app.scheduling.ExecutorBoundProvider) this.thirdProvider).get();
                dq.SubscriptionRegistry subscriptionRegistry = (dq.SubscriptionRegistry) this.fourthProvider.get();
                return new SimulatedDriveController(gmmSettings, locationTracker, subscriptionRegistry);
            }
            case 4: {
                Application application = ((ApplicationProvider) this.firstProvider).get();
                app.format.DistanceFormatter distanceFormatter = (app.format.DistanceFormatter) this.secondProvider.get();
                app.locale.LocaleStateHolder localeStateHolder = (app.locale.LocaleStateHolder) this.thirdProvider.get();
                ClockSource clockSource = ((app.scheduling.SingleSourceProvider) this.fourthProvider).get();
                return new LocationPipeline(application, distanceFormatter, localeStateHolder, clockSource);
            }
            case 5: {
                ((ApplicationProvider) this.firstProvider).get();
                ((app.scheduling.SingleSourceProvider) this.secondProvider).get();
                zr.GmmSettings gmmSettings = (zr.GmmSettings) this.thirdProvider.get();
                n50.LoginState loginState = (n50.LoginState) this.fourthProvider.get();
                return new co.UserRepository();
            }
            case 6: {
                app.time.TimeSpan timeSpan = (app.time.TimeSpan) this.firstProvider.get();
                kt.StatsSink statsSink = (kt.StatsSink) this.secondProvider.get();
                kt.ClearcutController clearcutController = (kt.ClearcutController) this.thirdProvider.get();
                // The same logger instance goes to the lifecycle callbacks and is also returned,
                // so the registered callback and the caller share one object.
                app.metrics.NetworkStatsLogger networkStatsLogger = new app.metrics.NetworkStatsLogger(timeSpan, statsSink);
                Application application = ((ApplicationProvider) this.fourthProvider).get();
                // beginSection may return null. The section is ended only when it returned
                // non-null, which keeps the platform's begin and end trace calls paired on this
                // thread.
                c7.TraceSection section = c7.Tracing.beginSection("initNetworkStatsLogger");
                try {
                    application.registerActivityLifecycleCallbacks(new app.metrics.LifecycleCallbacks(0, networkStatsLogger));
                } catch (Throwable registerError) {
                    // On failure the section is still closed. An error from closing it is attached
                    // as suppressed, so the registration error is the one that propagates.
                    if (section != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable endError) {
                            registerError.addSuppressed(endError);
                        }
                    }
                    throw registerError;
                }
                // On the normal path the section is closed after registration and before the
                // logger is returned.
                if (section != null) {
                    Trace.endSection();
                }
                return networkStatsLogger;
            }
            // Kinds 7, 8 and 9 are ServiceFactory's again (the kind-9 binding above builds one here): one-line delegation.
            case 7: case 8: case 9:
                // Each call makes a fresh ServiceFactory with the same providers and this kind, so
                // results are not shared between calls here.
                return new ServiceFactory(this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.kind).get();
            case 10: {
                Application application = ((ApplicationProvider) this.firstProvider).get();
                ai.ClientConfig secondConfig = ci.ProviderUtils.clientConfig(this.secondProvider);
                ai.ClientConfig thirdConfig = ci.ProviderUtils.clientConfig(this.thirdProvider);
                ai.ClientConfig fourthConfig = ci.ProviderUtils.clientConfig(this.fourthProvider);
                // Display metrics are read from the application's resources each time this kind is
                // built.
                DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
                app.runtime2.BluetoothPermissionChecker bluetoothPermissionChecker = new app.runtime2.BluetoothPermissionChecker(application);
                w30.TileMetadata tileMetadata = new w30.TileMetadata(bluetoothPermissionChecker);
                return new Mode(application, displayMetrics, secondConfig, thirdConfig, fourthConfig, tileMetadata);
            }
            case 11: {
                Application application = ((ApplicationProvider) this.firstProvider).get();
                ClockSource clockSource = ((app.scheduling.SingleSourceProvider) this.secondProvider).get();
                ro.ConnectivityProvider connectivityProvider = (ro.ConnectivityProvider) this.thirdProvider.get();
                r50.SettingsSource settingsSource = (r50.SettingsSource) this.fourthProvider.get();
                return new ro.NetworkState(application, clockSource, connectivityProvider, settingsSource);
            }
            case 12:
                return new ServiceFactory(this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.kind).get();
            case 13: {
                kt.ClearcutController clearcutController = (kt.ClearcutController) this.firstProvider.get();
                app.time.TimeSpan timeSpan = (app.time.TimeSpan) this.secondProvider.get();
                // The third provider must be a ProviderHolder whose provider field is a
                // SessionProvider. That provider's value is handed to ProviderHolder.provide
                // before the map view state is built.
                np.ProviderHolder.provide(((app.params.SessionProvider) ((np.ProviderHolder) this.thirdProvider).provider).get());
                LazyHandleProvider lazyHandleProvider = (LazyHandleProvider) this.fourthProvider.get();
                // Of the values read in this branch, only the time span and the clearcut
                // controller reach MapViewState.
                return new app.mapview.MapViewState(timeSpan, clearcutController);
            }
            case 14: {
                ai.ClientConfig clientConfig = ci.ProviderUtils.clientConfig(this.firstProvider);
                app.maps3.ViewState viewState = ((app.maps3.ViewStateFactory) this.secondProvider).get();
                us.SessionSource sessionSource = (us.SessionSource) this.thirdProvider.get();
                app.locale.LocaleStateHolder localeStateHolder = (app.locale.LocaleStateHolder) this.fourthProvider.get();
                return new wn.SessionHandler(clientConfig, viewState, sessionSource, localeStateHolder);
            }
            case 16: {
                navsupport.FeatureGate featureGate = (navsupport.FeatureGate) this.firstProvider.get();
                Holder holder = (Holder) this.secondProvider.get();
                ci.ProviderUtils.clientConfig(this.thirdProvider);
                app.geo.steps.NavigationDateTimeUtilJniImpl dateTimeUtil = new app.geo.steps.NavigationDateTimeUtilJniImpl();
                ((app.mapdata.Initializer) this.fourthProvider.get()).initialize();
                // The utility is constructed before the fourth provider's initializer runs and is
                // returned only after initialize() completes; if initialize() throws, no utility
                // is returned.
                return dateTimeUtil;
            }
            case 17: {
                Application application = ((ApplicationProvider) this.firstProvider).get();
                app.time.TimeSpan timeSpan = (app.time.TimeSpan) this.secondProvider.get();
                ClockSource clockSource = ((app.scheduling.SingleSourceProvider) this.thirdProvider).get();
                PlacesClient placesClient = (PlacesClient) this.fourthProvider.get();
                return new zv.EventLogger(application, timeSpan, clockSource, placesClient);
            }
            case 18: {
                Context context = ((ApplicationProvider) this.firstProvider).get();
                AsyncLoader asyncLoader = (AsyncLoader) this.secondProvider.get();
                ClockSource clockSource = ((app.scheduling.SingleSourceProvider) this.thirdProvider).get();
                ClockSource keyedClockSource = ((app.scheduling.KeyedProvider) this.fourthProvider).get();
                ((flags2.AudioFlagsFalse) (AudioFlagsBase) TimingFlagsProvider.INSTANCE.holder.holder).getClass();
                DataAccessor dataAccessor;
                // When this flag is off, or when any step of the file-backed setup throws, the
                // accessor falls back to the async loader. Both paths pair the accessor with the
                // keyed clock source.
                if ((Boolean) flags2.AudioFlagsFalse.flags.isApidPalTmsEnabled()) {
                    // back the accessor with the file-based quota cache; fall back to the loader on any failure
                    try {
                        File filesDir = context.getFilesDir();
                        // The cache file lives under the app's private files directory, for
                        // example the files directory joined with navsdk/quota_cache.pb.
                        File file = new File(filesDir, "navsdk/quota_cache.pb");
                        ProtoDataStoreSerializer serializer = ProtoDataStoreSerializer.INSTANCE;
                        app.tasks.TaskCallable taskCallable = new app.tasks.TaskCallable(9, file);
                        ArrayList list = new ArrayList<>();
                        ee0.MessageCodec messageCodec = CodecHolder.codec;
                        ee0.Validator validator = ee0.Validator.INSTANCE;
                        app.environment2.DefaultMessageProvider defaultMessageProvider = app.environment2.DefaultMessageProvider.INSTANCE;
                        app.delegate.MultiTypeHolder multiTypeHolder = new app.delegate.MultiTypeHolder(10, defaultMessageProvider);
                        // The single-source clock source serves only as the data store's scope;
                        // the accessor itself gets the keyed clock source.
                        ListAdapter scope = ListAdapters.wrap(clockSource);
                        app.io.FileSupplier fileSupplier = new app.io.FileSupplier(0, taskCallable, Callable.class, "call", "call()Ljava/lang/Object;", 0, 0);
                        app.common2.Singletons.createDataStore(serializer, multiTypeHolder, list, ListAdapters.toResourceRef(scope), fileSupplier);
                        app.io.FallbackFileSupplier fallbackFileSupplier = new app.io.FallbackFileSupplier();
                        dataAccessor = new DataAccessor(fallbackFileSupplier, keyedClockSource);
                    } catch (Throwable ignored) {
                        // Because the catch takes Throwable, errors as well as exceptions from the
                        // file-backed setup end up here instead of leaving get().
                        dataAccessor = new DataAccessor(asyncLoader, keyedClockSource);
                    }
                } else {
                    dataAccessor = new DataAccessor(asyncLoader, keyedClockSource);
                }
                return dataAccessor;
            }
            case 19: {
                us.SessionSource sessionSource = (us.SessionSource) this.firstProvider.get();
                ClockSource clockSource = ((app.scheduling.SingleSourceProvider) this.secondProvider).get();
                app.time.TimeSpan timeSpan = (app.time.TimeSpan) this.thirdProvider.get();
                ci.ProviderUtils.clientConfig(this.fourthProvider);
                // Kind 19 returns the date-time utility. All four providers are still called
                // first, in order, so a failure in any of them surfaces from this branch.
                app.geo.steps.NavigationDateTimeUtilJniImpl dateTimeUtil = new app.geo.steps.NavigationDateTimeUtilJniImpl();
                new ConcurrentHashMap<>();
                new ArrayList<>();
                new Scheduler(clockSource);
                return dateTimeUtil;
            }
            default:
                // Covers kind 15 and any unlisted kind with the same delegation as 7 to 9.
                return new ServiceFactory(this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.kind).get();
        }
    }

    /**
     * Builder for kind 0. It calls all four providers in order, so each must match its cast, but
     * only the application is passed to UserDirectory.
     */
    public UserDirectory createUserDirectory() {
        Application application = ((ApplicationProvider) this.firstProvider).get();
        n50.LoginState loginState = (n50.LoginState) this.secondProvider.get();
        co.UserRepository userRepository = (co.UserRepository) this.thirdProvider.get();
        ((app.scheduling.SingleSourceProvider) this.fourthProvider).get();
        return new UserDirectory(application);
    }
}
