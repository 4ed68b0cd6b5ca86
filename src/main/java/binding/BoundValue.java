package binding;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import java.util.Objects;

/**
 * A value function tied to the model it is evaluated against, so the value can be read later
 * (for example when a bound click handler runs). Kind 3 is the form app.adapter.ViewModelFunction
 * builds: function applied to model.
 */
public final class BoundValue {
    public final int kind;
    public final Object function;
    public final Object model;

    public BoundValue(int kind, Object function, Object model) {
        this.kind = kind;
        this.function = function;
        this.model = model;
    }

    /** Evaluates the function against the bound model now. */
    public Object get() {
        return ((ValueFunction) function).invoke((ModelNode) model);
    }

    /** Equal when the same function is bound to the same model, so a rebind can be skipped. */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BoundValue)) {
            return false;
        }
        BoundValue other = (BoundValue) obj;
        return kind == other.kind && Objects.equals(function, other.function) && model == other.model;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, function, System.identityHashCode(model));
    }

    @Override
    public String toString() {
        return "BoundValue{" + function + " @ " + model + "}";
    }
}
