// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a pane of rows.
package androidx.car.app.model;

import java.util.Collections;
import java.util.List;

public final class Pane {
  private final List<Row> rows;

  Pane(List<Row> rows) {
    this.rows = Collections.unmodifiableList(rows);
  }

}
