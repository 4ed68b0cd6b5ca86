package app.prompt;

import static app.adapter.ViewPropertyFactory.isEmptyValue;

import app.adapter.ConditionSwitch;
import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.ui.resources.ColorValue;
import app.ui.resources.ProgressDrawable;

/**
 * Value function combining two functions: mode 0 builds a progress drawable from two colors,
 * any other mode is true when the first value is empty or the second is true.
 */
public final class PromptAttributeFunction implements ValueFunction {
  public final ValueFunction firstValue;
  public final ValueFunction secondValue;
  public final int mode;

  public PromptAttributeFunction(ValueFunction first, ValueFunction second, int mode) {
    this.mode = mode;
    firstValue = first;
    secondValue = second;
  }

  @Override
  public final Object invoke(ModelNode owner) {
    // Mode 0 requires both functions to be ConditionSwitch instances. Otherwise the casts throw
    // ClassCastException.
    switch (mode) {
      case 0:
          return new ProgressDrawable(
              (ColorValue) ((ConditionSwitch) firstValue).invoke(owner),
              (ColorValue) ((ConditionSwitch) secondValue).value,
              BasePromptLayout.PROGRESS_CORNER_RADIUS);
      // The second function must return a non-null Boolean or unboxing throws. It is not called
      // when the first value is empty.
      default:
       return isEmptyValue(firstValue.invoke(owner))
                  || (Boolean) secondValue.invoke(owner);
    }
  }
}
