// Stand-in for Android Auto's car app library (androidx.car.app, not served here): the car host's
// hardware service interface (car info and sensors).
package androidx.car.app.hardware;

import android.os.IBinder;
import android.os.IInterface;

public interface ICarHardwareHost extends IInterface {

  /** Wraps a host binder as the hardware interface. */
  abstract class Stub {
    public static final String DESCRIPTOR = "androidx.car.app.hardware.ICarHardwareHost";

    /** The binder's own hardware interface when it lives in this process, else a proxy to it. */
    public static ICarHardwareHost asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof ICarHardwareHost) {
        return (ICarHardwareHost) local;
      }
      return () -> binder;
    }
  }
}
