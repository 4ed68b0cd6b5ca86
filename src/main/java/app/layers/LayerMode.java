package app.layers;

/** How the navigation map follows the traffic layer: through layer listeners, or through its setting. */
public enum LayerMode {
    SETTING,
    LAYER_LISTENERS;

    public boolean useLayerListeners() {
        return this == LAYER_LISTENERS;
    }
}
