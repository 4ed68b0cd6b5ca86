/*
 * Supplies the progress bar's maximum as a value function over a ModelState. Its equality and
 * hashing are tied to a descriptor of ModelState.getMaxProgress rather than to the value it
 * returns.
 */
package app.progress.ui;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.model.ModelState;

public final class MaxProgressFunction implements ValueFunction, cb0.g_2 {
    public static final MaxProgressFunction INSTANCE = new MaxProgressFunction();

    @Override
    public final Object invoke(ModelNode node) {
        cb0.j_2.e("p0", (ModelState) node);
        // The result is the fixed 1000, whatever the state holds, so ProgressValueFunction's value
        // is measured out of 1000.
        return 1000;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality holds for any ValueFunction that is also a cb0.g_2 whose getFunctionDelegate()
        // equals this getMaxProgress descriptor. hashCode hashes the same descriptor, so equal
        // objects hash alike.
        if (other instanceof ValueFunction && other instanceof cb0.g_2) {
            return new cb0.i(1, ModelState.class, "getMaxProgress", "getMaxProgress()Ljava/lang/Integer;", 0)
                    .equals(((cb0.g_2) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final oa0.b_2 getFunctionDelegate() {
        return new cb0.i(1, ModelState.class, "getMaxProgress", "getMaxProgress()Ljava/lang/Integer;", 0);
    }

    @Override
    public final int hashCode() {
        return new cb0.i(1, ModelState.class, "getMaxProgress", "getMaxProgress()Ljava/lang/Integer;", 0).hashCode();
    }
}
