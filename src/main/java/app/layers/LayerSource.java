package app.layers;

import java.util.List;

import app.proto7.Numbered;

/**
 * The map layers a telemetry event reports (maps.telemetry.LayerListEvent, its one reader, gives its
 * shape): the layer type, a numbered enum value (the event stores its number as the settings' mode),
 * and the style entries (app.styles.StyleEntry), one reported layer each. Nothing in the tree creates one.
 */
public final class LayerSource {
    public final Numbered type;
    public final List entries;

    public LayerSource(Numbered type, List entries) {
        this.type = type;
        this.entries = entries;
    }
}
