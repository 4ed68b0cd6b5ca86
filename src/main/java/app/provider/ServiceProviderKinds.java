/*
 * Builds one dependency per instance for an injection graph. The constructor fixes an index and
 * two ConfigProvider inputs, and each get() call switches on that index. The branch pulls what it
 * needs from the two inputs, by get(), by a subtype's own get(), or by reading a Wrapper's value
 * field, and constructs the result from them. The cast applied to each input depends on the index,
 * so an instance works only when its two providers have the types that index's branch expects;
 * otherwise get() fails with ClassCastException. The three final fields are the only state, and
 * every get() call builds its result again.
 */
package app.provider;


import android.app.Application;
import android.net.Uri;

import app.checks.Heading;

import app.collect.ItemList;
import app.collect.ListBuilder;

import app.context.ExecutionContext;

import app.core3.AbsentHolder;
import app.core3.Holder;
import app.core3.PresentHolder;

import app.dispatch.ExecutorDispatcher;

import app.environment2.ConfigFactory;

import app.events.EventSource;

import app.executors.ExecutorProvider;
import app.executors.SecondaryExecutorProvider;

import app.settings.UnitSettings;

import app.future.ClockSource;

import app.guidance2.EventDispatcher;
import app.guidance2.RerouteListener;
import app.guidance2.RouteDistanceForwarder;
import app.guidance2.RouteOptions;
import app.guidance2.SimulatedDriveController;
import app.guidance2.TrafficReportHistory;

import app.guidance3.TracedRequestRunner;

import app.navigation.state.ServiceConfig;

import app.patterns.PatternHolder;

import app.routes.RouteStore;

import speech.metrics.ClearcutControllerProvider;
import speech.metrics.ClearcutEventBuilder;
import speech.metrics.SpeechMetricsLogger;

import app.storage.FileUriBuilder;

import app.tasks.AsyncLoader;
import app.tasks.ConfigBuilder;
import app.tasks.LoaderFactory;
import app.tasks.ProtoDataStoreConfig;

import app.trace.TracerHolder;

import app.runtime.BackgroundExecutorProvider;
import app.runtime.DispatcherOptions;
import app.runtime.UncaughtHandler;

import ax.NavRequest;

import app.tiles.SourceType;

import inject.LazyProviders;
import config.ConfigProvider;
import config.MigrationProvider;
import ci.Wrapper;

import app.layers.LayerPair;

import com.google.android.libraries.geo.navcore.service.base.v_2;
import com.google.android.libraries.navigation.internal.pk.o_2;

import da.PackageInfoUtils;

import dn.TrafficReportList;


import app.time.AppServices;

import et.MetricsRecorder;

import app.location2.LocationProviderChecker;

import app.format.DistanceFormatter;

import app.version.DeviceInfo;
import app.version.ReleaseInfo;
import app.version.ReleaseSource;
import app.version.SemanticVersion;

import app.logging2.ClearcutLogger;
import app.registry.ClientRegistry;


import vehicles.RouteHolder;

import app.readiness.ClientParametersReadiness;
import app.readiness.ConnectivityReadiness;
import app.readiness.TimedReadiness;

import hm.TimedTask;

import config.collection.AppCallbacks;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import app.clearcut.ClearcutController;

import kv.EncoderBuilder;

import config.suppliers.LazyHandleProvider;
import config.suppliers.ListenerRegistry;
import config.suppliers.ServiceHolder;

import np.EncoderHolder;
import np.OptionsProvider;

import ro.ConnectivitySource;
import ro.NetworkState;

import us.RouteSink;

import app.maps.util2.UserAgentBuilder;

import app.result.TaskSource;

import providers.ValueProvider;


import app.settings.GmmSettings;

/**
 * ServiceProvider's indices whose classes are not in the build (out of the build until their classes
 * exist, then each moves back to ServiceProvider, which keeps indices 1, 2, 4, 5, 13 (the event flusher)
 * and 18 and getSensorExecutor). Each instance serves one binding, chosen by switchIndex; no result is
 * cached.
 */
public final class ServiceProviderKinds implements MigrationProvider {
    /**
     * Selects the branch of get() and is fixed at construction. Indices without a case of their
     * own (1, 2, 4, 5, 13, 18, 29 and above, or negative) fall to the default branch.
     */
    public final int switchIndex;
    /**
     * First input of every branch, cast per index. For example, it is a ConfigFactory that yields
     * the Application in cases 0, 12, 17, 19, 20, 21 and 25, and a SecondaryExecutorProvider in
     * case 14.
     */
    public final ConfigProvider primaryProvider;
    /**
     * Second input. In cases 3 and 7 it is read through ExecutorProvider.get() or a Wrapper's
     * value field instead of through its plain get().
     */
    public final ConfigProvider secondaryProvider;

    /**
     * Arguments come in the order primary, secondary, index, which differs from the field order.
     * Swapping the two providers makes every two-input branch cast the wrong object.
     */
    public ServiceProviderKinds(ConfigProvider arg1, ConfigProvider arg2, int arg3) {
        this.switchIndex = arg3;
        this.primaryProvider = arg1;
        this.secondaryProvider = arg2;
    }

    @Override
    public final Object get() {
        int index = switchIndex;
        ConfigProvider secondary = this.secondaryProvider;
        ValueProvider primary = primaryProvider;
        switch (index) {
            case 0:
                {
                    // Only the Application is resolved here. The client configs go in as
                    // LazyProviders.lazy(secondary) rather than as a value read with get().
                    Application application = ((ConfigFactory) primary).get();
                    config.ClientConfig lazyConfigs = LazyProviders.lazy(secondary);
                    return new HeaderMessage(application, lazyConfigs);
                }
            case 3:
                {
                    // The value is read straight from the Wrapper field, not through get(). An
                    // empty Optional falls back to DispatcherOptions.DEFAULT.
                    Optional options = (Optional) ((Wrapper) primary).value;
                    ClockSource executor = ((ExecutorProvider) secondary).get();
                    ((DispatcherOptions) options.orElse(DispatcherOptions.DEFAULT)).getClass();
                    // The dispatcher over the executor is extended first with the default
                    // uncaught-exception handler and then with the default tracer. The composed
                    // context is checked non-null and becomes the result.
                    ExecutionContext context = new ExecutorDispatcher((Executor) executor)
                            .plus(UncaughtHandler.DEFAULT_HANDLER).plus(TracerHolder.DEFAULT);
                    Heading.checkNotNull(context);
                    return context;
                }
            case 6:
                {
                    config.ClientConfig lazyConfigs = LazyProviders.lazy(secondary);
                    // Unlike case 0, primary itself, not its value, goes to NavRequest, together
                    // with the lazily wrapped secondary.
                    return new NavRequest(primary, lazyConfigs);
                }
            case 7:
                {
                    RouteOptions routeOptions = (RouteOptions) primary.get();
                    RouteStore routeStore = (RouteStore) ((Wrapper) secondary).value;
                    return new RerouteListener(routeOptions, routeStore);
                }
            case 8:
                {
                    EventSource eventSource = (EventSource) primary.get();
                    ClockSource executor = ((BackgroundExecutorProvider) secondary).get();
                    return new TrafficReportHistory(eventSource, (ClockSource) executor);
                }
            case 9:
                {
                    RouteSink routeSink = (RouteSink) primary.get();
                    AppServices services = (AppServices) secondary.get();
                    return new RouteDistanceForwarder(routeSink, services);
                }
            case 10:
                {
                    ServiceHolder first = (ServiceHolder) primary.get();
                    ServiceHolder second = (ServiceHolder) secondary.get();
                    // Both inputs are ServiceHolders. Primary's becomes the first of the pair and
                    // secondary's the second.
                    return new LayerPair(first, second);
                }
            case 11:
                {
                    NavRequest navRequest = (NavRequest) secondary.get();
                    return new o_2(primary, navRequest);
                }
            case 12:
                {
                    Application application = ((ConfigFactory) primary).get();
                    LoaderFactory loaderFactory = (LoaderFactory) secondary.get();
                    // The config builder gets its uri and schema assigned directly, each checked
                    // non-null first with a named NullPointerException ("Null uri", "Null
                    // schema"). Only then is it built and handed to the loader factory.
                    ConfigBuilder configBuilder = ProtoDataStoreConfig.newBuilder();
                    Pattern pattern = PatternHolder.PATTERN;
                    FileUriBuilder uriBuilder = new FileUriBuilder(application);
                    // The store lives at pelvator/PelvatorConfig.pb under the application's file
                    // area. Changing either name points the loader at a different file.
                    uriBuilder.setDirectory("pelvator");
                    uriBuilder.setFileName("PelvatorConfig.pb");
                    Uri uri = uriBuilder.build();
                    if (uri == null) {
                        throw new NullPointerException("Null uri");
                    }
                    configBuilder.uri = uri;
                    // The store's contents are read against TrafficReportList's default instance.
                    TrafficReportList schema = TrafficReportList.DEFAULT_INSTANCE;
                    if (schema == null) {
                        throw new NullPointerException("Null schema");
                    }
                    configBuilder.schema = schema;
                    // The loader comes from secondary's LoaderFactory. A null loader fails
                    // Heading.checkNotNull instead of reaching the caller.
                    AsyncLoader loader = loaderFactory.create(configBuilder.build());
                    Heading.checkNotNull(loader);
                    return loader;
                }
            case 14:
                {
                    ClockSource executor = ((SecondaryExecutorProvider) primary).get();
                    ClearcutController controller =
                            (ClearcutController) ((ClearcutControllerProvider) secondary).factory.get();
                    // The controller is read through the provider's factory, not through its own
                    // get().
                    ClearcutEventBuilder eventBuilder = new ClearcutEventBuilder(controller, 0);
                    return new SpeechMetricsLogger((ClockSource) executor, eventBuilder);
                }
            case 15:
                {
                    AppServices services = (AppServices) primary.get();
                    ClearcutController controller = (ClearcutController) secondary.get();
                    return new MetricsRecorder(services, controller);
                }
            case 16:
                {
                    // The same two kinds of input as case 14, but reversed: the controller comes
                    // from primary and the executor from secondary.
                    ClearcutController controller = (ClearcutController) primary.get();
                    ClockSource executor = ((SecondaryExecutorProvider) secondary).get();
                    return new TracedRequestRunner(controller, (ClockSource) executor);
                }
            case 17:
                {
                    Application application = ((ConfigFactory) primary).get();
                    NetworkState networkState = (NetworkState) secondary.get();
                    return new LocationProviderChecker(application, networkState);
                }
            case 19:
                {
                    ((ConfigFactory) primary).get();
                    AppServices services = (AppServices) secondary.get();
                    return new AppCallbacks();
                }
            case 20:
                {
                    Application application = ((ConfigFactory) primary).get();
                    ReleaseInfo releaseInfo = (ReleaseInfo) secondary.get();
                    // The user agent is derived from the same release info whose version string is
                    // appended to the description below.
                    String userAgent = UserAgentBuilder.buildUserAgent(releaseInfo);
                    long versionCode = PackageInfoUtils.getVersionCode(application);
                    Long boxedVersionCode = versionCode;
                    // A version code of 0 is reported as "1"; any other is its decimal form. So 0
                    // gives "1" and 4213 gives "4213".
                    String versionString = versionCode == 0L ? "1" : boxedVersionCode.toString();
                    // Comma-separated client description: package, version code, version, user agent, device id.
                    return Holder.wrap(new StringBuilder(application.getPackageName()).append(',').append(versionString).append(',')
                            .append(releaseInfo.version.toString()).append(',').append(userAgent).append(',').append(DeviceInfo.deviceId()).toString());
                }
            case 21:
                {
                    ((ConfigFactory) primary).get();
                    ReleaseSource releaseSource = (ReleaseSource) secondary.get();
                    // With the value set here, the check below finds 884026066 unequal to 101, so
                    // effectiveBuildNumber stays 884026066.
                    Long buildNumber = 884026066L;
                    // Build number 101 is replaced by 999999999.
                    Long effectiveBuildNumber = buildNumber.equals(Long.valueOf(101L)) ? Long.valueOf(999999999L) : buildNumber;
                    SemanticVersion appVersion = SemanticVersion.parse("26.11.00.");
                    SemanticVersion sdkVersion = SemanticVersion.parse("7.6.0");
                    // ReleaseInfo takes the SDK version's core (wrapped in a Holder) and its
                    // versionName, then the app version's core and the build number. The two
                    // parsed versions fill different slots and are not interchangeable.
                    return new ReleaseInfo(Holder.of(sdkVersion.core), sdkVersion.versionName, appVersion.core, effectiveBuildNumber);
                }
            case 22:
                {
                    // The transport is fetched as a plain Object and cast to ClientRegistry only
                    // at the constructor call.
                    Object transport = primary.get();
                    ClockSource executor = ((ExecutorProvider) secondary).get();
                    return new ClearcutLogger((ClientRegistry) transport, executor);
                }
            case 23:
                {
                    ServiceHolder first = (ServiceHolder) primary.get();
                    ServiceHolder second = (ServiceHolder) secondary.get();
                    return new RouteHolder(first);
                }
            case 24:
                {
                    AppServices services = (AppServices) primary.get();
                    GmmSettings settings = (GmmSettings) secondary.get();
                    return new TimedReadiness(services, settings);
                }
            case 25:
                {
                    Application application = ((ConfigFactory) primary).get();
                    ConnectivitySource connectivitySource = (ConnectivitySource) secondary.get();
                    return new ConnectivityReadiness(application, connectivitySource);
                }
            case 26:
                {
                    // The encoder holder is reached through the OptionsProvider's delegate value
                    // field. Its builder supplies two providers of its own: the request-handler
                    // provider and the executor provider.
                    EncoderHolder encoderHolder = (EncoderHolder) ((OptionsProvider) primary).delegate.value;
                    SourceType source = SourceType.DEFAULT_SOURCE;
                    EncoderBuilder encoderBuilder = encoderHolder.builder;
                    LazyHandleProvider handleProvider =
                            (LazyHandleProvider) ((ConfigProvider) encoderBuilder.requestHandlerProvider).get();
                    ClockSource executor =
                            ((ExecutorProvider) (ConfigProvider) encoderBuilder.executorProvider).get();
                    // The registry runs on the builder's executor with the default tile source.
                    // The readiness object gets a separate executor taken from secondary.
                    ListenerRegistry registry = new ListenerRegistry(handleProvider, (ClockSource) executor, source);
                    ClockSource secondaryExecutor = ((SecondaryExecutorProvider) secondary).get();
                    return new ClientParametersReadiness(registry, (ClockSource) secondaryExecutor);
                }
            case 27:
                {
                    ClockSource executor = ((BackgroundExecutorProvider) primary).get();
                    SimulatedDriveController driveController = (SimulatedDriveController) secondary.get();
                    return new ServiceConfig((ClockSource) executor, driveController);
                }
            case 28:
                {
                    EventDispatcher dispatcher = (EventDispatcher) primary.get();
                    v_2 navService = (v_2) secondary.get();
                    // Items are added dispatcher first, then the navigation service. The built
                    // list is checked non-null before it is returned.
                    ListBuilder listBuilder = new ListBuilder(4);
                    listBuilder.add(dispatcher);
                    listBuilder.add(navService);
                    ItemList list = listBuilder.build();
                    Heading.checkNotNull(list);
                    return list;
                }
            default:
                {
                    // Reached by every index without its own case. A null TaskSource yields
                    // AbsentHolder.INSTANCE; otherwise the source and services are wrapped in a
                    // TimedTask inside a PresentHolder. Callers therefore get a Holder in both
                    // outcomes.
                    AppServices services = (AppServices) primary.get();
                    TaskSource taskSource = (TaskSource) secondary.get();
                    Holder result;
                    if (taskSource == null) {
                        result = AbsentHolder.INSTANCE;
                    } else {
                        TimedTask task = new TimedTask(taskSource, services);
                        result = new PresentHolder(task);
                    }
                    return result;
                }
        }
    }
}
