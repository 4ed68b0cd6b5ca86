// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a value sent across the host connection, unwrapped by a().
package androidx.car.app.serialization;

public final class b_2 {
  private final Object value;

  public b_2(Object value) {
    this.value = value;
  }

  public Object a() {
    return value;
  }
}
