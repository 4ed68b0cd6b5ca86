/*
 * Caches one rendered bitmap per marker icon and counts its users. buildBitmap renders an icon
 * only on its first request, using the icon's equals and hashCode as the key, and adds one user.
 * release takes one away and drops the bitmap once none are left.
 */
package bitmaps;

import android.graphics.Bitmap;

import app.map3.MarkerIcon;
import app.map3.ThemedResources;

import java.util.HashMap;

/**
 * Makes and shares marker bitmaps: equal icons share one bitmap, counted per user, and the bitmap
 * is dropped when its last user releases it.
 */
public final class EncoderBuilder {
    private final ThemedResources resources;
    private final HashMap bitmaps = new HashMap();
    private final HashMap users = new HashMap();

    public EncoderBuilder(ThemedResources resources) {
        this.resources = resources;
    }

    public final synchronized Bitmap buildBitmap(MarkerIcon icon) {
        if (icon == null) {
            return null;
        }
        Bitmap bitmap = (Bitmap) this.bitmaps.get(icon);
        if (bitmap == null) {
            // A null render result is stored too, so each call for that icon renders again.
            bitmap = icon.render(this.resources);
            this.bitmaps.put(icon, bitmap);
        }
        Integer count = (Integer) this.users.get(icon);
        // The first use stores 1 and each later call adds one, so two builds need two releases.
        this.users.put(icon, Integer.valueOf(count == null ? 1 : count.intValue() + 1));
        return bitmap;
    }

    public final synchronized void release(MarkerIcon icon) {
        if (icon == null) {
            return;
        }
        Integer count = (Integer) this.users.get(icon);
        if (count == null) {
            return;
        }
        // At one user, this release removes both entries; an unknown icon returns above.
        if (count.intValue() <= 1) {
            this.users.remove(icon);
            this.bitmaps.remove(icon);
        } else {
            this.users.put(icon, Integer.valueOf(count.intValue() - 1));
        }
    }
}
