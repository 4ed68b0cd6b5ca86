package app.render;

/** The draw callback handed to the labeler's callout invoker (labels.MapRendererController, CalloutInvoker). */
public interface DrawCallback {
}
