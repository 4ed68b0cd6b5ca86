// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a template the host draws for a screen.
package androidx.car.app.model;

public interface Template {
}
