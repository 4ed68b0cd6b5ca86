// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): text shown on the car screen.
package androidx.car.app.model;

public final class CarText {
  private final String text;

  private CarText(CharSequence text) {
    this.text = text.toString();
  }

  public static CarText create(CharSequence text) {
    if (text == null) {
      throw new NullPointerException("text");
    }
    return new CarText(text);
  }

  public boolean isEmpty() {
    return text.isEmpty();
  }

  @Override
  public String toString() {
    return text;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CarText && text.equals(((CarText) other).text);
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }
}
