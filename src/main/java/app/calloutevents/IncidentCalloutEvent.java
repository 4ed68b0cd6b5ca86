package app.calloutevents;

import android.graphics.drawable.Drawable;

import app.icons.IconPair;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/** A callout for a traffic incident (jam or other incident) on the map. */
public final class IncidentCalloutEvent extends CalloutEvent {

    public IncidentCalloutEvent(IconPair icons, Drawable drawable, n0_2 position, String calloutText) {
        super(icons, drawable, position, calloutText);
    }
}
