/*
 * A multi-purpose provider whose get() builds a different object for each kind value, reading the
 * six dependency slots in the layout its constructor chose. The bigger cases are kind 4, which
 * assembles a client platform config message under a tracing span, and the default branch, which
 * builds the network engine's config: a per-package cache path, experimental options as JSON and a
 * thread priority read from the endpoint message. Kinds 0 and 1 go through createSettings and
 * createNavigationModule. Every throwable from a case leaves get() unchanged through rethrow, so
 * checked exceptions such as a span's close failure pass through undeclared.
 */
package cronet;

import android.app.Application;
import android.content.Context;

import adapters.AdapterFactory;
import appsettings.GmmSettings;
import navigation.callout.CalloutManager;
import app.camera3.CameraSetup;
import camera.CameraSetupProvider;
import checks.Heading;
import app.config4.ConfigAccessor;
import app.config4.ConfigMessage;
import app.config4.EndpointMessage;
import app.config4.FlagMessage;
import app.config4.DefaultsMessage;
import app.config4.InitializerHolder;
import app.config4.LevelMessage;
import config4.GlyphRasterizer;
import app.config4.ParamsBuilder;
import app.config4.SettingsMessage;
import app.time.TimeSpan;
import com.google.android.apps.gmm.location.navigation.j_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import common.Conditions;
import app.core3.EmptyPayload;
import app.core3.Holder;
import app.core3.IntValue;
import app.mapdata.AppComponent;
import app.convert.ProtoConverters;
import dispatch.ItemAdapter;
import engine.CharSequenceSource;
import app.scheduling.SingleSourceProvider;
import navsupport.FeatureGate;
import gestures.GestureDispatcher;
import app.mapview2.SettingsBundle;
import config.ConfigProvider;
import inject.LazyProviders;
import inject.MapProvider;
import config.MigrationProvider;
import inject.SetProvider;
import ci.Wrapper;
import lazy.ClientConfig;
import lookup.Lookup;
import app.map.AdvancedSettings;
import mapsettings.ConfigHolder;
import app.notify.ModuleProviders;
import speech.metrics.NavigationModuleFactory;
import navsession.NavigationSession;
import app.navigation.state.DataSource;
import app.navigation.state.StateHolder;
import app.proto3.MapOptions;
import app.proto3.MapSettings;
import providers.ConcurrentCache;
import providers.ContextProvider;
import providers.IntValueProvider;
import requests.RequestPacket;
import app.future.ClockSource;
import sensors.ServiceProvider;
import app.plugin.ServiceHolder;
import servicesets.ServiceSet;
import sessions.SessionSource;
import app.config7.ClientOptions;
import config7.Dimensions;
import app.config7.NavigationConfig;
import settingsproviders.ExperimentSettingsProvider;
import app.settings.providers.FeedbackSettingsFactory;
import app.settings.providers.NetworkSettingsProvider;
import app.settings.providers.ProviderSettingsProvider;
import app.settings.providers.RoutingSettingsProvider;
import app.settings.providers.TriggerExperimentSettingsProvider;
import app.startup.ServiceBinder;
import config.suppliers.LazyHandleProvider;
import suppliers.SessionProvider;
import tasks.TaskHandle;
import tasks.TaskRequest;
import touch.GestureCallbacks;
import touchhandling.GestureState;
import geo.gesture.TouchGestureHandler;
import app.tracing.Tracer;
import v4.Defaults;
import app.maps3.ViewStateFactory;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The kinds of cronet.CronetProviderFactory that nothing creates (every kind but 6); out of the build
 * until their classes exist.
 *
 * A single provider type that serves several bindings. kind chooses what get() builds. Each constructor
 * fixes kind and fills the six dependency slots in its own order, so what a slot holds depends on kind.
 */
public final class CronetProviderFactoryKinds implements MigrationProvider {
    /**
     * Set once by the constructor; get() switches on it. Kinds 2, 4, 7, 8, 10 and any
     * caller-chosen value come from the two constructors that take kind as an argument, and a
     * value with no case of its own falls to the default branch.
     */
    public final int kind;
    /**
     * The six slots are typed ConfigProvider but also hold wrappers, set providers and other
     * providers; get() casts each to the type its case expects, so a slot filled wrongly for the
     * kind fails with ClassCastException at get() time, not at construction.
     */
    public final ConfigProvider dependency1;
    public final ConfigProvider dependency2;
    public final ConfigProvider dependency3;
    public final ConfigProvider dependency4;
    public final ConfigProvider dependency5;
    public final ConfigProvider dependency6;

    /**
     * The generic layout without the flag: provider goes to slot 1 and provider2 to slot 2, but
     * provider3 lands in slot 4 and provider4 in slot 3, so callers must pass arguments in that
     * swapped order.
     */
    public CronetProviderFactoryKinds(MigrationProvider provider, ConfigProvider provider2, ConfigProvider provider3, ConfigProvider provider4, ConfigProvider provider5, ConfigProvider provider6, int kind) {
        this.kind = kind;
        this.dependency1 = provider;
        this.dependency2 = provider2;
        this.dependency4 = provider3;
        this.dependency3 = provider4;
        this.dependency5 = provider5;
        this.dependency6 = provider6;
    }

    /**
     * Kind 9 layout: wrappers for the override, the context and the gesture state go to slots 3, 5
     * and 6, the gesture dispatcher provider to slot 1, and the two client configs to slots 2 and
     * 4.
     */
    public CronetProviderFactoryKinds(Wrapper valueRef, Wrapper valueRef2, ConfigProvider provider, Wrapper valueRef3, ConfigProvider clientConfig, ConfigProvider clientConfig2) {
        this.kind = 9;
        this.dependency3 = valueRef;
        this.dependency5 = valueRef2;
        this.dependency1 = provider;
        this.dependency6 = valueRef3;
        this.dependency2 = clientConfig;
        this.dependency4 = clientConfig2;
    }

    /**
     * Kind 1 layout, read by createNavigationModule: slot 3 is the set of optional defaults and
     * slot 6 the service provider that supplies the sensor executor.
     */
    public CronetProviderFactoryKinds(ConfigProvider clientConfig, ConfigProvider clientConfig2, SetProvider setProvider, ConfigProvider clientConfig3, ConfigProvider clientConfig4, ServiceProvider serviceProvider) {
        this.kind = 1;
        this.dependency1 = clientConfig;
        this.dependency2 = clientConfig2;
        this.dependency3 = setProvider;
        this.dependency4 = clientConfig3;
        this.dependency5 = clientConfig4;
        this.dependency6 = serviceProvider;
    }

    /**
     * Kind 5 layout; case 5 passes these six values straight into ItemAdapter, casting each back
     * to the type given here.
     */
    public CronetProviderFactoryKinds(AdapterFactory adapterFactory, ConfigProvider provider, Lookup lookup, ModuleProviders moduleProviders, ConfigProvider provider2, Wrapper valueRef) {
        this.kind = 5;
        this.dependency4 = adapterFactory;
        this.dependency1 = provider;
        this.dependency3 = lookup;
        this.dependency5 = moduleProviders;
        this.dependency2 = provider2;
        this.dependency6 = valueRef;
    }

    /**
     * Kind 3 layout: slots 3 and 5 are turned into lazy providers in case 3, and slots 4 and 6 are
     * read directly as typed providers.
     */
    public CronetProviderFactoryKinds(SessionProvider sessionProvider, ExperimentSettingsProvider experimentSettingsProvider, ConfigProvider clientConfig, ConfigProvider clientConfig2, SingleSourceProvider singleSourceProvider, ContextProvider contextProvider) {
        this.kind = 3;
        this.dependency3 = sessionProvider;
        this.dependency5 = experimentSettingsProvider;
        this.dependency1 = clientConfig;
        this.dependency2 = clientConfig2;
        this.dependency4 = singleSourceProvider;
        this.dependency6 = contextProvider;
    }

    @Override
    public final Object get() {
        try {
            // Each case reads its slots in a fixed order, and some reads keep no result; the order
            // of these get() calls is the order the underlying providers are asked.
            int i = this.kind;
            switch (i) {
                case 0:
                    return createSettings();
                case 1:
                    return createNavigationModule();
                case 2: {
                    ((ContextProvider) this.dependency1).get();
                    SessionSource sessionSource = (SessionSource) this.dependency2.get();
                    Holder holder = (Holder) ((Wrapper) this.dependency4).value;
                    TimeSpan timeSpan = (TimeSpan) this.dependency3.get();
                    // Slot 5 is wrapped lazily, so its provider is not asked here;
                    // NavigationSession receives the lazy handle.
                    ClientConfig clientConfig = LazyProviders.lazy(this.dependency5);
                    IntValue intValue = (IntValue) ((IntValueProvider) this.dependency6).get();
                    Object result = new NavigationSession(sessionSource, timeSpan, clientConfig, intValue);
                    return result;
                }
                case 3: {
                    // The settings provider in slot 3 is handed on lazily inside the task request
                    // rather than resolved now.
                    ClientConfig clientConfig2 = LazyProviders.lazy((SessionProvider) this.dependency3);
                    LazyProviders.lazy((ExperimentSettingsProvider) this.dependency5);
                    GmmSettings gmmSettings = (GmmSettings) this.dependency1.get();
                    ServiceBinder serviceBinder = (ServiceBinder) this.dependency2.get();
                    ClockSource clockSource = ((SingleSourceProvider) this.dependency4).get();
                    ((ContextProvider) this.dependency6).get();
                    TaskHandle handle = new TaskHandle();
                    // The task request is registered with the binder on the clock source from slot
                    // 4, and the freshly created TaskHandle is returned on its own.
                    serviceBinder.register(new TaskRequest(0, gmmSettings, clientConfig2), clockSource);
                    return handle;
                }
                case 4: {
                    // Map options, client options and map settings each come from a settings
                    // source and are null-checked before conversion, so a missing message fails
                    // here rather than inside the converters.
                    MapOptions mapOptions = ((ProviderSettingsProvider) this.dependency1).source.get().mapOptions();
                    Heading.checkNotNull(mapOptions);
                    AdvancedSettings advancedSettings = ((NetworkSettingsProvider) this.dependency2).get();
                    Dimensions dimensions = ((FeedbackSettingsFactory) this.dependency4).feedbackSetting();
                    ClientOptions clientOptions = ((RoutingSettingsProvider) this.dependency3).source.get().clientOptions();
                    Heading.checkNotNull(clientOptions);
                    MapSettings mapSettings = ((FeedbackSettingsFactory) this.dependency5).source.get().mapSettings();
                    Heading.checkNotNull(mapSettings);
                    ConfigHolder configHolder = ((TriggerExperimentSettingsProvider) this.dependency6).get();
                    // The span is closed on both paths: on a throw it is closed first, a failing
                    // close is attached to the original as a suppressed exception, and the
                    // original is rethrown; on success it closes after the message is built.
                    Closeable span = Tracer.startSpan("provideClientPlatformConfig");
                    ConfigMessage config;
                    try {
                        v_2 builder = (ParamsBuilder) ConfigMessage.DEFAULT_INSTANCE.u();
                        FlagMessage convertFlag = ProtoConverters.convertFlag(mapOptions);
                        // The same guard comes before each of the six field writes below; each
                        // write then sets the field and its presence bit in bitField0_.
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        ConfigMessage message = (ConfigMessage) builder.b;
                        message.display_ = convertFlag;
                        // Presence bits in this message: traffic 1, quotas 2, priority 4, routing
                        // 8, storage 16, display 32; after all six writes bitField0_ has 63 set.
                        message.bitField0_ |= 32;
                        EndpointMessage convertOptions = ProtoConverters.convertOptions(advancedSettings);
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        ConfigMessage message2 = (ConfigMessage) builder.b;
                        message2.traffic_ = convertOptions;
                        message2.bitField0_ |= 1;
                        LevelMessage convertDimensions = ProtoConverters.convertDimensions(dimensions);
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        ConfigMessage message3 = (ConfigMessage) builder.b;
                        message3.quotas_ = convertDimensions;
                        message3.bitField0_ |= 2;
                        SettingsMessage convertRequestConfig = ProtoConverters.convertRequestConfig(clientOptions);
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        ConfigMessage message4 = (ConfigMessage) builder.b;
                        message4.priority_ = convertRequestConfig;
                        message4.bitField0_ |= 4;
                        GlyphRasterizer convertSettings = ProtoConverters.convertSettings(mapSettings);
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        ConfigMessage message5 = (ConfigMessage) builder.b;
                        message5.routing_ = convertSettings;
                        message5.bitField0_ |= 8;
                        DefaultsMessage convertPathList = ProtoConverters.convertPathList(configHolder);
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        ConfigMessage message6 = (ConfigMessage) builder.b;
                        message6.storage_ = convertPathList;
                        message6.bitField0_ |= 16;
                        // The message built from the six converted parts is what kind 4 returns
                        // once the span is closed.
                        config = (ConfigMessage) builder.u();
                    } catch (Throwable th) {
                        try {
                            span.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    span.close();
                    return config;
                }
                case 5:
                    // Kind 5 only forwards its slots; nothing is resolved here, so the adapter
                    // decides when each provider is asked.
                    return new ItemAdapter((AdapterFactory) this.dependency4, this.dependency1, (Lookup) this.dependency3, (ModuleProviders) this.dependency5, this.dependency2, (Wrapper) this.dependency6);
                case 7: {
                    // The callout manager comes from the factory in slot 3; slots 1, 2 and 4 are
                    // still asked, in that order, before it is returned.
                    CalloutManager calloutManager = ((NavigationModuleFactory) this.dependency3).calloutManager();
                    Holder holder2 = (Holder) this.dependency1.get();
                    FeatureGate featureGate = (FeatureGate) this.dependency2.get();
                    CameraSetup cameraSetup2 = (CameraSetup) this.dependency4.get();
                    LazyProviders.lazy(this.dependency5);
                    LazyProviders.lazy(this.dependency6);
                    return calloutManager;
                }
                case 8: {
                    // Slot 3 is wrapped lazily and only resolved after slots 1, 2, 4, 5 and 6 have
                    // been read; a null camera setup fails the check instead of being returned.
                    ClientConfig clientConfig4 = LazyProviders.lazy((CameraSetupProvider) this.dependency3);
                    Holder holder3 = (Holder) this.dependency1.get();
                    AppComponent appComponent = (AppComponent) this.dependency2.get();
                    FeatureGate featureGate2 = (FeatureGate) this.dependency4.get();
                    ((ViewStateFactory) this.dependency5).get();
                    Optional optional = (Optional) ((Wrapper) this.dependency6).value;
                    CameraSetup cameraSetup = (CameraSetup) clientConfig4.get();
                    Heading.checkNotNull(cameraSetup);
                    return cameraSetup;
                }
                case 9: {
                    // The override holder wins: when present, its ClientConfig supplies the
                    // gesture callbacks and no TouchGestureHandler is built.
                    Holder override = (Holder) ((Wrapper) this.dependency3).value;
                    Context context = (Context) ((Wrapper) this.dependency5).value;
                    GestureDispatcher gestureDispatcher = (GestureDispatcher) this.dependency1.get();
                    Holder stateHolder = (Holder) ((Wrapper) this.dependency6).value;
                    ClientConfig clientConfig5 = LazyProviders.lazy(this.dependency2);
                    SettingsBundle settingsBundle = (SettingsBundle) this.dependency4.get();
                    GestureCallbacks gestureCallbacks;
                    if (override.isPresent()) {
                        gestureCallbacks = (GestureCallbacks) ((ClientConfig) override.get()).get();
                    } else if (settingsBundle.isFirstEnabled() && settingsBundle.isThirdEnabled()) {
                        GestureState gestureState = (GestureState) stateHolder.or(new GestureState());
                        float f = context.getResources().getDisplayMetrics().density;
                        gestureCallbacks = new TouchGestureHandler(gestureDispatcher, clientConfig5, f);
                    } else {
                        float f2 = context.getResources().getDisplayMetrics().density;
                        gestureCallbacks = new TouchGestureHandler(gestureDispatcher, clientConfig5, f2);
                    }
                    Heading.checkNotNull(gestureCallbacks);
                    return gestureCallbacks;
                }
                case 10: {
                    // Kind 10 resolves slots 1 and 2, wraps slots 4 to 6 lazily without asking
                    // them, and returns the shared empty payload.
                    Context context3 = (Context) ((Wrapper) this.dependency3).value;
                    Holder holder4 = (Holder) this.dependency1.get();
                    FeatureGate featureGate3 = (FeatureGate) this.dependency2.get();
                    LazyProviders.lazy(this.dependency4);
                    LazyProviders.lazy(this.dependency5);
                    LazyProviders.lazy(this.dependency6);
                    return EmptyPayload.INSTANCE;
                }
                // Reached by kind 11 and any kind without a case; the kind-11 constructor fills
                // the slots exactly as this branch casts them (context, config accessor, request
                // packet, initializer, map provider, cache).
                default: {
                    Context context = ((ContextProvider) this.dependency1).get();
                    Holder holder = ((ConcurrentCache) this.dependency6).get();
                    CharSequenceSource factory = ((RequestPacket) this.dependency3).create();
                    ConfigAccessor configAccessor = (ConfigAccessor) this.dependency2.get();
                    Map map = ((MapProvider) this.dependency5).get();
                    ((InitializerHolder) this.dependency4.get()).initializer.initialize();
                    // The cached holder must be an IntValue wrapping a Context; that context, not
                    // the one from slot 1, goes into the config.
                    IntValue intValue3 = (IntValue) holder;
                    Context context2 = (Context) intValue3.value;
                    int hashCode = context.getPackageName().hashCode();
                    // Room for the 13-character prefix plus the decimal hash; a hash of -42 gives
                    // 3 digits and a capacity of 16.
                    int capacity = String.valueOf(hashCode).length() + 13;
                    String storagePath = com.google.android.libraries.navigation.internal.akp.g_2.p(hashCode, "cronet-cache-", new StringBuilder(capacity));
                    // one bit per required builder property that has been set
                    byte b = (byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) 1 | 2) | 4) | 8) | 16) | 32) | 64) | 128) | 16) | 4) | 32);
                    EndpointMessage endpointMessage = configAccessor.getConfig().traffic_;
                    // A missing endpoint message falls back to the default instance, so reading
                    // flags cannot throw NullPointerException.
                    if (endpointMessage == null) {
                        endpointMessage = EndpointMessage.DEFAULT_INSTANCE;
                    }
                    // threadPriority defaults to 20. When bit 2 of the endpoint's bitField0_ is set,
                    // timeoutSeconds from the config supplies it instead.
                    int i2 = 20;
                    if ((endpointMessage.bitField0_ & 2) != 0) {
                        // The endpoint is read from the config a second time, with the same
                        // default fallback, before its timeout is taken.
                        EndpointMessage endpointMessage2 = configAccessor.getConfig().traffic_;
                        if (endpointMessage2 == null) {
                            endpointMessage2 = EndpointMessage.DEFAULT_INSTANCE;
                        }
                        i2 = endpointMessage2.timeoutSeconds_;
                        // Bit 128 marks threadPriority as set; it is the bit the
                        // missing-properties check below tests for that name.
                        b = (byte) (b | 128);
                    }
                    JSONObject jSONObject = new JSONObject();
                    // Each map entry becomes a JSON field; an entry JSONObject refuses, such as a
                    // non-finite number, is skipped rather than failing the config.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String str = (String) entry.getKey();
                        try {
                            jSONObject.put(str, entry.getValue());
                        } catch (JSONException ignored) {
                        }
                    }
                    String str2 = null;
                    // With no accepted entries the experimental options stay null instead of the
                    // string for an empty object.
                    if (jSONObject.length() > 0) {
                        str2 = jSONObject.toString();
                    }
                    // -1 means all eight property bits are set; any clear bit adds its property
                    // name to the message.
                    if (b != -1) {
                        StringBuilder sb3 = new StringBuilder();
                        if ((b & 1) == 0) {
                            sb3.append(" enableQuic");
                        }
                        if ((b & 2) == 0) {
                            sb3.append(" enableBrotli");
                        }
                        if ((b & 4) == 0) {
                            sb3.append(" enableCertificateCache");
                        }
                        if ((b & 8) == 0) {
                            sb3.append(" enableHttpCache");
                        }
                        if ((b & 16) == 0) {
                            sb3.append(" enableNetworkQualityEstimator");
                        }
                        if ((b & 32) == 0) {
                            sb3.append(" diskCacheSizeBytes");
                        }
                        if ((b & 64) == 0) {
                            sb3.append(" inMemoryFallbackCacheSizeBytes");
                        }
                        if ((b & 128) == 0) {
                            sb3.append(" threadPriority");
                        }
                        String valueOf = String.valueOf(sb3.toString());
                        // Each missing name is added with a leading space, so bit 128 alone clear
                        // gives "Missing required properties: threadPriority".
                        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
                    }
                    CronetConfig config = new CronetConfig(context2, storagePath, str2, factory, i2);
                    // The check runs after the config is built, on the storage path computed
                    // above.
                    boolean z = storagePath != null;
                    Conditions.check("Must specify cache storage path.", z);
                    return config;
                }
            }
        } catch (Throwable thrown) {
            // Every case, including the ClassCastException from a mismatched slot, ends here and
            // leaves get() as the same throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * kind 0. dependency2 and dependency5 are passed on as providers. dependency4 must be a
     * Wrapper whose value is a Holder.
     */
    public ServiceHolder createSettings() {
        // The Holder cast of the wrapper's value happens only after slots 1, 3 and 6 are read, so
        // a wrong value there fails after those providers were asked.
        Object value = ((Wrapper) this.dependency4).value;
        Application application = ((ContextProvider) this.dependency1).get();
        Set set = ((SetProvider) this.dependency3).get();
        Holder holder = ((ConcurrentCache) this.dependency6).get();
        Holder holder2 = (Holder) value;
        SetProvider setProvider2 = (SetProvider) this.dependency5;
        // Slot 6's holder must be an IntValue; slots 2 and 5 go in unresolved so the holder can
        // ask them later.
        return new ServiceHolder(application, set, (IntValue) holder, setProvider2, this.dependency2, holder2);
    }

    public Holder createNavigationModule() {
        // The handle is asked twice, once for scale and once for threshold; both reads expect a
        // NavigationConfig.
        LazyHandleProvider lazyHandleProvider = (LazyHandleProvider) this.dependency1.get();
        TimeSpan timeSpan = (TimeSpan) this.dependency2.get();
        Set set = ((SetProvider) this.dependency3).get();
        StateHolder stateHolder = (StateHolder) this.dependency4.get();
        DataSource dataSource = (DataSource) this.dependency5.get();
        ServiceProvider serviceProvider = (ServiceProvider) this.dependency6;
        ClockSource clockSource = serviceProvider.getSensorExecutor();
        // The scale is capped at 0.0001: a configured 0.5 gives 0.0001, while 0 or a smaller
        // positive value passes through.
        float f2 = Math.min(0.0001f, ((NavigationConfig) lazyHandleProvider.getHandle()).scale);
        float f3 = ((NavigationConfig) lazyHandleProvider.getHandle()).threshold;
        HashSet hashSet = new HashSet();
        // Only present holders contribute, and the HashSet drops equal defaults, so two holders
        // with the same value count once.
        for (Holder holder : (Set<Holder>) set) {
            if (holder.isPresent()) {
                hashSet.add((Defaults) holder.get());
            }
        }
        // Returns the empty payload when no defaults are present or when threshold and capped
        // scale are both 0; threshold 0 with scale 0.3 still builds a mode because the cap gives
        // 0.0001.
        if (hashSet.isEmpty() || (f3 == 0.0f && f2 == 0.0f)) {
            return EmptyPayload.INSTANCE;
        }
        // The mode starts from the time span's start in epoch milliseconds and runs on the sensor
        // executor from slot 6.
        j_2 mode = new j_2(f3, f2, new ServiceSet(hashSet), timeSpan.start().toEpochMilli(), timeSpan, stateHolder, dataSource, (ClockSource) clockSource);
        return new IntValue(mode);
    }

    /**
     * The flagged generic layout: provider goes to slot 3, provider2 to slot 1, provider3 to slot
     * 2, and the rest to slots 4 to 6; the boolean only selects this overload.
     */
    public CronetProviderFactoryKinds(MigrationProvider provider, ConfigProvider provider2, ConfigProvider provider3, ConfigProvider provider4, ConfigProvider provider5, ConfigProvider provider6, int kind, boolean z) {
        this.kind = kind;
        this.dependency3 = provider;
        this.dependency1 = provider2;
        this.dependency2 = provider3;
        this.dependency4 = provider4;
        this.dependency5 = provider5;
        this.dependency6 = provider6;
    }

    /**
     * Kind 0 layout, read by createSettings: slot 4 is the wrapper of the second holder and slots
     * 2 and 5 are passed on unresolved.
     */
    public CronetProviderFactoryKinds(ContextProvider contextProvider, SetProvider setProvider, ConcurrentCache concurrentCache, SetProvider setProvider2, Wrapper valueRef, ConfigProvider clientConfig) {
        this.kind = 0;
        this.dependency1 = contextProvider;
        this.dependency3 = setProvider;
        this.dependency6 = concurrentCache;
        this.dependency5 = setProvider2;
        this.dependency4 = valueRef;
        this.dependency2 = clientConfig;
    }

    /**
     * Kind 11 layout, read by the default branch of get(); slot 4 must provide an
     * InitializerHolder and slot 2 a ConfigAccessor.
     */
    public CronetProviderFactoryKinds(ContextProvider contextProvider, ConcurrentCache concurrentCache, RequestPacket requestPacket, ConfigProvider clientConfig, MapProvider mapProvider, ConfigProvider clientConfig2) {
        this.kind = 11;
        this.dependency1 = contextProvider;
        this.dependency6 = concurrentCache;
        this.dependency3 = requestPacket;
        this.dependency2 = clientConfig;
        this.dependency5 = mapProvider;
        this.dependency4 = clientConfig2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does not check anything at run time and the original throwable
        // is thrown as it is; the declared RuntimeException return only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
