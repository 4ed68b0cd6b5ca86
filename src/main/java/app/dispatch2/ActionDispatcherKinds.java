package app.dispatch2;

import app.async.DetailsMessage;

import logapi.Logger;

import android.accounts.Account;
import android.content.SharedPreferences;
import android.os.Trace;

import app.guidance2.SparseBitSet;
import app.guidance2.TrafficReportHistory;

import app.future.BaseFuture;
import futures.TaskExecutor;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.z;
import com.google.android.libraries.navigation.internal.proto.z1_2;
import com.google.android.libraries.navigation.internal.pk.s_2;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import camerastate.CameraState;

import app.messages4.DescriptorRegistry;
import app.messages4.NamedItemMessage;
import app.messages4.PingRequest;

import events.EventCode;
import events.EventCodes;

import app.camera4.CameraEventDispatcher;

import app.navigation.proto2.StartupAccountState;

import app.render.Screen;

import logproto.PromptEventBuilder;

import labels.LabelState;


import navigation.route.RouteProgress;
import route.Waypoint;

import app.core3.IntValue;

import app.config7.CacheConfig;
import app.config7.MapDisplayConfig;
import app.config7.SettingsMessage;

import collect.DefaultState;
import collect.FluentSequence;

import app.proto13.ConfigMessage;
import app.proto13.MapConfigMessage;

import settings.SettingKey;

/**
 * ActionDispatcher's kinds whose classes are not in the build (out of the build until their classes exist,
 * then each moves back to ActionDispatcher, which keeps kinds 2, 3 and 4 (ReportIncidentItem's) and 18).
 * Their creators (IncidentPromptController 21, GuidanceController 19, TrafficReportHistory 1,
 * CameraEventDispatcher 17, NavCameraController 13) name the hub; each kind's lines go back into it when
 * its classes exist.
 */
public final class ActionDispatcherKinds
        implements DetailsMessage {
    public final int kind;

    public Object target;

    public ActionDispatcherKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionDispatcherKinds(int kind, Object context, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void applyModeToggle(app.async.ListenerFuture future) {
        Logger logger = navmode.NavigationModeController.logger;
        future.getValue();
        Boolean value = (Boolean) future.getValue();
        value.getClass();
        boolean booleanValue = value;
        navmode.ModeState modeState = ((navmode.NavigationModeController) target).modeState;
        if (modeState.mode == 7 && modeState.enabled != booleanValue) {
            modeState.enabled = booleanValue;
            if (modeState.session == null) {
                modeState.session = modeState.createSession();
            } else {
                modeState.session.update(modeState.buildParams());
            }
        }
        if (modeState.mode == 7 || modeState.isActive()) {
            Optional selection = modeState.selection;
            if (selection != null) {
                selection.isPresent();
            }
        }
    }

    @Override
    public final void onUpdate(app.async.ListenerFuture future) {
        int currentKind = kind;
        int promptType = 15;
        Waypoint destination = null;
        String cellToken = null;
        int shouldRun = 0;
        int indicator = 1;
        switch (currentKind) {
            case 0:
                {
                    routeevents.RouteEvent event = (routeevents.RouteEvent) future.getValue();
                    ((PromptPresenter) target).showPrompt(event);
                    return;
                }
            case 1:
                {
                    routeevents.RouteEvent event = (routeevents.RouteEvent) future.getValue();
                    if (event instanceof routeevents.NoticeEvent) {
                        routeevents.NoticeEvent noticeEvent = (routeevents.NoticeEvent) event;
                        TrafficReportHistory history = (TrafficReportHistory) target;
                        ConfigMessage message = noticeEvent.message;
                        history.current = new SparseBitSet(message.identifier, noticeEvent.detail, 0);
                    }
                    return;
                }
            case 5:
                {
                    CameraState cameraState = (CameraState) future.getValue();
                    if (cameraState != null) {
                        dn.TrafficManager manager = (dn.TrafficManager) target;
                        int managerState = manager.state;
                        if (managerState == 0 || managerState == 1) {
                            manager.reset();
                        }
                        BaseFuture pendingUpload = manager.pendingUpload;
                        if (pendingUpload == null || pendingUpload.isDone()) {
                            if (manager.history == null) {
                                manager.reportPending = true;
                            } else {
                                locationreport.ReportRecord lastReport = manager.lastReportFor(manager.account);
                                if (lastReport != null) {
                                    app.time.TimeSpan clock = manager.clock;
                                    Duration recentWindow = manager.recentWindow;
                                    Instant recentLimit = clock.now().minus(recentWindow);
                                    if (lastReport.time.isAfter(recentLimit)) {
                                        int minDistance = manager.minDistanceMeters;
                                        if (minDistance > 0) {
                                            account.UserAccount currentAccount = manager.account;
                                            manager.reportSettings.getClass();
                                            locationreport.ReportHistory history = manager.history;
                                            // Token of the newest matching entry for this account, if any.
                                            if (history != null && currentAccount != null) {
                                                Iterator iterator = history.entries.iterator();
                                                while (iterator.hasNext()) {
                                                    locationreport.ReportEntry entry = (locationreport.ReportEntry) iterator.next();
                                                    z1_2 timestamp = entry.timestamp;
                                                    if (timestamp == null) {
                                                        timestamp = z1_2.c;
                                                    }
                                                    z1_2 normalized = timeutil.TimestampUtils.normalize(timestamp.a, timestamp.b);
                                                    Instant entryTime = Instant.ofEpochSecond(normalized.a, normalized.b);
                                                    if (dn.TrafficManager.matchesAccount(entry, currentAccount, false)
                                                            && entryTime.isAfter(clock.now().minus(manager.entryWindow))) {
                                                        cellToken = entry.cellToken;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!core.Checks.isNullOrEmpty(cellToken)) {
                                                int[] lookup = geometry.CellId.LOOKUP;
                                                geometry.CellId cell;
                                                // Parse the hexadecimal cell token, left-aligned into 64 bits.
                                                parse: {
                                                    if (cellToken != null && !cellToken.isEmpty() && !cellToken.equals("X")) {
                                                        if (cellToken.toLowerCase(Locale.ROOT).startsWith("0x")) {
                                                            cellToken = cellToken.substring(2);
                                                        }
                                                        int length = cellToken.length();
                                                        if (length <= 16) {
                                                            long id = 0L;
                                                            for (int i = 0; i < length; i++) {
                                                                int digit = Character.digit(cellToken.charAt(i), 16);
                                                                if (digit == -1) {
                                                                    cell = geometry.CellId.NONE;
                                                                    break parse;
                                                                }
                                                                id = id * 16L + digit;
                                                            }
                                                            cell = new geometry.CellId(id << (16 - length) * 4);
                                                        } else {
                                                            cell = geometry.CellId.NONE;
                                                        }
                                                    } else {
                                                        cell = geometry.CellId.NONE;
                                                    }
                                                }
                                                double latitude = cameraState.latitude;
                                                double longitude = cameraState.longitude;
                                                geometry.Point3 point = cell.toPoint();
                                                double pointZ = point.z + 0.0;
                                                double pointX = point.x;
                                                double pointY = point.y;
                                                double cellLat = Math.atan2(pointZ, Math.sqrt(pointY * pointY + pointX * pointX));
                                                double cellLng = Math.atan2(pointY + 0.0, pointX + 0.0);
                                                geometry.LatLng position = geometry.LatLng.fromDegrees(latitude, longitude);
                                                double positionLat = position.lat;
                                                // Haversine distance between the cell centre and the camera position.
                                                double sinLat = Math.sin((cellLat - positionLat) * 0.5);
                                                double sinLng = Math.sin((cellLng - position.lng) * 0.5);
                                                double lngTerm = Math.cos(positionLat) * (sinLng * sinLng);
                                                double asin = Math.asin(Math.sqrt(Math.min(1.0,
                                                        Math.cos(cellLat) * lngTerm + sinLat * sinLat)));
                                                if (!(new geometry.Angle(asin + asin).radians * 6.37101E06 > minDistance)) {
                                                    return;
                                                }
                                            }
                                            manager.reportLocation(cameraState);
                                        }
                                        return;
                                    }
                                }
                                manager.reportLocation(cameraState);
                            }
                        }
                    }
                    return;
                }
            case 6:
                {
                    app.core3.EmptyPayload empty = app.core3.EmptyPayload.INSTANCE;
                    account.UserAccount newAccount = accounts.AccountConverter.fromAndroidAccount((Account) future.getValue());
                    accountstate.AccountStateManager manager = (accountstate.AccountStateManager) target;
                    if (!newAccount.equals(manager.currentAccount)) {
                        if (manager.pendingChange.peek() != null) {
                            throw new ClassCastException();
                        }
                        core.Checks.checkState(!newAccount.isUnknown());
                        account.UserAccount previous = manager.currentAccount;
                        manager.currentAccount = newAccount;
                        boolean signedOut = newAccount.isSignedOut();
                        boolean wasUnknown = previous.isUnknown();
                        boolean wasSignedOut = previous.isSignedOut();
                        if (!wasUnknown && !wasSignedOut) {
                            if (signedOut) {
                                manager.switchAccount(previous, previous, true, true, EventCodes.SIGN_OUT, empty);
                            } else {
                                manager.switchAccount(previous, previous, true, true, EventCodes.ACCOUNT_SWITCH, empty);
                            }
                        } else if (wasSignedOut) {
                            manager.switchAccount(account.Accounts.SIGNED_OUT, newAccount, true, true, EventCodes.SIGN_IN, empty);
                        } else {
                            core.Checks.checkState(wasUnknown);
                            if (signedOut) {
                                manager.switchAccount(account.Accounts.SIGNED_OUT, account.Accounts.UNKNOWN, true, false, null, empty);
                            } else if (newAccount.isSignedIn()) {
                                manager.switchAccount(newAccount, account.Accounts.UNKNOWN, false, false, null, empty);
                            } else {
                                ((services.AccountSource) manager.accountSourceProvider.get()).getClass();
                                account.SpecialAccount signedOutAccount = account.Accounts.SIGNED_OUT;
                                EventCode code = EventCodes.SIGN_OUT_UNKNOWN;
                                StartupAccountState startupState = StartupAccountState.SIGNED_OUT_AS_UNKNOWN;
                                manager.switchAccount(signedOutAccount, newAccount, true, true, code, new IntValue(startupState));
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    navsession.NavigationState navigationState = (navsession.NavigationState) future.getValue();
                    if (navigationState != null) {
                        sessionsettings.SessionSettingsUpdater updater = (sessionsettings.SessionSettingsUpdater) target;
                        configwrapper.ConfigWrapper wrapper = navigationState.getConfig();
                        SettingsMessage settingsMessage = navigationState.getSettings();
                        updater.sessionMode = wrapper.proto.sessionMode;
                        settings.SettingsStore store = updater.settings;
                        wrapper.ensureLoaded();
                        CacheConfig cacheConfig = wrapper.proto.cacheConfig;
                        boolean cacheEnabled = (cacheConfig == null ? CacheConfig.DEFAULT_INSTANCE : cacheConfig).enabled;
                        MapDisplayConfig displayConfig = settingsMessage.displayConfig;
                        boolean displayEnabled = (displayConfig == null ? MapDisplayConfig.DEFAULT_INSTANCE : displayConfig).enabled;
                        updater.refresh();
                        if ((settingsMessage.bitField0 & 0x2000) != 0) {
                            settings.LongSettingKey key = SettingKey.SESSION_VALUE;
                            long value = settingsMessage.value;
                            ((settings.GmmSettings) store).putLong(key, value);
                        } else {
                            SettingKey key = SettingKey.SESSION_VALUE;
                            settings.GmmSettings gmmSettings = (settings.GmmSettings) store;
                            gmmSettings.getClass();
                            String name = key.name;
                            if (SettingKey.isValidName(name)) {
                                SharedPreferences preferences = gmmSettings.preferences;
                                if (preferences.contains(name)) {
                                    preferences.edit().remove(name).apply();
                                }
                            }
                        }
                    }
                    return;
                }
            case 8:
                {
                    DefaultState entries = (DefaultState) future.getValue();
                    if (entries != null) {
                        registry.ModeRegistry modeRegistry = (registry.ModeRegistry) target;
                        HashMap map = new HashMap<>();
                        core.Checks.checkState(map.isEmpty());
                        for (Object entry : collect.CollectionUtils.asIterable(entries)) {
                            if (entry != null) {
                                throw new ClassCastException();
                            }
                        }
                        synchronized (modeRegistry) {
                            modeRegistry.modes = map;
                            if (modeRegistry.current.isPresent()) {
                                if (modeRegistry.modes.get(modeRegistry.current.get()) != null) {
                                    throw new ClassCastException();
                                }
                                synchronized (modeRegistry) {}
                            }
                        }
                    }
                    return;
                }
            case 9:
                if (future.hasValue()) {
                    app.core3.Holder holder = (app.core3.Holder) future.getValue();
                    holder.getClass();
                    if (holder.isPresent()) {
                        info.InfoController controller = (info.InfoController) target;
                        app.core3.Holder currentHolder = (app.core3.Holder) future.getValue();
                        currentHolder.getClass();
                        controller.data = (infodata.InfoData) currentHolder.get();
                        controller.update();
                    }
                }
                return;
            case 10:
                {
                    account.UserAccount userAccount = (account.UserAccount) future.getValue();
                    if (userAccount == null) {
                        userAccount = account.Accounts.UNKNOWN;
                    }
                    accounttag.AccountTagger tagger = (accounttag.AccountTagger) ((wrappers.Wrapper) target).delegate;
                    String tag = userAccount.isSignedOut() ? "SIGNED_OUT" : userAccount.isUnknown() ? "UNKNOWN" : userAccount.getId();
                    synchronized (tagger) {
                        tasks.IndexedTask task = new tasks.IndexedTask(2, tagger, tag);
                        TaskExecutor executor = (TaskExecutor) tagger.executor;
                        ((tasks.IndexedTask) tagger.scheduler).submit(task, executor);
                    }
                    return;
                }
            case 11:
                {
                    warmup.WarmupManager manager = (warmup.WarmupManager) target;
                    if (((warmup.WarmupFlags) manager.flagsProvider.get()).isEnabled() && manager.started.compareAndSet(false, true)) {
                        manager.executor.execute(new runnables.IndexedRunnable(15, manager));
                    }
                    return;
                }
            case 12:
                ((updates.UpdateTrigger) target).trigger();
                return;
            case 13:
                {
                    camera.SharedCameraController controller = (camera.SharedCameraController) ((inject.LazyProvider) target).get();
                    chevron.ChevronPrediction prediction = (chevron.ChevronPrediction) future.getValue();
                    controller.getClass();
                    tracing.TraceSection section = tracing.Tracer.beginSection("SharedCameraControllerImpl.setChevronPrediction");
                    try {
                        long predictionTime;
                        if (prediction != null) {
                            chevron.ChevronState start = prediction.start;
                            if (start == null) {
                                start = chevron.ChevronState.DEFAULT_INSTANCE;
                            }
                            predictionTime = start.timeMillis;
                        } else {
                            predictionTime = 0L;
                        }
                        controller.predictionTime = predictionTime;
                        interpolation.ChevronInterpolator interpolator = controller.interpolator;
                        if (prediction == null) {
                            prediction = chevron.ChevronPrediction.DEFAULT_INSTANCE;
                        }
                        if ((prediction.bitField0 & 1) != 0) {
                            long lastTime = interpolator.lastTimeMillis;
                            s_2 xSpline = interpolator.xSpline;
                            s_2 ySpline = interpolator.ySpline;
                            s_2 bearingSpline = interpolator.bearingSpline;
                            // Restart from the predicted state instead of continuing the running curves.
                            int reset;
                            if (lastTime != 0L) {
                                if (!prediction.reset) {
                                    reset = 0;
                                } else {
                                    reset = 1;
                                }
                            } else {
                                reset = 1;
                            }
                            chevron.ChevronState current = prediction.start == null ? chevron.ChevronState.DEFAULT_INSTANCE : prediction.start;
                            chevron.ChevronState end = prediction.end == null ? chevron.ChevronState.DEFAULT_INSTANCE : prediction.end;
                            double span = end.timeMillis - current.timeMillis;
                            interpolator.durationMillis = span;
                            double rate = 1000.0 / span;
                            double progress = (current.timeMillis - lastTime) / span;
                            double xValue;
                            if (reset == 0) {
                                xValue = xSpline.b(progress);
                            } else {
                                xValue = current.x;
                            }
                            double xRate;
                            if (reset != 0) {
                                xRate = current.xRate / rate;
                            } else {
                                xRate = xSpline.d(progress);
                            }
                            double yValue;
                            if (reset != 0) {
                                yValue = current.y;
                            } else {
                                yValue = ySpline.b(progress);
                            }
                            double yRate;
                            if (reset != 0) {
                                yRate = current.yRate / rate;
                            } else {
                                yRate = ySpline.d(progress);
                            }
                            if (Double.isFinite(xValue) && (Double.isFinite(xRate)
                                    && (Double.isFinite(end.x) && (Double.isFinite(end.xRate)
                                    && (Double.isFinite(yValue) && (Double.isFinite(yRate)
                                    && (Double.isFinite(end.y) && Double.isFinite(end.yRate)))))))) {
                                xSpline.e(xValue, xRate, end.x, end.xRate / rate);
                                ySpline.e(yValue, yRate, end.y, end.yRate / rate);
                            }
                            if ((current.bitField0 & 0x40) != 0) {
                                int resetBearing;
                                if (reset == 0 && interpolator.hasBearing) {
                                    resetBearing = 0;
                                } else {
                                    resetBearing = 1;
                                }
                                double bearing;
                                if (resetBearing != 0) {
                                    bearing = current.bearing;
                                } else {
                                    bearing = bearingSpline.b(progress);
                                }
                                double bearingRate;
                                if (resetBearing != 0) {
                                    bearingRate = current.bearingRate / rate;
                                } else {
                                    bearingRate = bearingSpline.d(progress);
                                }
                                // Target bearing taken the short way round from the current bearing.
                                double targetBearing = bearing - (mathutil.Angles.wrap360(bearing - end.bearing + 180.0) + -180.0);
                                if (Double.isFinite(bearing) && (Double.isFinite(bearingRate)
                                        && (Double.isFinite(targetBearing) && Double.isFinite(end.bearingRate)))) {
                                    bearingSpline.e(bearing, bearingRate, targetBearing, end.bearingRate / rate);
                                }
                            }
                            interpolator.lastTimeMillis = current.timeMillis;
                            interpolator.hasBearing = (current.bitField0 & 0x40) != 0;
                        } else {
                            interpolator.lastTimeMillis = 0L;
                            interpolator.hasBearing = false;
                        }
                        if (controller.cameraView == null) {
                            Optional.empty();
                        } else {
                            controller.updateState();
                            if (!controller.pendingTarget.isPresent() && !controller.pendingBounds.isPresent()) {
                                Optional.empty();
                            } else {
                                controller.applyUpdate();
                            }
                        }
                    } catch (Throwable thrown) {
                        if (section != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable suppressed) {
                                thrown.addSuppressed(suppressed);
                            }
                        }
                        throw thrown;
                    }
                    if (section != null) {
                        Trace.endSection();
                    }
                    return;
                }
            case 14:
                {
                    guidance.GuidanceState guidanceState = (guidance.GuidanceState) future.getValue();
                    guidanceui.GuidanceViewState viewState = (guidanceui.GuidanceViewState) target;
                    routes.RouteInfo routeInfo;
                    if (guidanceState != null && (routeInfo = guidanceState.route) != routes.RouteInfo.EMPTY) {
                        viewState.hasRoute = true;
                        viewState.summary = routeInfo.summary;
                        viewState.progress = routeInfo.progress;
                        viewState.routeState = guidanceState.routeState;
                    } else {
                        viewState.hasRoute = false;
                        viewState.summary = null;
                        viewState.progress = RouteProgress.NONE;
                    }
                    if (!viewState.suspended) {
                        viewState.invalidate();
                    }
                    return;
                }
            case 15:
                {
                    threads.ThreadCheck.UI_THREAD.verify(true);
                    modes.ModeHolder modeHolder = ((guidanceui.GuidanceOverlay) target).modeHolder;
                    if (modeHolder != null) {
                        Boolean value = (Boolean) future.getValue();
                        value.getClass();
                        boolean booleanValue = value;
                        display.DisplayController controller = (display.DisplayController) modeHolder.controller;
                        if (!controller.isDetached()) {
                            Screen screen = (Screen) ((views.ViewHost) controller.viewProvider.get()).getView();
                            screen.prepare();
                            if (booleanValue != screen.enabled) {
                                screen.enabled = booleanValue;
                                if (screen.isVisible()) {
                                    screen.redraw();
                                }
                            }
                        } else if (controller.enabled != booleanValue) {
                            controller.enabled = booleanValue;
                            if (controller.isActive()) {
                                controller.apply();
                            }
                        }
                    }
                    return;
                }
            case 16:
                {
                    boolean booleanValue = (Boolean) future.getValue();
                    ((flagstate.FlagHolder) target).value = booleanValue;
                    return;
                }
            case 17:
                {
                    CameraEventDispatcher dispatcher = (CameraEventDispatcher) target;
                    if (dispatcher.isAvailable() || flags2.NavigationFlagsProvider.isEnabled()) {
                        Waypoint routeDestination;
                        if (future.getValue() != null && ((guidance.GuidanceState) future.getValue()).route != routes.RouteInfo.EMPTY) {
                            routeDestination = ((guidance.GuidanceState) future.getValue()).route.summary.getDestination();
                        } else {
                            routeDestination = null;
                        }
                        if (future.getValue() != null) {
                            destination = ((guidance.GuidanceState) future.getValue()).destination;
                        }
                        if (routeDestination != null && destination != null) {
                            indicator = 1 ^ (routeDestination.sameAs(destination) ? 1 : 0);
                        } else if (routeDestination == destination) {
                            indicator = 0;
                        }
                        if (indicator != 0) {
                            if (dispatcher.isAvailable()) {
                                dispatcher.setEnabled(false);
                            }
                            if (routeDestination != null && flags2.NavigationFlagsProvider.isEnabled()) {
                                dispatcher.stateHolder.set(Boolean.TRUE);
                            }
                        }
                    }
                    return;
                }
            case 19:
                {
                    threads.ThreadCheck.DEFAULT_THREAD.verify(true);
                    routeevents.RouteEvent event = (routeevents.RouteEvent) future.getValue();
                    String eventName = event == null ? "null" : event.getClass().getSimpleName();
                    promptlog.PromptLogger logger = (promptlog.PromptLogger) target;
                    debug.DebugLog.trace('\u000e', eventName, "onShowPrompt(", ")");
                    if (logger.isEnabled() && event != null) {
                        v_2 builder = (PromptEventBuilder) logproto.PromptEvent.DEFAULT_INSTANCE.u();
                        switch (event.getKind().ordinal()) {
                            case 0:
                                promptType = 2;
                                break;
                            case 1:
                                promptType = 20;
                                break;
                            case 2:
                                promptType = 31;
                                break;
                            case 3:
                                promptType = 3;
                                break;
                            case 4:
                                promptType = 4;
                                break;
                            case 5:
                                promptType = 6;
                                break;
                            case 6:
                                promptType = 21;
                                break;
                            case 7:
                                promptType = 23;
                                break;
                            case 8:
                                promptType = 7;
                                break;
                            case 9:
                                promptType = 25;
                                break;
                            case 10:
                                promptType = 26;
                                break;
                            case 11:
                                promptType = 8;
                                break;
                            case 12:
                                promptType = 9;
                                break;
                            case 13:
                                promptType = 11;
                                break;
                            case 14:
                                promptType = 12;
                                break;
                            case 15:
                                promptType = 19;
                                break;
                            case 16:
                                promptType = 14;
                                break;
                            case 17:
                                break;
                            case 18:
                                promptType = 16;
                                break;
                            case 19:
                                promptType = 17;
                                break;
                            case 20:
                                promptType = 22;
                                break;
                            case 21:
                                promptType = 27;
                                break;
                            case 22:
                                promptType = 28;
                                break;
                            case 23:
                                promptType = 29;
                                break;
                            case 24:
                                promptType = 30;
                                break;
                            case 25:
                                promptType = 32;
                                break;
                            case 26:
                                promptType = 33;
                                break;
                            case 27:
                                promptType = 34;
                                break;
                            case 28:
                                promptType = 35;
                                break;
                            case 29:
                                promptType = 36;
                                break;
                            case 30:
                                promptType = 37;
                                break;
                            case 31:
                                promptType = 38;
                                break;
                            case 32:
                                promptType = 39;
                                break;
                            case 33:
                                promptType = 40;
                                break;
                            case 34:
                                promptType = 41;
                                break;
                            case 35:
                                promptType = 42;
                                break;
                            case 36:
                                promptType = 43;
                                break;
                            case 37:
                                promptType = 44;
                                break;
                            case 38:
                                promptType = 45;
                                break;
                            default:
                                throw new RuntimeException(null, null);
                        }
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        logproto.PromptEvent promptEvent = (logproto.PromptEvent) builder.b;
                        promptEvent.type = promptType - 1;
                        promptEvent.bitField0 |= 1;
                        if (event instanceof routeevents.NoticeEvent) {
                            ConfigMessage configMessage = ((routeevents.NoticeEvent) event).message;
                            if ((configMessage.bitField0 & 0x20) != 0) {
                                MapConfigMessage mapConfig = configMessage.mapConfig;
                                if (mapConfig == null) {
                                    mapConfig = MapConfigMessage.DEFAULT_INSTANCE;
                                }
                                app.proto13.Severity severity = app.proto13.Severity.forNumber(mapConfig.severity);
                                if (severity == null) {
                                    severity = app.proto13.Severity.INFORMATION;
                                }
                                if (!builder.b.o()) {
                                    builder.r();
                                }
                                logproto.PromptEvent withSeverity = (logproto.PromptEvent) builder.b;
                                withSeverity.severity = severity.number;
                                withSeverity.bitField0 |= 2;
                                int style = android.support.v4.media.session.b_2.a(mapConfig.style);
                                if (style != 0) {
                                    indicator = style;
                                }
                                if (!builder.b.o()) {
                                    builder.r();
                                }
                                logproto.PromptEvent withStyle = (logproto.PromptEvent) builder.b;
                                int styleValue = indicator - 1;
                                if (indicator == 0) {
                                    throw null;
                                }
                                withStyle.style = styleValue;
                                withStyle.bitField0 |= 4;
                            }
                        } else if (event instanceof routeevents.IncidentEvent) {
                            incidents.IncidentDetails details = ((routeevents.IncidentEvent) event).details;
                            app.proto13.IncidentType incidentType = details.type;
                            if (incidentType != null) {
                                if (!builder.b.o()) {
                                    builder.r();
                                }
                                logproto.PromptEvent withType = (logproto.PromptEvent) builder.b;
                                withType.incidentType = incidentType.number;
                                withType.bitField0 |= 8;
                                boolean confirmed = details.confirmed;
                                if (!builder.b.o()) {
                                    builder.r();
                                }
                                logproto.PromptEvent withConfirmed = (logproto.PromptEvent) builder.b;
                                withConfirmed.bitField0 |= 0x10;
                                withConfirmed.confirmed = confirmed;
                                if (!builder.b.o()) {
                                    builder.r();
                                }
                                logproto.PromptEvent withResolved = (logproto.PromptEvent) builder.b;
                                withResolved.bitField0 |= 0x20;
                                withResolved.resolved = false;
                            }
                        }
                        logproto.LogEventBuilder logBuilder = (logproto.LogEventBuilder) logproto.LogEvent.DEFAULT_INSTANCE.u();
                        if (!logBuilder.b.o()) {
                            logBuilder.r();
                        }
                        logproto.LogEvent logEvent = (logproto.LogEvent) logBuilder.b;
                        logEvent.payload = (logproto.PromptEvent) builder.u();
                        logEvent.payloadCase = 16;
                        logger.sink.log(logBuilder);
                    }
                    return;
                }
            case 20:
                {
                    map.render.StyleSet styleSet = (map.render.StyleSet) future.getValue();
                    if (styleSet != null) {
                        ConcurrentHashMap pendingSessions = ((LabelState) target).pendingSessions;
                        if (!pendingSessions.isEmpty()) {
                            Iterable[] iterables = {styleSet.added, styleSet.changed, styleSet.removed, styleSet.retained};
                            for (int i = 0; i < 4; i++) {
                                iterables[i].getClass();
                            }
                            List list = new FluentSequence(iterables).filter(styles.StyleFilters.INCLUDED).transform(new labels.MessageConverter()).toList();
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                com.google.android.libraries.navigation.internal.akp.y_2 request = (PingRequest) list.get(i);
                                double sample = ThreadLocalRandom.current().nextInt(100);
                                ((sampling.SamplingFlagsImpl) (sampling.SamplingFlags) sampling.FlagRegistry.INSTANCE.flags.current).getClass();
                                double sampleRate = (Double) sampling.SamplingFlagsImpl.SAMPLE_RATE.getValue();
                                a0_2 extension = DescriptorRegistry.NAMED_ITEM_EXTENSION;
                                request.e(extension);
                                Object item = extension.b;
                                z descriptor = extension.d;
                                Object stored = request.z.a.get(descriptor);
                                if (pendingSessions.containsKey(((NamedItemMessage) (stored == null ? item : extension.a(stored))).name)) {
                                    request.e(extension);
                                    Object storedAgain = request.z.a.get(descriptor);
                                    if (storedAgain != null) {
                                        item = extension.a(storedAgain);
                                    }
                                    net.lanberio.NetworkSession session = (net.lanberio.NetworkSession) pendingSessions.remove(((NamedItemMessage) item).name);
                                    if (sample < sampleRate) {
                                        session.finish(0);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 21:
                {
                    promptevents.PromptChange change = (promptevents.PromptChange) future.getValue();
                    app.navigation.events.IncidentPromptController controller = (app.navigation.events.IncidentPromptController) target;
                    controller.current = null;
                    controller.shown.clear();
                    controller.queued.clear();
                    controller.dismissed.clear();
                    return;
                }
            case 24:
                applyModeToggle(future);
                return;
            // The default (kind 25's) is ActionDispatcher's.
        }
    }
}
