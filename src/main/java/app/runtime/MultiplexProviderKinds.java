/*
 * Builds one of several objects on each get() call, with the kind field choosing which one. The
 * two fields are cast to whatever type that kind's branch needs, so a kind paired with the wrong
 * providers fails with ClassCastException at that cast. Nothing is cached, and every call builds a
 * new object. Kind 2 is the longest branch: it builds an engine with a disk cache under a relaxed
 * thread policy, and it puts the caller's policy back afterwards.
 */
package app.runtime;

import android.app.Application;
import android.os.StrictMode;
import app.config6.NamedValue;
import app.core3.IntValue;
import app.core3.Preconditions;
import app.dispatch2.ComponentProvider;
import app.dispatch2.DispatchModule;
import app.future.ClockSource;
import app.module.ModuleFactory;
import app.navigation.providers.EventLogger;
import app.navigation2.ComponentFactory;
import app.notification3.ForegroundServiceCallback;
import app.plugin.ServiceHolder;
import app.provider2.ServiceFactory;
import app.reporting.Reporter;
import app.routing.TileRequestParams;
import app.scheduling.SingleSourceProvider;
import app.terms.TermsPreferences;
import app.util7.Provider;
import checks.Heading;
import clocked.ClockedClient;
import collect.ActivityMap;
import collect.DefaultState;
import com.google.android.libraries.geo.navcore.service.base.ad_2;
import config.collection.AppCallbacks;
import cronet.ConfigHolder;
import cronet.CronetConfig;
import cronet.CronetProviderFactory;
import deferred.ClientConfig;
import dispatch.DispatchRunner;
import engine.EngineHandle;
import enginebuilder.EngineBuilder;
import events.EventBus;
import inject.ClientConfigFactory;
import config.ConfigProvider;
import inject.ConfigSource;
import inject.MigrationProvider;
import inject.SetProvider;
import logsource.Encoding;
import logsource.LogSourceProvider;
import app.notify.ModuleProviders;
import navsession.NavSession;
import app.settings.GmmSettings;
import tracing.SessionState;
import transport.ConfigFactory;
import java.io.File;
import java.util.Optional;
import java.util.Set;

/**
 * The kinds of MultiplexProvider that nothing in the tree creates (kinds 1-5 and the default;
 * EnvironmentWiring makes only kinds 6 and 7; kind 0 is the hub's). Out of the build until the classes
 * their lines use exist.
 */
final class MultiplexProviderKinds implements MigrationProvider {
    /**
     * Chosen at construction and never changed. Values 1 to 5 have their own branches, and any
     * other value, including 0, 6 and 7, takes the default branch.
     */
    public final int kind;
    public final ConfigProvider provider;
    /**
     * Its concrete type depends on kind, as with provider. Some branches call get() on it, and
     * others cast it to a factory and read its fields.
     */
    public final MigrationProvider delegate;


    MultiplexProviderKinds(ConfigProvider provider, MigrationProvider delegate, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.delegate = delegate;
    }


    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                ClientConfig clientConfig = ClientConfigFactory.createClientConfig((ModuleFactory) this.provider);
                // The delegate is cast twice: first to NetworkPoolProvider to call get(), then the
                // result to ClockSource.
                ClockSource clockSource = (ClockSource) ((NetworkPoolProvider) this.delegate).get();
                return new ClockedClient(clientConfig, clockSource);
            case 2:
                ServiceHolder serviceHolder = ((CronetProviderFactory) this.provider).createSettings();
                // The value in the holder's tertiary slot carries the configuration that the build
                // later casts to CronetConfig for the storage path.
                IntValue intValue = (IntValue) serviceHolder.tertiary;
                Object config = intValue.value;
                Set set = ((SetProvider) this.delegate).get();
                // Try-with-resources closes this session after the whole build, both when it
                // returns and when it throws.
                try (SessionState openSession = com.bumptech.glide.e_2.A("CronetConfigurationModule#getCronetEngine")) {
                    // The saved policy is put back in the outer finally, so the LAX policy set
                    // below never stays on the calling thread, even if the build throws.
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                    try {
                        Application application = (Application) serviceHolder.primary;
                        EngineBuilder builder = (EngineBuilder) ServiceHolder.setupCronetEngineBuilder(application, (Set) serviceHolder.secondary, intValue).primary;
                        // LAX lets the directory creation and engine build on this thread do disk
                        // access without the thread policy reporting it.
                        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
                        CronetConfig cronetConfig = (CronetConfig) config;
                        String str = cronetConfig.storagePath;
                        File file = new File(application.getCacheDir(), str);
                        // The result of mkdirs is ignored. The isDirectory check below covers both
                        // a directory created now and one that already existed.
                        file.mkdirs();
                        if (file.isDirectory()) {
                            builder.setStoragePath(file.getAbsolutePath());
                            // The cache gets a maximum size of 1,048,576 bytes (1 MiB), and only
                            // when the storage directory exists.
                            builder.enableHttpCache(1048576, 2);
                        } else {
                            CronetConfig cronetConfig2 = (CronetConfig) config;
                            // If the directory could not be made, the cache is set to size 0 and
                            // no storage path is given.
                            builder.enableHttpCache(0L, 0);
                        }
                        EngineHandle engineHandle;
                        try {
                            builder.configure();
                            engineHandle = builder.build();
                            // Validation runs only after build() returns, and its failure
                            // propagates like a build failure.
                            ServiceHolder.validateSetup(intValue, engineHandle, (SetProvider) serviceHolder.quaternary, (Provider) serviceHolder.extra);
                        } finally {
                            // This runs after the build and validation, whether they succeed or
                            // throw.
                            builder.executor.shutdown();
                        }
                        return new ConfigHolder(engineHandle);
                    } catch (IllegalStateException e) {
                        throw e;
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                }
            case 3:
                Set set2 = ((SetProvider) this.provider).get();
                // Optional.of throws NullPointerException if the source's get() returns null,
                // before checkPresent is ever reached.
                Optional of = Optional.of((ad_2) ((ServiceFactory) this.delegate).source.get());
                Heading.checkPresent(of);
                return new EventLogger(DefaultState.copyOf(set2), of);
            case 4:
                LogSourceProvider logSourceProvider = (LogSourceProvider) this.provider.get();
                Set<NamedValue> set3 = (Set) ((SetProvider) this.delegate).get();
                // An empty set fails this check before the map is created, so no per-source
                // entries are built.
                Preconditions.checkArgument("At least one supported log sources must be provided for the FirelogClearcutLoggerApi.", !set3.isEmpty());
                ActivityMap activityMap = new ActivityMap(4);
                for (NamedValue namedValue : set3) {
                    String str3 = namedValue.name;
                    // Each value's name is both the map key and the name passed to the factory,
                    // and every entry uses the "proto" encoding and the default callbacks.
                    activityMap.put(str3, ((ConfigFactory) logSourceProvider).create(str3, new Encoding("proto"), AppCallbacks.DEFAULT));
                }
                return activityMap.build(false);
            case 5:
                GmmSettings gmmSettings = (GmmSettings) this.provider.get();
                ComponentFactory componentFactory = (ComponentFactory) this.delegate;
                // The Reporter is built from the three parts of the delegate cast to
                // ComponentFactory.
                return new TermsPreferences(gmmSettings, new Reporter(componentFactory.primary, componentFactory.secondary, componentFactory.tertiary));
            default:
                // The provider must be a SingleSourceProvider whose get() yields a ClockSource,
                // and the delegate must be the users-package ServiceFactory.
                return new TileRequestParams((ClockSource) ((SingleSourceProvider) this.provider).get(), ((app.users.ServiceFactory) this.delegate).createUserDirectory());
        }
    }
}
