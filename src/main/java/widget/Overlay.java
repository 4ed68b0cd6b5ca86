package widget;

/**
 * An overlay attached to a label host (labels.RenderHost.attachOverlay / detachOverlay); its implementers
 * held it under other names (MapRendererController's widget.OverlayItem, LabelController's
 * overlays.OverlayHost), one class by the override rules. The hosts keep it in their overlay set.
 */
public class Overlay {
}
