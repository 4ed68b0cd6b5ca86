// Stand-in for Android Auto's car app library (androidx.car.app, not served here): the car host's
// binder interface, which hands out the binders of its services by type ("app", "navigation",
// "hardware"...).
package androidx.car.app;

import android.os.IBinder;
import android.os.IInterface;

public interface ICarHost extends IInterface {
  IBinder getHost(String type);
}
