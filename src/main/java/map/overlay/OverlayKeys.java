package map.overlay;

/** Keys of the map's overlays; DEFAULT is the base overlay. */
public final class OverlayKeys {
    public static final OverlayKeys DEFAULT = new OverlayKeys("default");

    public final String name;

    public OverlayKeys(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
