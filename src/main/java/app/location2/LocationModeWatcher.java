/*
 * Polls location availability and publishes it. Each run fills gps, network and wifi mode codes in
 * one shared LocationSnapshot, posts a LocationStateEvent and schedules itself again. When
 * partnerLocationEnabled is set, a partner settings row is read first and may force all codes to
 * 5; otherwise the codes come from LocationProviderChecker and WifiManager. A LocationCleared
 * event is posted only when the snapshot goes from ready to not ready. Once running is false, run
 * does nothing and does not reschedule, so the cycle stops.
 */
package app.location2;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.net.wifi.WifiManager;

import app.errors.LocationException;

import app.events.EventRegistry;
import app.events.RegistryOwner;

import app.future.ClockSource;

import app.locationevents.LocationCleared;

import location.updates.LocationSnapshot;
import location.updates.LocationStateEvent;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.TimeUnit;

public final class LocationModeWatcher implements Runnable {
    /**
     * The URI, column and selection argument pick out one partner settings row; only the first
     * column of the first row is read.
     */
    public static final Uri PARTNER_URI = Uri.parse("content://com.google.settings/partner");
    public static final String[] PARTNER_PROJECTION = {"value"};
    public static final String[] LOCATION_SETTING_ARGS = {"use_location_for_services"};
    /**
     * Read at each run without synchronization; when false, the partner query is skipped and the
     * provider checks run directly.
     */
    public boolean partnerLocationEnabled;
    /**
     * Volatile so that each run on the scheduler sees the latest value; it is checked once at the
     * start of run.
     */
    public volatile boolean running;
    /**
     * One snapshot object serves every run; its three mode fields are written under its own lock,
     * and that same object is passed to each LocationStateEvent.
     */
    public final LocationSnapshot state = new LocationSnapshot();
    public final Context context;
    public final ClockSource scheduler;
    public final LocationProviderChecker providerChecker;
    public final RegistryOwner dispatcher;

    public LocationModeWatcher(Application application, ClockSource scheduler, LocationProviderChecker providerChecker,
            RegistryOwner dispatcher) {
        context = application.getApplicationContext();
        this.scheduler = scheduler;
        this.providerChecker = providerChecker;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        if (running) {
            int gpsMode;
            int wifiMode;
            int networkMode;
            // The labelled blocks give early exits: breaking resolved jumps to publishing with all
            // three codes set, and breaking checkProviders jumps to the provider checks.
            resolved: {
                checkProviders: {
                    if (this.partnerLocationEnabled) {
                        gpsMode = 5;
                        // Unless the partner setting reads "1", every mode stays at 5.
                        partnerDisabled: {
                            try {
                                ContentResolver contentResolver = context.getContentResolver();
                                Cursor cursor;
                                queried: {
                                    Exception failure;
                                    try {
                                        if (false) {
                                            throw (InvocationTargetException) null;
                                        }
                                        // The query is filtered by name=? with the one selection
                                        // argument; a SecurityException, SQLiteException or
                                        // InvocationTargetException here is rethrown wrapped in a
                                        // LocationException.
                                        cursor = contentResolver.query(PARTNER_URI, PARTNER_PROJECTION, "name=?",
                                                LOCATION_SETTING_ARGS, null);
                                        break queried;
                                    } catch (InvocationTargetException e) {
                                        failure = e;
                                    } catch (SecurityException e) {
                                        failure = e;
                                    } catch (SQLiteException e) {
                                        throw new LocationException(e);
                                    }
                                    throw new LocationException(failure);
                                }
                                noRow: {
                                    boolean enabled;
                                    try {
                                        // A null cursor or an empty result exits through noRow,
                                        // which closes the cursor if there is one and leaves every
                                        // code at 5.
                                        if (cursor == null || !cursor.moveToNext()) {
                                            break noRow;
                                        }
                                        // Only the exact string "1" counts as enabled; any other
                                        // value, or null, reads as disabled.
                                        enabled = "1".equals(cursor.getString(0));
                                    } catch (Throwable e) {
                                        // On failure the cursor is closed before rethrowing, and a
                                        // failure of close is attached as suppressed so the first
                                        // error is kept.
                                        try {
                                            cursor.close();
                                        } catch (Throwable suppressed) {
                                            e.addSuppressed(suppressed);
                                        }
                                        throw e;
                                    }
                                    // Closed on the success path before deciding, so the cursor is
                                    // released whichever way the block exits.
                                    cursor.close();
                                    if (!enabled) {
                                        break partnerDisabled;
                                    }
                                    // The setting allows location, so the 5 defaults are skipped
                                    // and the provider checks below compute real codes,
                                    // overwriting gpsMode.
                                    break checkProviders;
                                }
                                if (cursor != null) {
                                    cursor.close();
                                }
                            } catch (Exception e) {}
                        }
                        wifiMode = 5;
                        networkMode = 5;
                        break resolved;
                    }
                }
                LocationProviderChecker checker = providerChecker;
                // Defaults: wifi stays 4 unless a later step changes it, and gps stays 1 if the
                // enabled check throws SecurityException.
                wifiMode = 4;
                gpsMode = 1;
                try {
                    // gps is 2 when there is no location manager or "gps" is not among the
                    // providers, otherwise 3 if enabled and 4 if disabled; for example, a listed
                    // but switched-off gps gives 4.
                    gpsMode = checker.locationManagerHolder != null && checker.isProviderAvailable("gps")
                            ? checker.locationManagerHolder.locationManager.isProviderEnabled("gps") ? 3 : 4
                            : 2;
                } catch (SecurityException e) {}
                // Network uses the same 1, 2, 3 or 4 scheme, but only when the NetworkState flag
                // captured at construction is set; without that flag it is 2 whatever the system
                // reports.
                if (checker.hasNetworkLocationProvider) {
                    networkMode = 1;
                    try {
                        if (checker.locationManagerHolder != null && checker.isProviderAvailable("network")) {
                            networkMode = checker.locationManagerHolder.locationManager.isProviderEnabled("network") ? 3 : 4;
                        } else {
                            networkMode = 2;
                        }
                    } catch (SecurityException e) {}
                } else {
                    networkMode = 2;
                }
                // The wifi code is 2 with no manager, no network provider or no WifiManager; 1 on
                // SecurityException; 4 when the network provider is off or Wi-Fi is off without
                // always-on scanning; and 3 otherwise.
                noNetworkProvider: {
                    try {
                        if (checker.locationManagerHolder == null || !checker.isProviderAvailable("network")) {
                            break noNetworkProvider;
                        }
                        // A listed but disabled network provider keeps the default wifi code of 4.
                        if (!checker.locationManagerHolder.locationManager.isProviderEnabled("network")) {
                            break resolved;
                        }
                    } catch (SecurityException e) {
                        wifiMode = 1;
                        break resolved;
                    }
                    // "wifi" is the name of the Wi-Fi system service.
                    WifiManager wifiManager = (WifiManager) checker.mContext.getSystemService("wifi");
                    if (wifiManager != null) {
                        int wifiState = wifiManager.getWifiState();
                        // States 3 and 2 go straight to wifi code 3; any other state must pass the
                        // scan check below.
                        if (wifiState != 3 && wifiState != 2) {
                            // Wi-Fi is off: only counts when scanning is always available.
                            try {
                                // isScanAlwaysAvailable is looked up by reflection; a null result,
                                // false or any Throwable keeps the wifi code at 4.
                                Boolean scanAlwaysAvailable = (Boolean) wifiManager.getClass()
                                        .getDeclaredMethod("isScanAlwaysAvailable", null).invoke(wifiManager, null);
                                if (scanAlwaysAvailable == null) {
                                    break resolved;
                                }
                                if (!scanAlwaysAvailable) {
                                    break resolved;
                                }
                            } catch (Throwable e) {
                                break resolved;
                            }
                        }
                        wifiMode = 3;
                        break resolved;
                    }
                }
                wifiMode = 2;
            }
            // wasReady is read before the write so that a change can be detected: ready before and
            // not ready after posts LocationCleared, and any other combination posts nothing
            // extra.
            LocationSnapshot snapshot = this.state;
            boolean wasReady = snapshot.isReady();
            synchronized (snapshot) {
                snapshot.gpsMode = gpsMode;
                snapshot.networkMode = networkMode;
                snapshot.wifiMode = wifiMode;
            }
            if (wasReady && !this.state.isReady()) {
                // dispatcher is cast to EventRegistry for each post, so the RegistryOwner passed
                // in must be one, or the cast fails.
                LocationCleared cleared = new LocationCleared(null);
                ((EventRegistry) dispatcher).post(cleared);
            }
            // A state event is posted on every run, whether or not any code changed.
            LocationStateEvent stateEvent = new LocationStateEvent(this.state);
            ((EventRegistry) dispatcher).post(stateEvent);
            // Polls again every five seconds while running.
            this.scheduler.schedule(this, 5000L, TimeUnit.MILLISECONDS);
        }
    }
}
