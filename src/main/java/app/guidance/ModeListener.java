/*
 * Callback handed the new integer mode when the mode changes.
 */
package app.guidance;

public interface ModeListener extends Callback {
  void onModeChanged(int mode);
}
