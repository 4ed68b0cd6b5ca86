/*
 * Kind 0 holds a constant and is always enabled. Every other kind treats value as a ValueFunction,
 * forwards isEnabled to it, and reports whether its result is empty.
 */
package app.adapter;

import app.checks.ParameterChecks;

/**
 * Either returns a fixed value, or whether the value of another function is empty.
 */
public final class ConditionSwitch implements ValueFunction {
    public final int kind;
    public final Object value;

    public ConditionSwitch(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean isEnabled() {
        switch (kind) {
            case 0:
                return true;
            default:
                return ((ValueFunction) this.value).isEnabled();
        }
    }

    @Override
    public final Object invoke(ModelNode root) {
        switch (kind) {
            case 0:
                // Even the constant case rejects a null model.
                ParameterChecks.checkNotNull("viewModel", root);
                return this.value;
            default:
                // For example, an inner result of "" or null gives true, and a non-empty list
                // gives false.
                return ViewPropertyFactory.isEmptyValue(((ValueFunction) this.value).invoke(root));
        }
    }
}
