package animation;

import android.app.Application;
import android.location.Location;
import android.location.LocationListener;
import android.view.Display;
import android.view.WindowManager;

import app.config7.SettingsMessage;
import app.future.ClockSource;
import app.location2.LocationClient;
import app.proto3.NavigationSettings;
import app.time.TimeSpan;

import location.updates.UpdateController;
import location.updates.UpdateFrequency;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The GPS provider of a ProviderSwitcher: while started it asks the location client for fixes at
 * the set frequency's interval and hands each fix to the listeners added to it. The switcher sets
 * the application (and the window manager of its display) it runs in.
 */
public final class GpsProvider implements UpdateController {

    public final LocationClient client;
    public final TimeSpan timeSpan;
    public final ClockSource executor;
    public final SettingsMessage settings;
    public final NavigationSettings navigationSettings;
    public Application application;
    /** The display fixes are shown on; null until looked up through windowManager. */
    public Display display;
    public WindowManager windowManager;

    public final Set<ComponentHolder> listeners = new LinkedHashSet<>();
    public UpdateFrequency frequency = UpdateFrequency.UPDATE_FREQUENCY_SLOW;
    public boolean started;
    /** The last fix received, or null. */
    public Location lastFix;

    public final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }
    };

    public GpsProvider(LocationClient client, TimeSpan timeSpan, ClockSource executor,
            SettingsMessage settings, NavigationSettings navigationSettings) {
        this.client = client;
        this.timeSpan = timeSpan;
        this.executor = executor;
        this.settings = settings;
        this.navigationSettings = navigationSettings;
    }

    @Override
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        request();
    }

    @Override
    public synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        client.removeLocationUpdates(fixListener);
    }

    /** A new frequency takes effect at once while started (the request is replaced). */
    @Override
    public synchronized void setFrequency(UpdateFrequency frequency) {
        if (frequency == this.frequency) {
            return;
        }
        this.frequency = frequency;
        if (started) {
            request();
        }
    }

    @Override
    public synchronized void addListener(ComponentHolder listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void removeListener(ComponentHolder listener) {
        listeners.remove(listener);
    }

    /** Fixes arriving after stop() are dropped; the others reach every listener's switcher. */
    public void onFix(Location location) {
        List<ComponentHolder> targets;
        synchronized (this) {
            if (!started) {
                return;
            }
            lastFix = location;
            targets = new ArrayList<>(listeners);
        }
        for (ComponentHolder holder : targets) {
            holder.onLocation(location);
        }
    }

    private void request() {
        client.requestLocationUpdates(frequency.interval.toMillis(), fixListener);
    }
}
