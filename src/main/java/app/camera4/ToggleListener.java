/*
 * Control listener that receives a boolean enabled state through setEnabled.
 */
package app.camera4;

import app.camera.control.ControlListener;

public interface ToggleListener extends ControlListener {
    void setEnabled(boolean value);
}
