package app.adapter;

/**
 * The selector of a conditional node, built by ViewPropertyFactory around a value function. The
 * kind names the factory method: 0 ifCondition and 1 ifConditionFrame (conditions: true when the
 * function gives Boolean.TRUE), 2 ifElseFrameProperty, 3 conditional, 4 conditionalProperty and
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
            case 1:
                return Boolean.TRUE.equals(value);
            default:
                return value;
        }
    }

    @Override
    public String toString() {
        return "Defaults{kind=" + kind + ", " + function + "}";
    }
}
