package provider;

import app.camera.CameraListener;
import app.guidance2.SparseBitSet;

/**
 * Always reports no label and a count of zero.
 */
public final class NoOpProvider implements CameraListener {
   @Override
   public final SparseBitSet getLabel() {
      return null;
   }

   @Override
   public final synchronized int getCount() {
      return 0;
   }
}
