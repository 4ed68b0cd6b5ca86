// Stand-in for Android Auto's car app library's text constraints (androidx.car.app, not served
// here): which texts a car template field accepts (FOR_ROAD: a step's road, FOR_CUE: its cue).
// The stand-in's CarText holds plain text only, so any non-null text passes.
package validation;

import androidx.car.app.model.CarText;

public final class TextRegistry {
  public static final TextRegistry FOR_ROAD = new TextRegistry();
  public static final TextRegistry FOR_CUE = new TextRegistry();

  private TextRegistry() {
  }

  public void validate(CarText text) {
    if (text == null) {
      throw new NullPointerException("text");
    }
  }
}
