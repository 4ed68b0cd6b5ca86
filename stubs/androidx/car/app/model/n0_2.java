// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the row builder: c sets the title, a adds a line of text, b builds.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

public final class n0_2 {
  private CarText title;
  private final List<CarText> texts = new ArrayList<>();

  public n0_2 c(CharSequence title) {
    this.title = CarText.create(title);
    return this;
  }

  public n0_2 a(CharSequence text) {
    texts.add(CarText.create(text));
    return this;
  }

  public Row b() {
    if (title == null) {
      throw new IllegalStateException("A title must be set on the row");
    }
    return new Row(title, new ArrayList<>(texts));
  }
}
