package app.adapter;

/**
 * The selector of a conditional node, built by ViewPropertyFactory around a value function. The
 * kind names the factory method: 0 ifCondition (a condition: true when the function gives Boolean.TRUE) and
 * 1 ifConditionFrame (its converse: the view is kept unless the function gives Boolean.TRUE, as the Done button's
 * label beside its ifCondition spinner), 2 ifElseFrameProperty, 3 conditional, 4 conditionalProperty and
 * 5 conditionalFrameProperty (switches: the function's value, the model the chosen layout binds).
 */
public final class Defaults implements ValueFunction {
    public final ValueFunction function;
    public final int kind;

    public Defaults(ValueFunction function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public boolean isEnabled() {
        return function.isEnabled();
    }

    @Override
    public Object invoke(ModelNode viewModel) {
        Object value = function.invoke(viewModel);
        switch (kind) {
            case 0:
                return Boolean.TRUE.equals(value);
            case 1:
                return !Boolean.TRUE.equals(value);
            default:
                return value;
        }
    }

    @Override
    public String toString() {
        return "Defaults{kind=" + kind + ", " + function + "}";
    }
}
