/*
 * Drives a native orchestrator bridge through a navigation session. onStart resets the HUD tracker
 * when one exists and builds a SettingsProfile from the router's limits config. For guided
 * navigation only, it also replaces the JNI bridge and subscribes this object to the state
 * monitor; onStop unsubscribes and cleans the bridge up. Each state change passes through
 * onGuidanceUpdate, which forwards it to the bridge only while running, when the header status is
 * 4, and after the first update carrying a route state. Updates that arrive before that route
 * state are counted and timed through the clearcut controller. All lifecycle methods synchronize
 * on the instance, so running, guidanceSent, pendingSession and jniBridge change together.
 */
package bravaza;

import android.content.Context;

import app.async.TaskRunner;
import app.clearcut.CounterHandle;
import app.clearcut.TimerFactory;
import app.future.ClockSource;
import app.guidance.NavigationState;
import app.guidance.StateListener;
import app.hud.HudState;
import app.hud.HudStateTracker;
import app.imaging.RateValue;
import app.lifecycle.LifecycleCallback2;
import app.metrics2.NavigationMetrics;
import app.navlisteners.NavListener;
import guidance.NavMode;
import app.navigation.state.StateHolder;
import app.proto3.LimitsConfig;
import app.proto4.Config;
import app.proto4.NameValueMessage;
import app.proto4.TripMessage;
import app.reporting.SettingsHolder;
import routing.Router;
import app.settings2.SettingsEntry;
import app.settings2.SettingsEntryBuilder;
import app.settings2.SettingsProfile;
import app.settings2.SettingsProfileBuilder;
import app.sqlite.ActionHandler;
import scheduling.ClockExecutor;

import camera.AppContext;

import com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni.BravaZaJniBridgeImpl;
import com.google.android.libraries.navigation.internal.akp.g_2;

import config.suppliers.LazyHandleProvider;

import java.io.File;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import logging.ErrorReporter;
import logging.NativeLoader;
import logging.sites.LogOwner;

import media.PlaybackHelper;

import app.clearcut.ClearcutController;
import telemetry.MetricListener;

import nav.actions.NavigationHelper;
import nav.voice.JniBridgeFactory;

import app.settings.GmmSettings;
import app.settings.SettingKey;
import app.settings.SettingKeys;
import app.settings.SettingsStore;

import trace.TraceFlags;
import tracing.TraceSection;
import tracing.Tracer;

import unnamed.RuntimeUtils;

public final class BravaZa implements LifecycleCallback2, StateListener, NavListener {
    public final StateHolder stateMonitor;
    public final SettingsHolder settings;
    public final JniBridgeFactory jniBridgeFactory;
    public final Router flags;
    public final ClearcutController clearcutController;
    public final HudStateTracker eventRecorder;
    /**
     * True between a guided onStart and the matching onStop; it blocks a second start and gates
     * forwarding in onGuidanceUpdate.
     */
    public boolean running;
    /**
     * Created at the first update that lacks a route state, then recorded and cleared once one
     * arrives; onStart also clears it.
     */
    public MetricListener pendingSession;
    /**
     * Set after the first update with a route state, so the trip check is skipped for the rest of
     * the session.
     */
    public boolean guidanceSent;
    /**
     * Cleaned up before replacement in onStart and in onStop; onGuidanceUpdate locks it around
     * each call.
     */
    public BravaZaJniBridgeImpl jniBridge;
    public static final NativeLoader LOG = NativeLoader.forName("com.google.android.libraries.navigation.internal.ch.a");

    public BravaZa(StateHolder aggregatedNavigationStateMonitor,
                                   SettingsHolder settings,
                                   JniBridgeFactory jniBridgeFactory,
                                   Router flags,
                                   ClearcutController clearcutController) {
        this.stateMonitor = aggregatedNavigationStateMonitor;
        this.settings = settings;
        this.jniBridgeFactory = jniBridgeFactory;
        this.flags = flags;
        this.clearcutController = clearcutController;
        this.eventRecorder = null;
    }

    @Override
    public final synchronized void onReady() {
    }

    @Override
    public final synchronized void onStart(NavigationHelper navigationSession) {
        int traceFlags = TraceFlags.level;
        // The trace section is closed with the throwable on failure or with null on success.
        TraceSection traceSection = Tracer.begin("XplatBravaZa.onSessionStart");
        try {
            // Per-session state is reset on every start, including non-guided ones.
            this.guidanceSent = false;
            this.pendingSession = null;
            NavMode navMode = (NavMode) navigationSession.primary;
            // Calling name() requires both session fields to be non-null, otherwise a
            // NullPointerException is thrown.
            navMode.name();
            ((RateValue) navigationSession.secondary).name();
            // Built before the mode check, so the profile is created even when no bridge follows.
            SettingsProfile settingsProto = this.createSessionProto();
            HudStateTracker hudStateTracker = this.eventRecorder;
            // The HUD counters are zeroed and, when an action handler exists, a HudState carrying
            // the orchestrator-experiment setting is published.
            if (hudStateTracker != null) {
                hudStateTracker.stateChangedCount = 0;
                hudStateTracker.jniReturnCount = 0;
                hudStateTracker.lastCallTimeMs = 0L;
                hudStateTracker.maxTimeBetweenCallsMs = 0L;
                hudStateTracker.maxJniReturnLatencyUs = 0L;
                ActionHandler actionHandler = hudStateTracker.stateHolder;
                if (actionHandler != null) {
                    GmmSettings gmmSettings = hudStateTracker.gmmSettings;
                    SettingKey key = SettingKeys.ORCHESTRATOR_EXPERIMENT;
                    SettingsStore store = (SettingsStore) gmmSettings;
                    boolean enabled = store.getBoolean(key, false);
                    HudState hudState = new HudState(3966, enabled);
                    TaskRunner dispatcher = (TaskRunner) actionHandler.target;
                    dispatcher.publish(hudState);
                }
            }
            if (navMode == NavMode.GUIDED_NAV) {
                // A second guided start while running only logs an error and keeps the existing
                // bridge and subscription.
                if (this.running) {
                    LogOwner owner = LogOwner.INSTANCE;
                    ((ErrorReporter) LOG.with(LogOwner.INSTANCE)
                        .atSite(133))
                        .log("Navigation Orchestrator cannot be started when already running.");
                } else {
                    BravaZaJniBridgeImpl bridge = this.jniBridge;
                    if (bridge != null) {
                        // Any leftover bridge is cleaned up before a new one is created from this
                        // session's profile.
                        bridge.cleanup();
                    }
                    this.jniBridge = this.jniBridgeFactory.create(settingsProto);
                    this.running = true;
                    StateHolder monitor = this.stateMonitor;
                    SettingsHolder holder = this.settings;
                    GmmSettings gmmSettings = (GmmSettings) holder.gmmSettings;
                    SettingKey experimentKey = SettingKeys.ORCHESTRATOR_EXPERIMENT;
                    SettingsStore experimentStore = (SettingsStore) gmmSettings;
                    boolean experimentFlag = experimentStore.getBoolean(experimentKey, false);
                    ClockSource clock;
                    // The experiment setting picks which clock from the settings holder backs the
                    // executor that delivers state changes to this listener.
                    if (experimentFlag) {
                        clock = (ClockSource) holder.experimentClock;
                    } else {
                        clock = (ClockSource) holder.defaultClock;
                    }
                    ClockExecutor executor = new ClockExecutor(clock);
                    monitor.addListener(this, executor);
                }
            }
        } catch (Throwable e1) {
            // Rethrows the original throwable only after closing the section with it.
            try {
                throw e1;
            } finally {
                AppContext.closeSection(traceSection, e1);
            }
        }
        AppContext.closeSection(traceSection, null);
    }

    @Override
    public final synchronized void onStop(boolean b) {
        HudStateTracker hudStateTracker = this.eventRecorder;
        if (hudStateTracker != null) {
            hudStateTracker.stateChangedCount = 0;
            hudStateTracker.jniReturnCount = 0;
            hudStateTracker.lastCallTimeMs = 0L;
            hudStateTracker.maxTimeBetweenCallsMs = 0L;
            hudStateTracker.maxJniReturnLatencyUs = 0L;
            ActionHandler actionHandler = hudStateTracker.stateHolder;
            if (actionHandler != null) {
                HudState hudState = new HudState(4094, false);
                TaskRunner dispatcher = (TaskRunner) actionHandler.target;
                dispatcher.publish(hudState);
            }
        }
        if (!this.running) {
            return;
        }
        // Cleared before teardown, so a later onGuidanceUpdate returns before it reaches the
        // bridge.
        this.running = false;
        BravaZaJniBridgeImpl bridge = this.jniBridge;
        // Running with no bridge only logs; no cleanup or unsubscribe happens on this path.
        if (bridge == null) {
            LogOwner owner = LogOwner.INSTANCE;
            ((ErrorReporter) LOG.with(LogOwner.INSTANCE)
                .atSite(136))
                .log("NAVO: JNI bridge was null when stopping even though Navigation Orchestrator was started.");
        } else {
            bridge.cleanup();
            this.jniBridge = null;
            this.stateMonitor.removeListener(this);
        }
    }

    @Override
    public final synchronized void onStateChanged(NavigationState navigationState) {
        this.onGuidanceUpdate(navigationState);
    }

    public final synchronized void onGuidanceUpdate(NavigationState guidance) {
        Config optionsProto = guidance.routeData;
        NameValueMessage headerProto = optionsProto.header;
        // A missing header falls back to the default message.
        if (headerProto == null) {
            headerProto = NameValueMessage.DEFAULT_INSTANCE;
        }
        int status = g_2.c(headerProto.number);
        // Each time the status is derived from the header number, a result of 0 is replaced by 5.
        if (status == 0) {
            status = 5;
        }
        g_2.t(status);
        RuntimeUtils.modeName(guidance.mode);
        HudStateTracker hudStateTracker = this.eventRecorder;
        if (hudStateTracker != null) {
            hudStateTracker.recordStateChanged();
        }
        // Outside a running session an update stops here, after the HUD tracker has recorded it.
        if (!this.running) {
            return;
        }
        status = g_2.c(headerProto.number);
        if (status == 0) {
            status = 5;
        }
        // Events are only forwarded while the guidance session is in state 4.
        if (status != 4) {
            status = g_2.c(headerProto.number);
            if (status == 0) {
                status = 5;
            }
            g_2.t(status);
            return;
        }
        if (!this.guidanceSent) {
            TripMessage activeTrip = optionsProto.options;
            if (activeTrip == null) {
                activeTrip = TripMessage.DEFAULT_INSTANCE;
            }
            // With bit 0 of the trip's bitField0 clear there is no route state yet: the first miss
            // creates the pending listener, every miss increments the counter, and the update is
            // dropped.
            if ((activeTrip.bitField0 & 1) == 0) {
                if (this.pendingSession == null) {
                    this.pendingSession = this.clearcutController.createListener();
                }
                ((CounterHandle) this.clearcutController.getMetric(NavigationMetrics.NAVIGATION_ORCHESTRATOR_PROVIDED_LIFECYCLE_MISSED_ROUTE_STATE_COUNTER)).increment();
                return;
            }
            // Latency is recorded once, from the first miss; if there was no miss, pendingSession
            // is null and nothing is recorded.
            this.guidanceSent = true;
            MetricListener session = this.pendingSession;
            if (session != null) {
                session.recordTimer((TimerFactory) this.clearcutController.getMetric(NavigationMetrics.NAVIGATION_ORCHESTRATOR_PROVIDED_LIFECYCLE_MISSED_ROUTE_STATE_LATENCY));
            }
            this.pendingSession = null;
        }
        BravaZaJniBridgeImpl bridge = this.jniBridge;
        if (bridge != null) {
            // Holding the bridge's lock, the code checks that it was not cleaned up, then passes
            // the state to handleResponse inside a PlaybackHelper, timed under the on-event
            // latency metric.
            synchronized (bridge) {
                app.core3.Preconditions.checkState(
                    "BravaZaJniBridgeImpl.onEvent() called after cleanup().",
                    !bridge.nativeState.deleted);
                bridge.handleResponse(new PlaybackHelper(9, bridge, guidance, false),
                    NavigationMetrics.NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_ON_EVENT_CALL_LATENCY);
            }
        }
    }

    /**
     * Starts from the default SettingsProfile and sets active to false, plus rank, visible and
     * limit from the router's LimitsConfig. Each field written also sets its bit in version: 2 for
     * active, 4 for rank, 16 for visible, 8 for limit and 1 for entry.
     */
    public final SettingsProfile createSessionProto() {
        SettingsProfileBuilder builder = (SettingsProfileBuilder)
            SettingsProfile.defaultInstance.u();
        if (!builder.b.o()) builder.r();
        SettingsProfile baseProto = (SettingsProfile) builder.b;
        baseProto.version |= 2;
        baseProto.active = false;
        // The supplier is queried again for each field, so rank, visible and limit come from three
        // separate get calls.
        java.util.function.Supplier limitsHandle = this.flags.options;
        int windowSize = ((LimitsConfig) limitsHandle.get()).limit;
        if (!builder.b.o()) builder.r();
        SettingsProfile baseProto2 = (SettingsProfile) builder.b;
        baseProto2.version |= 4;
        baseProto2.rank = windowSize;
        boolean visibility = ((LimitsConfig) limitsHandle.get()).enabled;
        if (!builder.b.o()) builder.r();
        SettingsProfile baseProto3 = (SettingsProfile) builder.b;
        baseProto3.version |= 16;
        baseProto3.visible = visibility;
        HudStateTracker hudStateTracker = this.eventRecorder;
        // An entry is attached only when a HUD tracker exists; with the experiment setting on, the
        // entry is enabled and given a per-session events path.
        if (hudStateTracker != null) {
            SettingsEntryBuilder entryBuilder = (SettingsEntryBuilder)
                SettingsEntry.defaultInstance.u();
            GmmSettings gmmSettings = hudStateTracker.gmmSettings;
            SettingKey key = SettingKeys.ORCHESTRATOR_EXPERIMENT;
            SettingsStore store = (SettingsStore) gmmSettings;
            boolean debugging = store.getBoolean(key, false);
            if (debugging) {
                // Record the session's events under a dated folder in the app's files directory.
                Instant instant = hudStateTracker.clock.instant();
                ZoneId zoneId = ZoneId.systemDefault();
                LocalDateTime nowDateTime = LocalDateTime.ofInstant(instant, zoneId);
                Context context = hudStateTracker.application;
                File filesDir = context.getFilesDir();
                StringBuilder sb = new StringBuilder();
                sb.append("navigation_orchestrator_events_");
                String formattedDate = nowDateTime.format(DateTimeFormatter.ofPattern("yyyy_MM_dd"));
                String datePart = String.valueOf(formattedDate);
                sb.append(datePart);
                File eventsDir = new File(filesDir, sb.toString());
                if (!eventsDir.exists()) {
                    eventsDir.mkdirs();
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("navigation_session_");
                formattedDate = nowDateTime.format(DateTimeFormatter.ofPattern("HH_mm_ss"));
                String timePart = String.valueOf(formattedDate);
                sb2.append(timePart);
                File sessionFile = new File(eventsDir, sb2.toString());
                if (!entryBuilder.b.o()) entryBuilder.r();
                SettingsEntry protoMsg = (SettingsEntry) entryBuilder.b;
                protoMsg.priority |= 1;
                protoMsg.enabled = true;
                String path = sessionFile.getPath();
                if (!entryBuilder.b.o()) entryBuilder.r();
                SettingsEntry entryProto2 = (SettingsEntry) entryBuilder.b;
                entryProto2.priority |= 2;
                entryProto2.label = path;
            }
            SettingsEntry entryProto3 = (SettingsEntry) entryBuilder.u();
            if (!builder.b.o()) builder.r();
            SettingsProfile baseProto4 = (SettingsProfile) builder.b;
            baseProto4.entry = entryProto3;
            baseProto4.version |= 1;
        }
        int windowDuration = ((LimitsConfig) limitsHandle.get()).window;
        if (!builder.b.o()) builder.r();
        SettingsProfile baseProto5 = (SettingsProfile) builder.b;
        baseProto5.version |= 8;
        baseProto5.limit = windowDuration;
        // Built after the last write, so limit is present in the returned profile.
        SettingsProfile resultProto = (SettingsProfile) builder.u();
        return resultProto;
    }
}
