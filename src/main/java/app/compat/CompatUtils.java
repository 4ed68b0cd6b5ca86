/*
 * Thin static wrappers call Location, MenuItem, RemoteInput.Builder and java.nio.file methods
 * directly, plus an instant-app check whose answer is cached in two static fields. The check is
 * synchronized on the class, so the two fields are read and replaced as a pair.
 */
package app.compat;

import android.app.RemoteInput;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.location.Location;
import android.view.MenuItem;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.device.ApiLevels;

/**
 * Static helpers for newer platform APIs and a cached instant-app check.
 */
public abstract class CompatUtils {
    /**
     * Application context the cached answer belongs to; it is compared by identity, so a different
     * application context forces a new check.
     */
    public static Context appContext;
    public static Boolean instantAppCache;

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Recomputes when nothing is cached or the caller's application context is not the same
        // object as the stored one; otherwise the stored answer is returned without touching the
        // package manager.
        if (appContext == null || instantAppCache == null || appContext != applicationContext) {
            instantAppCache = null;
            if (ApiLevels.supportsInstantAppApi()) {
                instantAppCache = applicationContext.getPackageManager().isInstantApp();
            } else {
                // On API levels without the platform query, the answer is whether the named
                // runtime class can be loaded through the caller's class loader.
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantAppCache = true;
                } catch (ClassNotFoundException e) {
                    instantAppCache = false;
                }
            }

            // Stored only after instantAppCache is set, so the two fields describe the same
            // context.
            appContext = applicationContext;
        }

        return instantAppCache;
    }

    public static float getBearingAccuracy(Location location) {
        return location.getBearingAccuracyDegrees();
    }

    public static float getSpeedAccuracy(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    public static float getVerticalAccuracy(Location location) {
        return location.getVerticalAccuracyMeters();
    }

    public static boolean hasBearingAccuracy(Location location) {
        return location.hasBearingAccuracy();
    }

    public static boolean hasSpeedAccuracy(Location location) {
        return location.hasSpeedAccuracy();
    }

    public static boolean hasVerticalAccuracy(Location location) {
        return location.hasVerticalAccuracy();
    }

    public static boolean moveFile(File from, File to) {
        try {
            // REPLACE_EXISTING overwrites an existing target; an IOException becomes a false
            // return instead of propagating.
            Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void applyAllowDataType(RemoteInput.Builder builder, String mime) {
        // The true flag permits the given MIME type for this remote input.
        builder.setAllowDataType(mime, true);
    }

    public static void applyAlphabeticShortcut(MenuItem item, char c, int modifiers) {
        item.setAlphabeticShortcut(c, modifiers);
    }

    public static void applyContentDescription(MenuItem item, CharSequence description) {
        item.setContentDescription(description);
    }

    public static void applyIconTintList(MenuItem item, ColorStateList tint) {
        item.setIconTintList(tint);
    }

    public static void applyIconTintMode(MenuItem item, PorterDuff.Mode mode) {
        item.setIconTintMode(mode);
    }

    public static void applyNumericShortcut(MenuItem item, char c, int modifiers) {
        item.setNumericShortcut(c, modifiers);
    }

    public static void applyTooltipText(MenuItem item, CharSequence tooltip) {
        item.setTooltipText(tooltip);
    }
}
