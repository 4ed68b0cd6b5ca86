package app.calloutevents;

import android.graphics.drawable.Drawable;

import app.feature.Feature;
import app.icons.IconPair;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * Asks for a callout on the map at position: its icons (encoded day and night images) or a
 * drawable to rasterise into them, and the callout's text (null for a callout without text).
 */
public abstract class CalloutEvent implements Feature {
    public final IconPair icons;
    public final Drawable drawable;
    public final n0_2 position;
    public final String calloutText;

    protected CalloutEvent(IconPair icons, Drawable drawable, n0_2 position, String calloutText) {
        this.icons = icons;
        this.drawable = drawable;
        this.position = position;
        this.calloutText = calloutText;
    }
}
