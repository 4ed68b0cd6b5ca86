// Stand-in for Android Auto's car app library (androidx.car.app, not served here): the text rules
// a template applies to its texts. A title must be plain, non-empty text.
package constraints;

import androidx.car.app.model.CarText;

public final class TextConstraints {
  public static final TextConstraints TITLE = new TextConstraints();

  private TextConstraints() {
  }

  public void validate(CarText text) {
    if (text != null && text.isEmpty()) {
      throw new IllegalArgumentException("The title must not be empty");
    }
  }
}
