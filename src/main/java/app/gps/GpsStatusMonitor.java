/*
 * Tracks GNSS satellite status and reports signal quality through the ObjectDelegate callback.
 * start registers a GPS location listener and a GNSS status callback, stop removes both, and
 * isRunning is true only while both are registered. On each status change the latest status held
 * by the GNSS callback is read. Used satellites' C/N0 values are collected and sorted, and the
 * event is dropped when snrFilter sees a repeat of the previous set. Otherwise counts, the
 * strongest C/N0 and a fifth-strongest used value are dispatched.
 */
package app.gps;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Handler;

import app.delegate2.ObjectDelegate;
import app.clearcut.IntGauge;
import keys.StatKeys;
import logging.NativeLoader;
import platform.LocationManagerHolder;
import app.stats.StatsSink;
import app.time.TimeSpan;

import java.util.Arrays;
import java.util.Iterator;

public final class GpsStatusMonitor implements GpsStatus.Listener {

    // FIELD

    public StatsSink listenerRegistry;
    public final ObjectDelegate callback;
    public final TimeSpan context;
    /**
     * Holds the previous sorted set; it starts as an empty array with started false, so the first
     * comparison never reports a duplicate.
     */
    public final SvgResourceLoader snrFilter;
    public final LocationManagerHolder locationManagerProvider;
    /**
     * Both listener fields are set only after a registration succeeds and are cleared by stop.
     */
    public LocationListenerAdapter locationListener;
    public GnssStatusCallbackAdapter gnssCallback;
    /**
     * Overwritten on every readable change, even with null.
     */
    public GnssStatus gpsStatus = null;

    // CONSTRUCTOR

    public GpsStatusMonitor(ObjectDelegate callback, LocationManagerHolder locationManagerProvider,
                            TimeSpan context) {
        SvgResourceLoader filter = new SvgResourceLoader();
        filter.source = new float[0];
        filter.started = false;
        filter.destroyed = false;
        this.snrFilter = filter;
        this.callback = callback;
        this.locationManagerProvider = locationManagerProvider;
        this.context = context;
    }

    // INTERFACE

    public final void start() {
        // A listener is registered only while its field is null, so repeated calls don't register
        // twice. A RuntimeException is swallowed; if requestLocationUpdates throws, the GNSS
        // callback is not tried on that call.
        try {
            if (locationListener == null) {
                LocationListenerAdapter listener = new LocationListenerAdapter();
                // GPS provider, 997 ms minimum interval, 0 m minimum distance; the null Looper
                // delivers updates on the calling thread's Looper.
                locationManagerProvider.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        997L, 0.0F, listener, null);
                locationListener = listener;
            }
            if (gnssCallback == null) {
                GnssStatusCallbackAdapter candidate = new GnssStatusCallbackAdapter(this);
                // Handler() needs a Looper on the calling thread; without one it throws, and the
                // catch below swallows that.
                Handler callbackHandler = new Handler();
                boolean registered = locationManagerProvider.locationManager.registerGnssStatusCallback(candidate, callbackHandler);
                // On false the field stays null, so isRunning stays false and a later start
                // retries.
                if (registered) {
                    gnssCallback = candidate;
                }
            }
        } catch (RuntimeException ignored) {
            // Registration failures are ignored.
        }
    }

    /**
     * If removeUpdates throws, the GNSS callback is not unregistered on that call, yet both fields
     * are still cleared so start can register fresh ones.
     */
    public final void stop() {
        LocationManager locationManager = locationManagerProvider.locationManager;
        try {
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
            }
            if (gnssCallback != null) {
                locationManager.unregisterGnssStatusCallback(gnssCallback);
            }
        } catch (SecurityException | IllegalStateException ignored) {
            // Failures here are ignored; both listeners are cleared below.
        }
        locationListener = null;
        gnssCallback = null;
    }

    public final boolean isRunning() {
        return locationListener != null && gnssCallback != null;
    }

    // IMPLEMENTATION

    @Override
    public final void onGpsStatusChanged(int i) {
        // The int argument is ignored; a null gnssCallback, before start or after stop, takes the
        // NullPointerException path.
        GnssStatus newStatus;
        try {
            // On NullPointerException the previous status is kept and nothing is dispatched.
            // The last GNSS status the callback saw (GpsStatus reads are blocked for apps targeting S+).
            newStatus = gnssCallback.latest;
        } catch (NullPointerException ignored) {
            return;
        }
        gpsStatus = newStatus;
        if (gpsStatus == null) {
            return;
        }
        int satelliteCount = gpsStatus.getSatelliteCount();
        int maxSv = satelliteCount;
        int curSv = 0;
        float[] allSnrStrengths = new float[maxSv];
        float maxCn0 = -1.0f;
        float dopant = -1.0f;
        int usedSv = 0;
        // Every satellite feeds maxCn0 and curSv, so curSv ends equal to satelliteCount; only
        // satellites used in the fix are packed into allSnrStrengths.
        for (int k = 0; k < satelliteCount; k++) {
            float cn0 = gpsStatus.getCn0DbHz(k);
            if (cn0 > maxCn0) {
                maxCn0 = cn0;
            }
            ++curSv;
            if (gpsStatus.usedInFix(k)) {
                if (usedSv < maxSv) {
                    allSnrStrengths[usedSv] = cn0;
                }
                ++usedSv;
            }
        }
        // Trims unused slots: 8 visible with 5 used gives a 5-element array.
        if (usedSv < maxSv) {
            allSnrStrengths = Arrays.copyOf(allSnrStrengths, usedSv);
        }
        // The ascending order makes the repeat check independent of satellite order and puts the
        // strongest value last.
        Arrays.sort(allSnrStrengths);

        if (snrFilter.isDuplicateSnrSet(allSnrStrengths)) {
            if (listenerRegistry != null) {
                ((IntGauge) listenerRegistry.get(
                        StatKeys.GPS_STATUS)).record(19);
            }
            return;
        }
        // Fifth-strongest used SNR, or the weakest one when fewer than five are used.
        int numSatellites = allSnrStrengths.length;
        // Sorted [10,20,30,40,50,60] gives index 1, so 20; [15,25,35] gives 15; no used satellites
        // gives -1.
        if (numSatellites == 0) {
            dopant = -1.0F;
        } else if (numSatellites < 5) {
            dopant = allSnrStrengths[0];
        } else {
            dopant = allSnrStrengths[numSatellites - 5];
        }
        callback.dispatchCameraUpdate(usedSv, curSv, maxCn0, dopant, false);
    }

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        NativeLoader.register(
                "com.google.android.libraries.navigation.internal.eq.aw");
    }
}
