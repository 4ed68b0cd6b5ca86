package state;

/**
 * The render state a label host draws with (labels.RenderHost: setRenderState / currentState); its
 * implementers held it under other names (MapRendererController's app.state.RenderState,
 * LabelController's styling.RenderStyle), one class by the override rules. MapRendererController reads
 * whether it is active.
 */
public class RenderState {
    public boolean active;
}
