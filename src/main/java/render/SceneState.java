package render;

/** The labeler's scene state (LabelController.getViewport publishes it); it starts INITIAL, the one state the tree names. */
public enum SceneState {
    INITIAL
}
