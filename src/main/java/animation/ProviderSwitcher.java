/*
 * Chooses which location source, the GpsProvider or the UriFileUtils drive provider, feeds fixes
 * to the shared ComponentHolder, and at what update frequency. The constructor builds the GPS
 * provider and runs updateActiveProvider once. It then registers a ControllerHolder on the bus for
 * four event classes, so any of them re-runs that choice, and adds data-source and lifecycle
 * listeners. Registrations are tracked per UpdateMode; chooseMode prefers FAST over SLOW. When
 * running, unregister stops the provider once neither mode has a registration left. The
 * synchronized methods share active, activeProvider and the registration maps.
 */
package animation;

import android.app.Application;
import android.view.WindowManager;

import app.adapter2.Adapter2;
import app.config7.SettingsMessage;
import app.event.dispatch.EventDispatchTask;
import app.imaging.RateValue;
import app.location2.LocationCallback;
import app.location2.LocationClient;
import app.location2.LocationListener;
import app.locationdata.LocationDataKey;
import app.map7.UriFileUtils;
import app.mapview.Registration;
import app.mapview.SensorHub;
import app.model3.BaseMarker;
import app.model3.BaseRouteModel;
import app.navigation.state.DataSource;
import app.navigation.state.StateHolder;
import app.proto3.NavigationSettings;
import collect.RegularProviderFactory;
import collect.ActivityMap;
import app.registry.ListenerRegistry;
import app.registry.RegistryOwner;
import threading.ThreadExecutors;
import app.time.TimeSpan;

import config.suppliers.LazyHandleProvider;

import location.updates.UpdateController;
import location.updates.UpdateMode;

import app.future.ClockSource;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ProviderSwitcher {

    /**
     * The bus ComponentHolder posts location updates to; it is cast to ListenerRegistry to
     * register the ControllerHolder and to drop registrations in unregister.
     */
    public final RegistryOwner eventBus;
    public final StateHolder lifecycle;
    public final GpsProvider gpsProvider;
    public final UriFileUtils driveProvider;
    public final LazyHandleProvider configProvider;
    public final SensorHub sensorHub;
    /**
     * Maps each Registration to the UpdateMode it was added under, so unregister can remove it
     * from the matching set in typedRegistrations.
     */
    public final HashMap registrations;
    /**
     * Per-mode sets of registrations, created on demand by getRegistrations; chooseMode only
     * checks whether they are empty.
     */
    public final EnumMap typedRegistrations;
    /**
     * Tells updateActiveProvider whether to start the newly chosen provider and unregister whether
     * to adjust or stop the current one.
     */
    public boolean active;
    /**
     * Null until the first updateActiveProvider call in the constructor; after that it always
     * holds one of the two providers.
     */
    public UpdateController activeProvider;
    /**
     * Starts at WALK, so a navigating lifecycle initially selects the GPS provider.
     */
    public RateValue travelMode;
    /**
     * The single listener that moves from provider to provider on each switch; it is created
     * before the constructor's updateActiveProvider call, which attaches it.
     */
    public final ComponentHolder listener;

    public ProviderSwitcher(
            final RegistryOwner eventBus,
            final DataSource dataSource,
            final StateHolder lifecycle,
            final ClockSource clock1,
            final Application application,
            final TimeSpan timeSpan,
            final LocationClient locationClient,
            final SettingsMessage settings,
            final ClockSource fallbackClock,
            final ClockSource clock2,
            final LazyHandleProvider configProvider,
            final SensorHub sensorHub) {
        // The maps, the active flag, travelMode and the listener are set before
        // updateActiveProvider runs below, because that call reads them.
        this.registrations = new HashMap();
        this.typedRegistrations =
                new EnumMap(UpdateMode.class);
        this.active = false;
        this.travelMode = RateValue.WALK;
        this.listener = new ComponentHolder(this);

        // GpsProvider reads the client itself (the wrapper's role is not given).
        final LocationClient bridge =
                locationClient;
        final GpsProvider gpsProvider =
                new GpsProvider(
                        bridge,
                        timeSpan,
                        clock2,
                        settings,
                        (NavigationSettings)
                                configProvider.getHandle());
        // Rebinds the provider only when its application differs, clearing the cached display and
        // fetching the window manager from the "window" system service.
        if (gpsProvider.application != application) {
            gpsProvider.application = application;
            gpsProvider.display = null;
            gpsProvider.windowManager =
                    (WindowManager)
                            application.getSystemService("window");
        }

        this.eventBus = eventBus;
        this.lifecycle = lifecycle;
        this.gpsProvider = gpsProvider;
        this.driveProvider = new UriFileUtils();
        // Its constructor registers a model dispatcher on the bus; no reference to it is kept
        // here.
        new SubscriptionManager(
                eventBus, fallbackClock,
                clock2, timeSpan);
        this.configProvider = configProvider;

        // Picks and attaches the first provider; active is still false, so nothing is started yet.
        this.updateActiveProvider();

        final ControllerHolder controllerHolder =
                new ControllerHolder(this);
        final LocationCallback locationCallback =
                new LocationCallback(1, this);
        this.sensorHub = sensorHub;

        // Four event classes are mapped to dispatch tasks on the background executor, tagged with
        // indices 0 to 3; ControllerHolder ignores the index and re-runs the provider choice for
        // each of them.
        final ActivityMap busBuilder =
                new ActivityMap(1);
        busBuilder.put(
                LocationDataKey.class,
                new EventDispatchTask(
                        0,
                        LocationDataKey.class,
                        controllerHolder,
                        ThreadExecutors.BACKGROUND,
                        9));
        busBuilder.put(
                Adapter2.class,
                new EventDispatchTask(
                        1,
                        Adapter2.class,
                        controllerHolder,
                        ThreadExecutors.BACKGROUND,
                        9));
        busBuilder.put(
                BaseRouteModel.class,
                new EventDispatchTask(
                        2,
                        BaseRouteModel.class,
                        controllerHolder,
                        ThreadExecutors.BACKGROUND,
                        9));
        busBuilder.put(
                BaseMarker.class,
                new EventDispatchTask(
                        3,
                        BaseMarker.class,
                        controllerHolder,
                        ThreadExecutors.BACKGROUND,
                        9));
        final RegularProviderFactory providerMap = busBuilder.build();
        ((ListenerRegistry) eventBus).register(
                controllerHolder,
                providerMap);

        // The data-source and lifecycle listeners are attached only after the provider is chosen
        // and the bus registration is in place.
        dataSource.addCallback(locationCallback, clock1);

        final LocationListener stateListener =
                new LocationListener(1, this);
        lifecycle.addListener(stateListener, clock1);
    }

    /**
     * Example: with one FAST and one SLOW registration while running, removing the FAST one leaves
     * SLOW as the best mode, so the provider is retuned to SLOW's frequency. Removing the SLOW one
     * too makes chooseMode return null, which stops the provider.
     */
    public final synchronized void unregister(
            final Registration registration) {
        ((ListenerRegistry) this.eventBus).unregister(
                registration);
        // When not running, removal from the bus is the only effect and the per-mode bookkeeping
        // is left as it is.
        if (!this.active) {
            return;
        }
        final UpdateMode mode =
                (UpdateMode) this.registrations.remove(
                        registration);
        // A registration missing from the map is skipped here, but the best mode is still
        // re-evaluated.
        if (mode != null) {
            final Set set =
                    this.getRegistrations(mode);
            set.remove(registration);
        }
        final UpdateMode bestMode =
                this.chooseMode();
        if (bestMode == null) {
            this.activeProvider.stop();
            this.active = false;
        } else {
            this.activeProvider.setFrequency(
                    bestMode.frequency);
        }
    }

    /**
     * Runs from the constructor and from ControllerHolder on each bus event; it is synchronized
     * with unregister, so the provider swap and the active flag change together.
     */
    public final synchronized void updateActiveProvider() {
        final StateHolder lifecycle =
                this.lifecycle;
        lifecycle.getClass();
        // A lifecycle mode of 1 selects GPS; any other value is treated as navigating.
        final boolean isNavigating =
                lifecycle.mode == 1 ? false : true;

        // Driving and two-wheeler navigation use the drive provider; everything else uses GPS.
        final UpdateController newProvider;
        if (!isNavigating) {
            final GpsProvider provider =
                    this.gpsProvider;
            provider.getClass();
            newProvider = provider;
        } else if (this.travelMode == RateValue.DRIVE
                || this.travelMode == RateValue.TWO_WHEELER) {
            final UriFileUtils provider =
                    this.driveProvider;
            provider.getClass();
            newProvider = provider;
        } else {
            final GpsProvider provider =
                    this.gpsProvider;
            provider.getClass();
            newProvider = provider;
        }

        final UpdateController current =
                this.activeProvider;
        // The same provider as before needs no listener changes and no stop or start.
        if (newProvider == current) {
            return;
        }
        // The old provider is stopped only if it was started, but it loses the listener in every
        // case, so only the new provider feeds ComponentHolder.
        if (current != null) {
            if (this.active) {
                this.activeProvider.stop();
            }
            this.activeProvider.removeListener(
                    this.listener);
        }
        newProvider.addListener(this.listener);
        // While running, chooseMode must return a mode here; a null result makes mode.getClass()
        // throw NullPointerException before the new provider starts.
        if (this.active) {
            final UpdateMode mode = this.chooseMode();
            mode.getClass();
            newProvider.start();
            newProvider.setFrequency(mode.frequency);
        }

        if (newProvider instanceof GpsProvider) {
            final boolean switchToDrive =
                    this.activeProvider instanceof SubscriptionManager;
        }

        // Assigned only after the old provider's stop and removeListener calls, which read this
        // field.
        this.activeProvider = newProvider;

        if (this.configProvider != null) {
            final NavigationSettings navSettings =
                    (NavigationSettings)
                            this.configProvider.getHandle();
            final boolean configEnabled =
                    navSettings.enabled;
        }
    }

    /**
     * Returns FAST if that set has any registration, otherwise SLOW if that set has any, otherwise
     * null; unregister treats null as the signal to stop updates.
     */
    public final UpdateMode chooseMode() {
        final UpdateMode fast = UpdateMode.FAST;
        if (!this.getRegistrations(fast).isEmpty()) {
            return fast;
        }
        final UpdateMode slow = UpdateMode.SLOW;
        if (!this.getRegistrations(slow).isEmpty()) {
            return slow;
        }
        return null;
    }

    /**
     * Creates and stores an empty HashSet the first time a mode is asked for, so callers never get
     * null and later adds land in the map.
     */
    public final Set getRegistrations(
            final UpdateMode mode) {
        Set registrations =
                (Set) this.typedRegistrations.get(mode);
        if (registrations == null) {
            registrations = new HashSet();
            this.typedRegistrations.put(
                    mode, registrations);
        }
        return registrations;
    }
}
