/*
 * Wraps a Resources object and loads strings, colors, drawables, bitmaps and dimensions from it.
 * Configuration-dependent values use the current context, which is the activity context when set
 * and otherwise the application context. For drawables, bitmaps and dimensions, each loader copies
 * the wrapped configuration, applies the current context's configuration, reads the value, and
 * restores the original in a finally block. Each loader is synchronized on the instance, so loads
 * through this object never overlap while a borrowed configuration is in place. Display metrics
 * and a clamped density scale also come from the current context.
 */
package app.map3;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import beyondHal2000.hanyan.R;

import app.delegate.MiscUtils;

public final class ThemedResources {
    public  Context activityContext;

    public final Context appContext;

    public final Resources resources;

    /**
     * The activity context is assigned under the instance lock, the same lock the synchronized
     * accessors use to read it.
     */
    public ThemedResources(Context activityContext, Resources resources) {
        synchronized (this) {
            this.activityContext = activityContext;
        }
        // The application context is kept as the fallback for getCurrentContext and for building
        // views when no activity context is set.
        Context appContext = activityContext.getApplicationContext();
        MiscUtils.checkNotNullWithMessage("getApplicationContext", appContext);
        this.appContext = appContext;
        MiscUtils.checkNotNullWithMessage("mapsApiContainerResources", resources);
        this.resources = resources;
        MapVersionHelper.initialize(activityContext);
    }
    /**
     * The metrics come from the current context's resources, not from the wrapped Resources.
     */
    public final DisplayMetrics getDisplayMetrics2() {
        return getCurrentContext().getResources().getDisplayMetrics();
    }

    public final synchronized Context getContext() { /** Returns the context that is currently most appropriate for inflating views from. */
        return getCurrentContext();
    }
    /**
     * The activity context is preferred whenever it is non-null. Otherwise the application context
     * is returned.
     */
    public final synchronized Context getCurrentContext() {
        if (activityContext != null) {
            return activityContext;
        }
        return appContext;
    }
    /**
     * Strings and colors are read directly, without borrowing the current context's configuration.
     */
    public final synchronized String loadString(int id) { return this.resources.getString(id); }
    public final synchronized int loadColor(int colorId) { return this.resources.getColor(colorId); }
    public final synchronized Drawable loadDrawable(int drawableId) {
        Drawable drawable;
        Resources res = resources;
        // Both configurations are copied because updateConfiguration changes the Resources in
        // place. The finally block restores the copy even when loading throws.
        Configuration originalConfig = new Configuration(res.getConfiguration());
        Configuration indentedConfig = new Configuration(getCurrentContext().getResources().getConfiguration());
        try {
            res.updateConfiguration(indentedConfig, res.getDisplayMetrics());
            drawable = res.getDrawable(drawableId);
        } finally {
            resources.updateConfiguration(originalConfig, resources.getDisplayMetrics());
        }
        return drawable;
    }
    public final synchronized Bitmap loadBitmap(int drawableId) {
        Bitmap bitmap;
        Resources res = resources;
        Configuration originalConfig = new Configuration(res.getConfiguration());
        Configuration indentedConfig = new Configuration(getCurrentContext().getResources().getConfiguration());
        try {
            res.updateConfiguration(indentedConfig, res.getDisplayMetrics());
            bitmap = BitmapFactory.decodeResource(res,drawableId);
        } finally {
            resources.updateConfiguration(originalConfig, resources.getDisplayMetrics());
        }
        return bitmap;
    }

    public final synchronized int loadDimensionPixels(int dimenId) {
        Resources res = this.resources;
        Configuration originalConfig = new Configuration(res.getConfiguration());
        Configuration localConfig2 = new Configuration(getCurrentContext().getResources().getConfiguration());
        int dims;
        try {
            res.updateConfiguration(localConfig2, res.getDisplayMetrics());
            dims = res.getDimensionPixelSize(dimenId);
        } finally {
            res.updateConfiguration(originalConfig, res.getDisplayMetrics());
        }

        return dims;
    }
    /**
     * This uses the same configuration swap, but getDimension returns the unrounded float size,
     * whereas loadDimensionPixels rounds to whole pixels.
     */
    public final synchronized float getLocationDotSize() {
        Resources res = this.resources;
        Configuration originalConfig = new Configuration(res.getConfiguration());
        Configuration localConfig2 = new Configuration(getCurrentContext().getResources().getConfiguration());
        float size;
        try {
            res.updateConfiguration(localConfig2, res.getDisplayMetrics());
            size = res.getDimension(R.dimen.maps_vm_mylocation_dot_size);
        } finally {
            res.updateConfiguration(originalConfig, res.getDisplayMetrics());
        }
        return size;
    }
    /**
     * Density is clamped to [0.125, 4]. For example, 0.1 becomes 0.125, 2.625 is unchanged, and 5
     * becomes 4.
     */
    public final float getDensityScale() {
        return Math.max(0.125F, Math.min(4.0F, this.getDisplayMetrics2().density));
    }

}
