// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the car context under the name the app uses for it.
package androidx.car.app;

import android.content.Context;

public class o_2 extends CarContext {
  public o_2(Context base) {
    super(base);
  }
}
