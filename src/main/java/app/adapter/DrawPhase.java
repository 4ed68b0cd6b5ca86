package app.adapter;

/**
 * The drawing phase a view holder was last told of (ViewTag.setPhase); DrawAfterAttachListener
 * tells it PRE_DRAW just before the first draw after attach.
 */
public enum DrawPhase {
    PRE_DRAW
}
