package provider;

import app.camera.CameraListener;
import app.guidance2.CameraTransition;

/**
 * Always reports no pending transition and a tick of zero.
 */
public final class NoOpProvider implements CameraListener {
   @Override
   public final CameraTransition getPendingTransition() {
      return null;
   }

   @Override
   public final synchronized int tick() {
      return 0;
   }
}
