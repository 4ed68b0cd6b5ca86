/*
 * Builds one object per create call from two config providers, with the case fixed by an integer
 * kind set at construction. Most cases call get on each provider and cast the results to the
 * argument types of the object being built. Some cases cast the provider itself or wrap it lazily
 * instead. Kinds from 0 to 28 with no case here throw AssertionError, and kinds outside 0 to 28
 * fall through to building a TermsFetcher.
 */
package app.runtime2;

import android.app.Application;
import app.environment2.ConfigFactory;
import app.future.ClockSource;
import app.terms.TermsFetcher;
import config.collection.AppCallbacks;
import inject.LazyProviders;
import app.image.ImageRequester;
import app.module.ModuleFactory;
import app.scheduling.ExecutorBoundProvider;
import app.params.SessionProvider;
import app.settings.GmmSettings;
import config.ConfigProvider;
import config.MigrationProvider;
import app.scheduling.SingleSourceProvider;
import config.suppliers.ClientParametersBlockingReference;
import app.voice.VoiceGuidanceState;
import app.clearcut.ClearcutController;
import config.suppliers.LazyHandleProvider;
import app.util3.SharedHelpers;
import app.time.TimeSpan;
import location.LocationProvider;
import location.QuantizedLocationProvider;
import registry.RegistryOwner;

/**
 * Builds one object per call, chosen by kind. Each case casts primary and secondary to its own
 * provider types, so a provider of the wrong type fails with ClassCastException only when create
 * runs.
 * The kinds and roles whose types are missing from the build are in ServiceFactoryKinds
 * (out of the build).
 */
public final class ServiceFactory implements MigrationProvider {
    /**
     * Set once by a constructor and never changed, so every create call on one instance takes the
     * same case.
     */
    public final int kind;
    public final ConfigProvider primary;
    public final ConfigProvider secondary;

    /**
     * Fixes the kind at 27, keeps the config provider as primary, and keeps the single source
     * provider as secondary.
     */
    public ServiceFactory(ConfigProvider configProvider, ModuleFactory moduleFactory, SingleSourceProvider singleSourceProvider) {
        this.kind = 27;
        this.primary = configProvider;
        this.secondary = singleSourceProvider;
    }

    @Override
    public final Object create() {
        int i = this.kind;
        ConfigProvider secondary = this.secondary;
        ConfigProvider primary = this.primary;
        // The kind selects which object this factory builds.
        switch (i) {
            case 13:
                // Primary must itself be a SessionProvider. Its reference is the only input
                // VoiceGuidanceState takes, though secondary's get still runs.
                ClientParametersBlockingReference clientParametersBlockingReference = ((SessionProvider) primary).get();
                GmmSettings gmmSettings = (GmmSettings) secondary.get();
                return new VoiceGuidanceState(clientParametersBlockingReference);
            case 14:
                ClearcutController clearcutController = (ClearcutController) primary.get();
                LazyHandleProvider lazyHandleProvider2 = (LazyHandleProvider) secondary.get();
                return new SharedHelpers();
            case 18:
                // Primary must yield a TimeSpan and secondary a RegistryOwner; kind 19 takes the
                // same inputs to build a QuantizedLocationProvider.
                return new LocationProvider((TimeSpan) primary.get(), (RegistryOwner) secondary.get());
            case 19:
                return new QuantizedLocationProvider((TimeSpan) primary.get(), (RegistryOwner) secondary.get());
            case 24:
                // Here the providers themselves are cast, not their get results: primary to
                // ConfigFactory for the Application, and secondary to ExecutorBoundProvider for
                // the clock.
                Application application24 = ((ConfigFactory) primary).getApplication();
                ClockSource clockSource = ((ExecutorBoundProvider) secondary).get();
                return new ImageRequester(application24, clockSource);
            case 20:
                // Both providers are only wrapped by LazyProviders.lazy and the wrappers are
                // dropped, so the AppCallbacks is built without them.
                LazyProviders.lazy(primary);
                LazyProviders.lazy(secondary);
                return new AppCallbacks();
            // Kinds 0 to 12, 15 to 17, 21 to 23 and 25 to 28 are in ServiceFactoryKinds.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
            case 16:
            case 17:
            case 21:
            case 22:
            case 23:
            case 25:
            case 26:
            case 27:
            case 28:
                // The kind is passed as the error's detail, so kind 5 fails with the message "5".
                throw new AssertionError(i);
            default:
                // Reached only by kinds below 0 or above 28, such as 29 or -1. Primary is wrapped
                // lazily, while secondary must be a SingleSourceProvider whose get is called at
                // once.
                return new TermsFetcher(LazyProviders.lazy(primary), ((SingleSourceProvider) secondary).get());
        }
    }

    /**
     * Accepts any int without checking, so a kind with no case fails only later, when create runs.
     */
    public ServiceFactory(ConfigProvider configProvider, ConfigProvider configProvider2, int i) {
        this.kind = i;
        this.primary = configProvider;
        this.secondary = configProvider2;
    }
}
