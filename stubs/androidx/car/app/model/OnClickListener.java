// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a listener of taps on an action or row.
package androidx.car.app.model;

public interface OnClickListener {
  void onClick();
}
