package navigation;

/**
 * Where a custom control sits over the navigation map (app.camera4.MapOverlayManager.setCustomControl
 * picks its slot by ordinal: the secondary header, the bottom start and end slots, the footer).
 */
public enum ControlPosition {
    SECONDARY_HEADER,
    BOTTOM_START,
    BOTTOM_END,
    FOOTER
}
