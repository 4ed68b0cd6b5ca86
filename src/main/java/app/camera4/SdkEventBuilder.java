package app.camera4;

import java.util.HashSet;
import java.util.Set;

/**
 * The navigation SDK's listener holder in app.camera4. Its shape: ListenerBroadcaster hands each change
 * to every listener in listeners, and CallbackRunner runs every callback in callbacks (null entries
 * skipped). The members its other users read (StateChangeListener, CameraEventDispatcher,
 * RouteInfoUpdater) come with them.
 */
public final class SdkEventBuilder {
    /** The change listeners (mapevents.ChangeListener). */
    public final Set listeners = new HashSet();

    /** The callbacks (Runnables; CallbackRunner runs each). */
    public final Set callbacks = new HashSet();

    /** The usage entry the route status listeners report to (StateChangeListener); its owner sets it. */
    public LabelEntry labelEntry;
}
