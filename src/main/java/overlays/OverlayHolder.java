package overlays;

/** The map's overlay holder (the tertiary of the decorations' renderer holder; MapOverlayManager is the one). */
public interface OverlayHolder {
}
