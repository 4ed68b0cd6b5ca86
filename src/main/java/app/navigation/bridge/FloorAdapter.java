package app.navigation.bridge;

/**
 * The owner a back-event dispatcher holds (app.core4.ServiceHolder.primary): its runnableHolder
 * (a labels.RunnableHolder) is run when the dispatcher resets to idle (DispatchableInput.remove).
 * As a ShapeDrawable's size-change listener (app.shape.ItemAdapter) its owner is the button whose
 * inset follows the drawable's corner radius. Only the members its callers use.
 */
public final class FloorAdapter {
    public Object runnableHolder;
    public Object owner;
}
