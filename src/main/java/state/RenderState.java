package state;

/**
 * The render state a label host draws with (labels.RenderHost: setRenderState / currentState); its
 * implementers held it under other names (MapRendererController's app.state.RenderState,
 * LabelController's styling.RenderStyle), one class by the override rules. MapRendererController reads
 * whether it is active.
 */
public class RenderState {
    public boolean active;
    /**
     * The labels' size factor and least size (IconLabeler.reportTextSize sizes a text at factor times its scale, at
     * least the least size and at most 32; the labeler's labels are built for a view of this density and minimum size).
     */
    public float textSize = 1f, minTextSize;
}
