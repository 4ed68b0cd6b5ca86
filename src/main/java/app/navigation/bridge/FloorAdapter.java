package app.navigation.bridge;

/**
 * The owner a back-event dispatcher holds (app.core4.ServiceHolder.primary): its runnableHolder
 * (a labels.RunnableHolder) is run when the dispatcher resets to idle (DispatchableInput.remove).
 * Only the member its callers use.
 */
public final class FloorAdapter {
    public Object runnableHolder;
}
