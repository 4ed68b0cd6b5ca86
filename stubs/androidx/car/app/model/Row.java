// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a row of a list or pane: a title and lines of text.
package androidx.car.app.model;

import java.util.Collections;
import java.util.List;

public final class Row {
  private final CarText title;
  private final List<CarText> texts;

  Row(CarText title, List<CarText> texts) {
    this.title = title;
    this.texts = Collections.unmodifiableList(texts);
  }

  public CarText getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "[title: " + title + ", texts: " + texts + "]";
  }
}
