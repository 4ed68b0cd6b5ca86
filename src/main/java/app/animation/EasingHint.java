package app.animation;

/** How the map's overlay layers ease in (the renderer's render config as OverlayManager hands it on); no line reads it. */
public final class EasingHint {
}
