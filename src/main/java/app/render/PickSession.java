package app.render;

/** The renderer's picking of labels and markers at touched points: its queue of pick requests. */
public final class PickSession {
    /** The taps and long presses waiting to be picked at the next frame (MapPickerController.handleInput). */
    public final PickEventQueue eventQueue = new PickEventQueue();
}
