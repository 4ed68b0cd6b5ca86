// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a value could not be packed for, or unpacked from, the host connection.
package androidx.car.app.serialization;

public class f_2 extends Exception {
  public f_2(String message) {
    super(message);
  }

  public f_2(String message, Throwable cause) {
    super(message, cause);
  }
}
