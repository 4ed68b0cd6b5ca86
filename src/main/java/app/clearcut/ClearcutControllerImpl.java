package app.clearcut;

import android.accounts.Account;
import android.app.Application;
import android.os.Trace;
import android.support.v4.media.session.b_2;

import app.clearcut.api.ClearcutController;
import app.clearcut.api.DimensionValue;
import timing.MetricListener;
import app.clientconfig.ConfigMessageSupplier;
import app.clientinfo.ClientInformation;
import app.clientinfo.ClientInformationBuilder;
import app.clientprops.ClientPropertiesController;
import collect.ActivityMap;
import app.config7.ConfigMessage2;
import app.config7.Condition2;
import app.config7.ErrorMessage;
import app.config7.EventRecord;
import app.config7.LocationSharingState;
import app.config7.MessageBuilder;
import app.config7.NavigationState;
import app.config7.PairMessage;
import app.config7.ReleaseLevel;
import app.config7.SharingDefaults;
import app.core3.CoreUtils;
import app.core3.Holder;
import app.core3.MemoizedValue;
import app.core3.OptionalValue;
import app.clearcut.CounterFlusher;
import app.device.DeviceState;
import app.dispatch.TaskRunnable;
import app.events.Registration;
import app.future.ClockSource;
import app.future.ClockTicker;
import config.ConfigProvider;
import app.lazy.LazyValue;
import app.lazyimpl.LazyProviders;
import app.lazyimpl.ProviderHolder;
import app.lazyimpl.SourceProvider;
import app.listeners.ClientInfoListener;
import app.logging2.EventWrapper;
import app.map.CellNetworkType;
import app.map.ConnectionType;
import app.map.EmptyMessage;
import app.mapping.support.LabelHelper;
import app.metrics2.ComponentType;
import app.metrics2.DimensionKey;
import app.metrics2.Feature;
import app.metrics2.FeatureType;
import app.metrics2.LocationSharingMetrics;
import app.pick.PickEvent;
import app.pick.PickEventIterable;
import app.policy.PolicyCodes;
import app.prefs.PreferenceStore;
import app.propkeys.ClientPropertyKeys;
import config.suppliers.ListenerRegistry;
import app.session.SessionIdProvider;
import app.startup.InitTask;
import app.stats.StatsLogger;
import app.stats.StatsScheduler;
import app.time.TimeSpan;
import app.timer.TimerFactory;
import app.timesource.StatsTimeSource;
import app.timing.TimerBinding;
import app.tracing.TraceSection;
import app.tracing.Tracer;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import navigation.proto.NavigationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every field is final and assigned once in the constructor. All methods except
 * createClientInformation forward their work to basicController, and most wrap that work in a
 * trace section named after the method.
 */
public final class ClearcutControllerImpl implements ClearcutController {
    public final Application application;
    public final StatsScheduler primaryScheduler;
    public final StatsScheduler secondaryScheduler;
    public final ConfigProvider accountProvider;
    public final LazyValue clientPropertiesProvider;
    public final LazyValue loggingSource;
    public final String logSourceName;
    public final LazyValue metricsProvider;
    public final TimeSpan dimensionsProvider;
    public final Holder eventQueue;
    /**
     * Unwrapped from a Holder in the constructor. createClientInformation reads the CLIENT_INFO
     * property through it, and falls back to the default NavigationState when it is null.
     */
    public final LazyValue clientPropertiesController;
    /**
     * Shared delegate whose clientListeners, secondaryClientListeners and rolloutListeners this
     * class appends to. Its activeComponents list is only touched while holding the
     * basicController monitor.
     */
    public final BasicClearcutControllerImpl basicController;
    /**
     * Lazily supplies a Set of ClientInfoListener that createClientInformation walks on every
     * call.
     */
    public final LazyValue clientInfoSupplier;
    /**
     * Used by sendEvent only for events that do not report the main thread; those events run
     * asynchronously and their failures never reach the caller of sendEvent.
     */
    public final Executor executor;
    /**
     * Despite the name, createClientInformation casts its value to ConfigMessage2 and uses it as
     * the starting config for every ClientInformation it builds. It is created through
     * CoreUtils.memoize at the end of the constructor.
     */
    public final MemoizedValue timerSupplier;

    /**
     * Assigns the fields first. It then reads each component from labelHelper's providers and
     * throws NullPointerException at the first null, before any listener is attached to
     * basicController. A null component therefore leaves the basic controller's listener lists
     * untouched.
     */
    public ClearcutControllerImpl(Application application, ConfigProvider accountProvider, LazyValue clientPropertiesProvider, LazyValue configProvider, LazyValue loggingSource, String logSourceName, Holder metricsHolder, TimeSpan dimensionsProvider, Holder eventQueue, Holder clientPropertiesHolder, StatsScheduler primaryScheduler, StatsScheduler secondaryScheduler, LabelHelper labelHelper, BasicClearcutControllerImpl basicController, TimerFactory timerFactory, LazyValue clientInfoSupplier, Executor executor, ClockSource clockSource) {
        new HashMap<>();
        // The same CounterFlusher, bound to this, backs both OpenEventLogger instances added
        // below, so client and secondary client events feed one flusher.
        CounterFlusher counterFlusher = new CounterFlusher(this);
        new AtomicReference<>();
        // The catch below ends this section before rethrowing. If ending it also fails, that
        // failure is attached as suppressed so the original exception is what the caller sees.
        TraceSection traceSection = Tracer.beginSection("ClearcutControllerImpl.<init>");
        try {
            this.application = application;
            this.primaryScheduler = primaryScheduler;
            this.secondaryScheduler = secondaryScheduler;
            this.accountProvider = accountProvider;
            this.clientPropertiesProvider = clientPropertiesProvider;
            this.loggingSource = loggingSource;
            this.logSourceName = logSourceName;
            // The Holder's value must be a LazyValue; any other type fails here with
            // ClassCastException while the trace section is still open, and the catch closes it.
            this.metricsProvider = (LazyValue) metricsHolder.value;
            this.dimensionsProvider = dimensionsProvider;
            this.eventQueue = eventQueue;
            this.clientPropertiesController = (LazyValue) clientPropertiesHolder.value;
            this.basicController = basicController;
            this.clientInfoSupplier = clientInfoSupplier;
            this.executor = executor;
            // Each labelHelper slot is a provider queried once here; a null result aborts
            // construction with NullPointerException.
            Application componentApplication = (Application) ((ConfigProvider) labelHelper.primary).get();
            if (componentApplication == null) {
                throw new NullPointerException();
            }
            // This setting is only checked for null; its value is not kept.
            if ((ClearcutSettings) ((ConfigProvider) labelHelper.secondary).get() == null) {
                throw new NullPointerException();
            }
            // Unlike the neighbouring slots, tertiary is passed on as the provider itself, without
            // calling get and without a null check.
            ConfigProvider tertiary = (ConfigProvider) labelHelper.tertiary;
            ClockSource componentClock = (ClockSource) ((ConfigProvider) labelHelper.scaleVector).get();
            if (componentClock == null) {
                throw new NullPointerException();
            }
            // promo is wrapped lazily through LazyProviders rather than read immediately, so only
            // the wrapper is null-checked, not the value it will later produce.
            LazyValue promoValue = LazyProviders.lazy((SourceProvider) ((ProviderHolder) labelHelper.promo).value);
            if (promoValue == null) {
                throw new NullPointerException();
            }
            if (LazyProviders.lazy((SourceProvider) ((ProviderHolder) labelHelper.extraPromo).value) == null) {
                throw new NullPointerException();
            }
            TimeSpan timeSpan = (TimeSpan) ((ConfigProvider) labelHelper.tmpVector).get();
            if (timeSpan == null) {
                throw new NullPointerException();
            }
            DeviceState deviceState = (DeviceState) ((ConfigProvider) labelHelper.lastView).get();
            if (deviceState == null) {
                throw new NullPointerException();
            }
            PreferenceStore preferenceStore = (PreferenceStore) ((ConfigProvider) labelHelper.cachedValue).get();
            if (preferenceStore == null) {
                throw new NullPointerException();
            }
            // Checked here, after the field assignment but before the first dereference when
            // listeners are added, so a null delegate fails with NullPointerException rather than
            // later in onStart or sendEvent.
            if (basicController == null) {
                throw new NullPointerException();
            }
            new ClearcutEnvironment(componentApplication, tertiary, componentClock, promoValue, timeSpan, deviceState, preferenceStore, basicController);
            new ClockTicker(clockSource);
            // Added to clientListeners with the flag value 1, while its twin below goes to
            // secondaryClientListeners with 0. Both share counterFlusher.
            OpenEventLogger openEventLogger = new OpenEventLogger(counterFlusher, 1);
            basicController.clientListeners.add(openEventLogger);
            OpenEventLogger openEventLogger2 = new OpenEventLogger(counterFlusher, 0);
            basicController.secondaryClientListeners.add(openEventLogger2);
            // rolloutListeners entries run in onStart each time activeComponents goes from empty
            // to non-empty, so this task runs on every such start, not just the first.
            InitTask initTask = new InitTask(4);
            basicController.rolloutListeners.add(initTask);
            // Assigned last, after every other field, since the supplier is given this along with
            // timerFactory and configProvider.
            this.timerSupplier = CoreUtils.memoize(new ConfigMessageSupplier(this, timerFactory, configProvider));
        } catch (Throwable e) {
            if (traceSection != null) {
                try {
                    Trace.endSection();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
            }
            throw e;
        }
        // The normal path ends the section exactly once; it is ended only when beginSection
        // returned a section.
        if (traceSection != null) {
            Trace.endSection();
        }
    }

    @Override
    public final void sendEvent(Account account, EventWrapper eventWrapper) {
        TraceSection traceSection = Tracer.beginSection("ClearcutControllerImpl.sendEvent");
        try {
            TaskRunnable taskRunnable = new TaskRunnable(this, account, eventWrapper);
            // An event that reports the main thread runs synchronously here, and any exception
            // propagates to the caller after the trace section is ended. Otherwise the task is
            // handed to the executor and sendEvent returns without waiting for it.
            if (eventWrapper.event.isMainThread()) {
                taskRunnable.run();
            } else {
                this.executor.execute(taskRunnable);
            }
        } catch (Throwable e) {
            if (traceSection != null) {
                try {
                    Trace.endSection();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
            }
            throw e;
        }
        if (traceSection != null) {
            Trace.endSection();
        }
    }

    /**
     * Builds a fresh ClientInformation on every call, with no caching. The pickEvent argument
     * chooses the dimension items: null uses basicController's dimension keys, and a non-null
     * event supplies them through PickEventIterable.
     */
    public final ClientInformation createClientInformation(PickEvent pickEvent) {
        TraceSection traceSection = Tracer.beginSection("ClearcutControllerImpl.createClientInformation");
        ClientInformation result;
        try {
            ClientInformationBuilder clientInformationBuilder = (ClientInformationBuilder) ClientInformation.defaultInstance.u();
            // The default locale's BCP 47 tag, for example en-US, is stored with its presence bit
            // set.
            String languageTag = Locale.getDefault().toLanguageTag();
            if (!clientInformationBuilder.b.o()) {
                clientInformationBuilder.r();
            }
            ClientInformation clientInformation = (ClientInformation) clientInformationBuilder.b;
            if (languageTag == null) {
                throw new NullPointerException();
            }
            clientInformation.bitField0 |= 2;
            clientInformation.locale = languageTag;
            // The config taken from timerSupplier is the base; fields already present in it stay
            // unless a NavigationState block below overwrites them.
            ConfigMessage2 baseConfig = (ConfigMessage2) this.timerSupplier.get();
            v_2 baseConfigBuilder = (v_2) baseConfig.bo(5, null);
            baseConfigBuilder.y(baseConfig);
            Condition2 configMessage2Builder = (Condition2) baseConfigBuilder;
            Iterator<ClientInfoListener> iterator2 = ((Set<ClientInfoListener>) this.clientInfoSupplier.get()).iterator();
            while (iterator2.hasNext()) {
                iterator2.next();
            }
            LazyValue clientPropertiesController = this.clientPropertiesController;
            // checkState is given whether the controller exists. If it returns despite a null
            // controller, the default NavigationState is used rather than dereferencing null.
            CoreUtils.checkState("ClientPropertiesController is null/missing; this should never happen. This indicates an incorrect Dagger setup; make sure com.google.android.apps.gmm.systems.network.clientproperties.ClientPropertiesControllerModule is included in the build.", clientPropertiesController != null);
            NavigationState navigationState = clientPropertiesController == null ? NavigationState.DEFAULT_INSTANCE : ((ClientPropertiesController) clientPropertiesController.get()).getProperty(ClientPropertyKeys.CLIENT_INFO, null);
            if (!configMessage2Builder.b.o()) {
                configMessage2Builder.r();
            }
            ConfigMessage2 configMessage2 = (ConfigMessage2) configMessage2Builder.b;
            // mode is set to 1, with its presence bit, regardless of the navigation state.
            configMessage2.mode = 1;
            configMessage2.bitField0 |= 4194304;
            // The stored policy is the PolicyCodes result minus one, with a result of 0 first
            // raised to 1. For example, a result of 3 stores 2, while 0 becomes 1 and stores 0.
            if ((navigationState.bitField1 & 134217728) != 0) {
                int policy = PolicyCodes.fromNumber(navigationState.pageIndex);
                if (policy == 0) {
                    policy = 1;
                }
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage22 = (ConfigMessage2) configMessage2Builder.b;
                int policyValue = policy - 1;
                if (policy == 0) {
                    throw new NullPointerException();
                }
                configMessage22.policy = policyValue;
                configMessage22.bitField0 |= 8388608;
            }
            // From here each block tests one presence bit of navigationState (bitField0, bitField1
            // or bitField2) and, when it is set, copies that field into the config while setting
            // the config's own presence bit for it. The masks differ between the two messages, and
            // a bit may move from bitField0 to bitField1, so each source and target mask pair must
            // be edited together.
            if ((navigationState.bitField0 & 2) != 0) {
                String str = navigationState.label;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage23 = (ConfigMessage2) configMessage2Builder.b;
                // A string field whose presence bit is set but whose value is null aborts the
                // whole build with NullPointerException.
                if (str == null) {
                    throw new NullPointerException();
                }
                configMessage23.bitField0 |= 8;
                configMessage23.label = str;
            }
            if ((navigationState.bitField0 & 4) != 0) {
                String str2 = navigationState.title;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage24 = (ConfigMessage2) configMessage2Builder.b;
                if (str2 == null) {
                    throw new NullPointerException();
                }
                configMessage24.bitField0 |= 1;
                configMessage24.title = str2;
            }
            if ((navigationState.bitField0 & 16) != 0) {
                String str3 = navigationState.subtitle;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage25 = (ConfigMessage2) configMessage2Builder.b;
                if (str3 == null) {
                    throw new NullPointerException();
                }
                configMessage25.bitField0 |= 2;
                configMessage25.subtitle = str3;
            }
            // A set bit with a null location still writes NavigationMessage.DEFAULT_INSTANCE and
            // marks the field present.
            if ((navigationState.bitField0 & 128) != 0) {
                NavigationMessage navigationMessage = navigationState.location;
                if (navigationMessage == null) {
                    navigationMessage = NavigationMessage.DEFAULT_INSTANCE;
                }
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage26 = (ConfigMessage2) configMessage2Builder.b;
                if (navigationMessage == null) {
                    throw new NullPointerException();
                }
                configMessage26.location = navigationMessage;
                configMessage26.bitField0 |= 4;
            }
            if ((navigationState.bitField0 & 1) != 0) {
                String str4 = navigationState.name;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage27 = (ConfigMessage2) configMessage2Builder.b;
                if (str4 == null) {
                    throw new NullPointerException();
                }
                configMessage27.bitField1 |= 512;
                configMessage27.name = str4;
            }
            if ((navigationState.bitField0 & 1024) != 0) {
                String str5 = navigationState.description;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage28 = (ConfigMessage2) configMessage2Builder.b;
                if (str5 == null) {
                    throw new NullPointerException();
                }
                configMessage28.bitField0 |= 32;
                configMessage28.description = str5;
            }
            if ((navigationState.bitField0 & 33554432) != 0) {
                String str6 = navigationState.routeId;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage29 = (ConfigMessage2) configMessage2Builder.b;
                if (str6 == null) {
                    throw new NullPointerException();
                }
                configMessage29.bitField0 |= 1024;
                configMessage29.routeId = str6;
            }
            if ((navigationState.bitField1 & 2097152) != 0) {
                int i = navigationState.sequence;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage210 = (ConfigMessage2) configMessage2Builder.b;
                // Integer.MIN_VALUE is the sign bit, the highest bit of bitField0, so this mask is
                // not a typo for a negative count.
                configMessage210.bitField0 |= Integer.MIN_VALUE;
                configMessage210.sequence = i;
            }
            if ((navigationState.bitField1 & 4194304) != 0) {
                long j = navigationState.startTime;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage211 = (ConfigMessage2) configMessage2Builder.b;
                configMessage211.bitField1 |= 1;
                configMessage211.startTime = j;
            }
            if ((navigationState.bitField1 & 8388608) != 0) {
                long j2 = navigationState.endTime;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage212 = (ConfigMessage2) configMessage2Builder.b;
                configMessage212.bitField1 |= 2;
                configMessage212.endTime = j2;
            }
            if ((navigationState.bitField1 & 1048576) != 0) {
                boolean z = navigationState.verified;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage213 = (ConfigMessage2) configMessage2Builder.b;
                configMessage213.bitField0 |= 16777216;
                configMessage213.verified = z;
            }
            if ((navigationState.bitField1 & 8192) != 0) {
                int i2 = navigationState.attemptCount;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage214 = (ConfigMessage2) configMessage2Builder.b;
                configMessage214.bitField0 |= 33554432;
                configMessage214.attemptCount = i2;
            }
            if ((navigationState.bitField1 & 16384) != 0) {
                int i3 = navigationState.errorCode;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage215 = (ConfigMessage2) configMessage2Builder.b;
                configMessage215.bitField0 |= 67108864;
                configMessage215.errorCode = i3;
            }
            if ((navigationState.bitField1 & 128) != 0) {
                String str7 = navigationState.country;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage216 = (ConfigMessage2) configMessage2Builder.b;
                if (str7 == null) {
                    throw new NullPointerException();
                }
                configMessage216.bitField0 |= 1073741824;
                configMessage216.country = str7;
            }
            if ((navigationState.bitField1 & 512) != 0) {
                long j3 = navigationState.timestampMillis;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage217 = (ConfigMessage2) configMessage2Builder.b;
                configMessage217.bitField0 |= 256;
                configMessage217.timestampMillis = j3;
            }
            if ((navigationState.bitField1 & 256) != 0) {
                String str8 = navigationState.zone;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage218 = (ConfigMessage2) configMessage2Builder.b;
                if (str8 == null) {
                    throw new NullPointerException();
                }
                configMessage218.bitField0 |= 128;
                configMessage218.zone = str8;
            }
            if ((navigationState.bitField1 & 2048) != 0) {
                // The number read from retryCount is mapped through ReleaseLevel.forNumber; a
                // number with no constant gives null, which becomes UNKNOWN_RELEASE_LEVEL, and the
                // enum's value is what is stored.
                ReleaseLevel forNumber2 = ReleaseLevel.forNumber(navigationState.retryCount);
                if (forNumber2 == null) {
                    forNumber2 = ReleaseLevel.UNKNOWN_RELEASE_LEVEL;
                }
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage219 = (ConfigMessage2) configMessage2Builder.b;
                configMessage219.releaseLevel = forNumber2.value;
                configMessage219.bitField0 |= 8192;
            }
            if ((navigationState.bitField1 & 64) != 0) {
                String str9 = navigationState.region;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage220 = (ConfigMessage2) configMessage2Builder.b;
                if (str9 == null) {
                    throw new NullPointerException();
                }
                configMessage220.bitField0 |= 134217728;
                configMessage220.region = str9;
            }
            if ((navigationState.bitField1 & 16) != 0) {
                String str10 = navigationState.authorName;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage221 = (ConfigMessage2) configMessage2Builder.b;
                if (str10 == null) {
                    throw new NullPointerException();
                }
                configMessage221.bitField0 |= 268435456;
                configMessage221.authorName = str10;
            }
            if ((navigationState.bitField0 & 4194304) != 0) {
                // A null origin falls back to PairMessage.DEFAULT_INSTANCE, as with the other
                // message-typed fields.
                PairMessage pairMessage = navigationState.origin;
                if (pairMessage == null) {
                    pairMessage = PairMessage.DEFAULT_INSTANCE;
                }
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage222 = (ConfigMessage2) configMessage2Builder.b;
                if (pairMessage == null) {
                    throw new NullPointerException();
                }
                configMessage222.origin = pairMessage;
                configMessage222.bitField0 |= 536870912;
            }
            // enabled is written twice: once to the config's own enabled field, and once as
            // flagged inside the config's eventRecord, whose eventCode carries that record's
            // presence bits.
            if ((navigationState.bitField1 & 65536) != 0) {
                boolean z2 = navigationState.enabled;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage223 = (ConfigMessage2) configMessage2Builder.b;
                configMessage223.bitField1 |= 16;
                configMessage223.enabled = z2;
                // The record is read from the config being built, so event record fields inherited
                // from the base config survive. When no record is set, EventRecord.defaultInstance
                // is the starting point.
                EventRecord eventRecord = configMessage223.eventRecord;
                if (eventRecord == null) {
                    eventRecord = EventRecord.defaultInstance;
                }
                v_2 recordBuilder = (v_2) eventRecord.bo(5, null);
                recordBuilder.y(eventRecord);
                MessageBuilder messageBuilder = (MessageBuilder) recordBuilder;
                boolean z3 = navigationState.enabled;
                if (!messageBuilder.b.o()) {
                    messageBuilder.r();
                }
                EventRecord eventRecord2 = (EventRecord) messageBuilder.b;
                eventRecord2.eventCode |= 1;
                eventRecord2.flagged = z3;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage224 = (ConfigMessage2) configMessage2Builder.b;
                configMessage224.eventRecord = (EventRecord) messageBuilder.u();
                configMessage224.bitField1 |= 64;
            }
            if ((navigationState.bitField1 & 262144) != 0) {
                // Reads the eventRecord written by the enabled block above, if any, so flagged and
                // details accumulate in one record. Reading it before writing back is what stops
                // the earlier edit from being lost.
                EventRecord eventRecord3 = ((ConfigMessage2) configMessage2Builder.b).eventRecord;
                if (eventRecord3 == null) {
                    eventRecord3 = EventRecord.defaultInstance;
                }
                v_2 recordBuilder2 = (v_2) eventRecord3.bo(5, null);
                recordBuilder2.y(eventRecord3);
                MessageBuilder messageBuilder2 = (MessageBuilder) recordBuilder2;
                // A null header falls back to ErrorMessage.defaultInstance, and the result is
                // stored as the record's details.
                ErrorMessage errorMessage = navigationState.header;
                if (errorMessage == null) {
                    errorMessage = ErrorMessage.defaultInstance;
                }
                if (!messageBuilder2.b.o()) {
                    messageBuilder2.r();
                }
                EventRecord eventRecord4 = (EventRecord) messageBuilder2.b;
                if (errorMessage == null) {
                    throw new NullPointerException();
                }
                eventRecord4.details = errorMessage;
                eventRecord4.eventCode |= 4;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage225 = (ConfigMessage2) configMessage2Builder.b;
                configMessage225.eventRecord = (EventRecord) messageBuilder2.u();
                configMessage225.bitField1 |= 64;
            }
            if ((navigationState.bitField0 & 134217728) != 0) {
                // The boolean maps to 2 or 1 and is stored minus one, so finished true stores 1
                // and false stores 0.
                int finishedState = navigationState.finished ? 2 : 1;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage226 = (ConfigMessage2) configMessage2Builder.b;
                configMessage226.finished = finishedState - 1;
                configMessage226.bitField0 |= 32768;
            }
            if ((navigationState.bitField0 & 268435456) != 0) {
                boolean z4 = navigationState.closed;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage227 = (ConfigMessage2) configMessage2Builder.b;
                configMessage227.bitField0 |= 65536;
                configMessage227.closed = z4;
            }
            if ((navigationState.bitField1 & 16777216) != 0) {
                // A third edit of the same eventRecord: navigationState.duration goes into the
                // record's timestampMillis, on top of any flagged and details values set just
                // above.
                EventRecord eventRecord5 = ((ConfigMessage2) configMessage2Builder.b).eventRecord;
                if (eventRecord5 == null) {
                    eventRecord5 = EventRecord.defaultInstance;
                }
                v_2 recordBuilder3 = (v_2) eventRecord5.bo(5, null);
                recordBuilder3.y(eventRecord5);
                MessageBuilder messageBuilder3 = (MessageBuilder) recordBuilder3;
                long j4 = navigationState.duration;
                if (!messageBuilder3.b.o()) {
                    messageBuilder3.r();
                }
                EventRecord eventRecord6 = (EventRecord) messageBuilder3.b;
                eventRecord6.eventCode |= 2;
                eventRecord6.timestampMillis = j4;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage228 = (ConfigMessage2) configMessage2Builder.b;
                configMessage228.eventRecord = (EventRecord) messageBuilder3.u();
                configMessage228.bitField1 |= 64;
            }
            if ((navigationState.bitField0 & 4096) != 0) {
                String str11 = navigationState.url;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage229 = (ConfigMessage2) configMessage2Builder.b;
                if (str11 == null) {
                    throw new NullPointerException();
                }
                configMessage229.bitField1 |= 128;
                configMessage229.url = str11;
            }
            if ((navigationState.bitField1 & 33554432) != 0) {
                String str12 = navigationState.note;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage230 = (ConfigMessage2) configMessage2Builder.b;
                if (str12 == null) {
                    throw new NullPointerException();
                }
                configMessage230.bitField1 |= 256;
                configMessage230.note = str12;
            }
            // pageSize values 0 to 3 map to the four LocationSharingState constants. Any other
            // value, for example 7, yields null and is stored as UNKNOWN_LOCATION_SHARING_STATE.
            if ((navigationState.bitField1 & 67108864) != 0) {
                LocationSharingState locationSharingState;
                switch (navigationState.pageSize) {
                    case 0:
                        locationSharingState = LocationSharingState.UNKNOWN_LOCATION_SHARING_STATE;
                        break;
                    case 1:
                        locationSharingState = LocationSharingState.NOT_SHARING;
                        break;
                    case 2:
                        locationSharingState = LocationSharingState.SHARING_BUT_NOT_REPORTING;
                        break;
                    case 3:
                        locationSharingState = LocationSharingState.SHARING_AND_REPORTING;
                        break;
                    default:
                        locationSharingState = null;
                        break;
                }
                LocationSharingState locationSharingState2 = locationSharingState == null ? LocationSharingState.UNKNOWN_LOCATION_SHARING_STATE : locationSharingState;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage231 = (ConfigMessage2) configMessage2Builder.b;
                configMessage231.sharingState = locationSharingState2.value;
                configMessage231.bitField1 |= 1024;
            }
            if ((navigationState.bitField1 & 268435456) != 0) {
                // A null geometry is replaced by SharingDefaults.DEFAULT_INSTANCE before being
                // stored as sharingDefaults.
                SharingDefaults sharingDefaults = navigationState.geometry;
                if (sharingDefaults == null) {
                    sharingDefaults = SharingDefaults.DEFAULT_INSTANCE;
                }
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage232 = (ConfigMessage2) configMessage2Builder.b;
                if (sharingDefaults == null) {
                    throw new NullPointerException();
                }
                configMessage232.sharingDefaults = sharingDefaults;
                configMessage232.bitField1 |= 2048;
            }
            if ((navigationState.bitField1 & 1073741824) != 0) {
                // A null extras falls back to EmptyMessage.defaultInstance.
                EmptyMessage emptyMessage = navigationState.extras;
                if (emptyMessage == null) {
                    emptyMessage = EmptyMessage.defaultInstance;
                }
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage233 = (ConfigMessage2) configMessage2Builder.b;
                if (emptyMessage == null) {
                    throw new NullPointerException();
                }
                configMessage233.extras = emptyMessage;
                configMessage233.bitField1 |= 8192;
            }
            if ((navigationState.bitField1 & Integer.MIN_VALUE) != 0) {
                // width is read as a ConnectionType number; an unmapped number falls back to
                // OTHER_NETWORK.
                ConnectionType forNumber3 = ConnectionType.forNumber(navigationState.width);
                if (forNumber3 == null) {
                    forNumber3 = ConnectionType.OTHER_NETWORK;
                }
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage234 = (ConfigMessage2) configMessage2Builder.b;
                configMessage234.connectionType = forNumber3.value;
                configMessage234.bitField1 |= 4;
            }
            if ((navigationState.bitField2 & 1) != 0) {
                // This block tests bitField2 rather than bitField1. height is read as a
                // CellNetworkType number, and an unmapped number falls back to OTHER_CELL_NETWORK.
                CellNetworkType forNumber4 = CellNetworkType.forNumber(navigationState.height);
                if (forNumber4 == null) {
                    forNumber4 = CellNetworkType.OTHER_CELL_NETWORK;
                }
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage235 = (ConfigMessage2) configMessage2Builder.b;
                configMessage235.cellNetworkType = forNumber4.value;
                configMessage235.bitField1 |= 8;
            }
            // checksum has no presence bit to test; it is copied, and its target bit set, only
            // when it is non-empty.
            String str13 = navigationState.checksum;
            if (!str13.isEmpty()) {
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage236 = (ConfigMessage2) configMessage2Builder.b;
                configMessage236.bitField1 |= 262144;
                configMessage236.checksum = str13;
            }
            if ((navigationState.bitField2 & 8) != 0) {
                long j5 = navigationState.lastUpdated;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage237 = (ConfigMessage2) configMessage2Builder.b;
                configMessage237.bitField1 |= 524288;
                configMessage237.lastUpdated = j5;
            }
            if ((navigationState.bitField1 & 1024) != 0) {
                int i4 = navigationState.priority;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage238 = (ConfigMessage2) configMessage2Builder.b;
                configMessage238.bitField0 |= 2048;
                configMessage238.priority = i4;
            }
            if ((navigationState.bitField2 & 2) != 0) {
                String str14 = navigationState.version;
                if (!configMessage2Builder.b.o()) {
                    configMessage2Builder.r();
                }
                ConfigMessage2 configMessage239 = (ConfigMessage2) configMessage2Builder.b;
                if (str14 == null) {
                    throw new NullPointerException();
                }
                configMessage239.bitField1 |= 65536;
                configMessage239.version = str14;
            }
            if (!clientInformationBuilder.b.o()) {
                clientInformationBuilder.r();
            }
            ClientInformation clientInformation2 = (ClientInformation) clientInformationBuilder.b;
            // The finished config and its presence bit go into the ClientInformation. All
            // NavigationState blocks must stay above this line, or their writes would not be
            // included.
            clientInformation2.config = (ConfigMessage2) configMessage2Builder.u();
            clientInformation2.bitField0 |= 1;
            // An explicit pick event takes the place of the basic controller's dimension keys; the
            // two sources are never merged.
            Iterable pickEventIterable = pickEvent == null ? this.basicController.getDimensionKeys() : new PickEventIterable(pickEvent);
            if (!clientInformationBuilder.b.o()) {
                clientInformationBuilder.r();
            }
            ClientInformation clientInformation3 = (ClientInformation) clientInformationBuilder.b;
            j0_2 protobufList = clientInformation3.items;
            // Copy the list before appending when it is still the shared immutable instance.
            if (!((a2_2) protobufList).g()) {
                clientInformation3.items = b0_2.G(protobufList);
            }
            v_2.l(pickEventIterable, clientInformation3.items);
            // A null session id leaves sessionId unset and its presence bit clear, rather than
            // storing null.
            String sessionId = SessionIdProvider.INSTANCE.getSessionId();
            if (sessionId != null) {
                if (!clientInformationBuilder.b.o()) {
                    clientInformationBuilder.r();
                }
                ClientInformation clientInformation4 = (ClientInformation) clientInformationBuilder.b;
                clientInformation4.bitField0 |= 8;
                clientInformation4.sessionId = sessionId;
            }
            result = (ClientInformation) clientInformationBuilder.u();
        } catch (Throwable e) {
            if (traceSection != null) {
                try {
                    b_2.D();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
            }
            throw e;
        }
        if (traceSection != null) {
            b_2.D();
        }
        return result;
    }

    @Override
    public final void onStart() {
        ComponentType componentType = ComponentType.NAVIGATION_SERVICE;
        TraceSection traceSection = Tracer.beginSection("ClearcutControllerImpl.onStart");
        try {
            BasicClearcutControllerImpl basic = this.basicController;
            TraceSection basicSection = Tracer.beginSection("BasicClearcutControllerImpl.onStart");
            try {
                boolean wasEmpty;
                synchronized (basic) {
                    ArrayList activeComponents = basic.activeComponents;
                    wasEmpty = activeComponents.isEmpty();
                    activeComponents.add(componentType);
                    if (wasEmpty) {
                        // An absent OptionalValue gives null, and registration is then skipped
                        // without error.
                        ListenerRegistry registry = (ListenerRegistry) ((OptionalValue) basic.registryProvider.get()).orNull();
                        if (registry != null) {
                            registry.register(basic, basic.registryListener);
                        }
                    }
                }
                // Rollout listeners run after the monitor is released, on the calling thread, in
                // queue order. This includes the InitTask added by the constructor.
                if (wasEmpty) {
                    for (Runnable runnable : (ConcurrentLinkedQueue<Runnable>) basic.rolloutListeners) {
                        runnable.run();
                    }
                    if (!basic.phenotypeRegistered && Tracer.beginSection("BasicClearcutControllerImpl.phenotypeRegister") != null) {
                        Trace.endSection();
                    }
                }
            } catch (Throwable e) {
                if (basicSection != null) {
                    try {
                        Trace.endSection();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                }
                throw e;
            }
            if (basicSection != null) {
                Trace.endSection();
            }
        } catch (Throwable e) {
            if (traceSection != null) {
                try {
                    Trace.endSection();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
            }
            throw e;
        }
        if (traceSection != null) {
            Trace.endSection();
        }
    }

    @Override
    public final Object getValue(Feature feature) {
        return this.basicController.getValue(feature);
    }

    @Override
    public final void updateDimensions(DimensionKey dimensionKey, DimensionValue dimensionValue) {
        TraceSection traceSection = Tracer.beginSection("ClearcutControllerImpl.updateDimensions");
        try {
            this.basicController.updateDimensions(dimensionKey, dimensionValue);
        } catch (Throwable e) {
            if (traceSection != null) {
                try {
                    Trace.endSection();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
            }
            throw e;
        }
        if (traceSection != null) {
            Trace.endSection();
        }
    }

    @Override
    public final void onStop() {
        ComponentType componentType = ComponentType.NAVIGATION_SERVICE;
        BasicClearcutControllerImpl basic = this.basicController;
        boolean stopped;
        synchronized (basic) {
            ArrayList activeComponents = basic.activeComponents;
            stopped = activeComponents.remove(componentType) && activeComponents.isEmpty();
            if (stopped) {
                ListenerRegistry registry = (ListenerRegistry) ((OptionalValue) basic.registryProvider.get()).orNull();
                if (registry != null) {
                    // The registration keyed by the basic controller is removed and cancelled
                    // through the registry's dispatcher; when none is recorded, nothing is
                    // cancelled.
                    Registration registration = (Registration) registry.registrations.remove(basic);
                    if (registration != null) {
                        registry.dispatcher.cancel(registration);
                    }
                }
                Future flushFuture = basic.flushFuture;
                if (flushFuture != null) {
                    // cancel(false) lets a flush that is already running finish. Clearing the
                    // field keeps a later stop from cancelling the same future again.
                    flushFuture.cancel(false);
                    basic.flushFuture = null;
                }
            }
        }
        if (stopped) {
            // Stop listeners run, and afterStop is called, only after the monitor is released, and
            // only for the stop that emptied the list.
            for (Runnable runnable : (ConcurrentLinkedQueue<Runnable>) basic.stopListeners) {
                runnable.run();
            }
            basic.afterStop();
        }
    }

    @Override
    public final MetricListener newTimer() {
        TraceSection traceSection = Tracer.beginSection("ClearcutControllerImpl.newTimer");
        ElapsedTimer elapsedTimer;
        try {
            BasicClearcutControllerImpl basic = this.basicController;
            TraceSection basicSection = Tracer.beginSection("BasicClearcutControllerImpl.newTimer");
            TimerBinding timerBinding;
            try {
                StatsLogger logger = basic.loggerRegistry.lookup(FeatureType.VECTOR_SERVING).state.logger;
                StatsTimeSource timeSource;
                // When that feature has no logger, timeSource stays null, and the next check
                // throws NullPointerException instead of returning a timer with no source.
                if (logger == null) {
                    timeSource = null;
                } else {
                    timeSource = new StatsTimeSource(logger);
                }
                if (timeSource == null) {
                    throw new NullPointerException();
                }
                timerBinding = new TimerBinding(6, timeSource);
            } catch (Throwable e) {
                if (basicSection != null) {
                    try {
                        Trace.endSection();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                }
                throw e;
            }
            if (basicSection != null) {
                Trace.endSection();
            }
            // The returned MetricListener is the ElapsedTimer wrapping the binding; the constant 6
            // passed to TimerBinding is fixed for every timer made here.
            elapsedTimer = new ElapsedTimer(timerBinding);
        } catch (Throwable e) {
            if (traceSection != null) {
                try {
                    Trace.endSection();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
            }
            throw e;
        }
        if (traceSection != null) {
            Trace.endSection();
        }
        return elapsedTimer;
    }

    static {
        // Runs once when the class is initialised. It keys 22 location-sharing features by their
        // name fields, so features added to this set need both a constant and a put here.
        ActivityMap activityMap = new ActivityMap(4);
        Feature feature = LocationSharingMetrics.LocationCollectedBroadcastReceiverOnReceiveUploadLocation;
        activityMap.put((String) feature.name, feature);
        Feature feature2 = LocationSharingMetrics.LocationCollectedBroadcastReceiverOnReceiveExcludeIncognito;
        activityMap.put((String) feature2.name, feature2);
        Feature feature3 = LocationSharingMetrics.LocationCollectedBroadcastReceiverOnReceiveAvailability;
        activityMap.put((String) feature3.name, feature3);
        Feature feature4 = LocationSharingMetrics.LocationCollectedBroadcastReceiverOnReceiveTotal;
        activityMap.put((String) feature4.name, feature4);
        Feature feature5 = LocationSharingMetrics.LocationCollectedBroadcastReceiverOnReceiveInject;
        activityMap.put((String) feature5.name, feature5);
        Feature feature6 = LocationSharingMetrics.LocationCollectedBroadcastReceiverOnReceiveStart;
        activityMap.put((String) feature6.name, feature6);
        Feature feature7 = LocationSharingMetrics.LocationUploaderStart;
        activityMap.put((String) feature7.name, feature7);
        Feature feature8 = LocationSharingMetrics.LocationUploaderStandBy;
        activityMap.put((String) feature8.name, feature8);
        Feature feature9 = LocationSharingMetrics.LocationUploaderExecutionStart;
        activityMap.put((String) feature9.name, feature9);
        Feature feature10 = LocationSharingMetrics.LocationUploaderStartReport;
        activityMap.put((String) feature10.name, feature10);
        Feature feature11 = LocationSharingMetrics.LocationUploaderFinishedReport;
        activityMap.put((String) feature11.name, feature11);
        Feature feature12 = LocationSharingMetrics.LocationUploaderFinishedReportNoTask;
        activityMap.put((String) feature12.name, feature12);
        Feature feature13 = LocationSharingMetrics.LocationSignalsReportEligibilityStart;
        activityMap.put((String) feature13.name, feature13);
        Feature feature14 = LocationSharingMetrics.LocationSignalsReportEligibilityResponse;
        activityMap.put((String) feature14.name, feature14);
        Feature feature15 = LocationSharingMetrics.LocationSignalsReportEligibilityNonEligible;
        activityMap.put((String) feature15.name, feature15);
        Feature feature16 = LocationSharingMetrics.LocationSignalsReportEligibilityCacheUploads;
        activityMap.put((String) feature16.name, feature16);
        Feature feature17 = LocationSharingMetrics.LocationSignalsReportEligibilityUpload;
        activityMap.put((String) feature17.name, feature17);
        Feature feature18 = LocationSharingMetrics.LocationSignalsReportEligibilityUploadComplete;
        activityMap.put((String) feature18.name, feature18);
        Feature feature19 = LocationSharingMetrics.LocationReportingControllerUpdateKnowAccountsFinished;
        activityMap.put((String) feature19.name, feature19);
        Feature feature20 = LocationSharingMetrics.LocationReportingControllerConfigModelLoadedFromDiskFinished;
        activityMap.put((String) feature20.name, feature20);
        Feature feature21 = LocationSharingMetrics.LocationReportingControllerSharedLocationModelLoadedFromDiskFinished;
        activityMap.put((String) feature21.name, feature21);
        Feature feature22 = LocationSharingMetrics.LocationReportingControllerInitializeClientParametersFinished;
        activityMap.put((String) feature22.name, feature22);
        // build is called once, after every put, so entries added after this line would not be
        // part of the built map.
        activityMap.build(true);
    }
}
