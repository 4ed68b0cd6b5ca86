package app.camera.control;

/** Listener of a camera control; ToggleListener adds the enabled state. */
public interface ControlListener {
}
