package markers;

import android.graphics.drawable.Drawable;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import sprites.SpriteKey;

/**
 * Asks the map to show a marker for a just-reported incident at a point: drawn from a sprite (its
 * day/night ids) or from an icon drawable (NavigationReporter.sendMarkerIcon gives one of the two,
 * the other null), with a label.
 */
public final class IncidentMarkerEvent {
    public final n0_2 location;
    public final SpriteKey sprite;
    public final Drawable icon;
    public final String label;

    public IncidentMarkerEvent(n0_2 location, SpriteKey sprite, Drawable icon, String label) {
        this.location = location;
        this.sprite = sprite;
        this.icon = icon;
        this.label = label;
    }
}
