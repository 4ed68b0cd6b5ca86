// Stand-in for Android Auto's car app library (androidx.car.app, not served here): a call made on
// a host interface of the car host, returning its result.
package androidx.car.app;

import android.os.IInterface;

public interface p_2 {
  Object b(IInterface host);
}
