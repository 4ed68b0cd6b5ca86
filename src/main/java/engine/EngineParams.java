package engine;

/** The label engine's parameters a labeler is built with (LabelController): its label, text and icon settings, none given by the tree. */
public final class EngineParams {
    public Object labelSettings;
    public Object textSettings;
    public Object iconSettings;
}
