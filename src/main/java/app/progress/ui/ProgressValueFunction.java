/*
 * Reads the current progress from a ModelState for the bar's PROGRESS attribute. Its equality and
 * hashing follow a descriptor of ModelState.getProgress, the same way MaxProgressFunction does for
 * getMaxProgress.
 */
package app.progress.ui;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.model.ModelState;
import app.model.ClockSource;

public final class ProgressValueFunction implements ValueFunction, cb0.g_2 {
    public static final ProgressValueFunction INSTANCE = new ProgressValueFunction();

    @Override
    public final Object invoke(ModelNode node) {
        // The node is cast to ModelState first, so a node of another type fails here, before the
        // field read.
        ModelState state = (ModelState) node;
        cb0.j_2.e("p0", state);
        // Reads the field directly, so the state must be a ClockSource. Any other ModelState
        // throws ClassCastException.
        return ((ClockSource) state).progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueFunction && other instanceof cb0.g_2) {
            // Equality rests on the getProgress descriptor compared through cb0.i's equals, not on
            // identity. hashCode hashes the same descriptor, so equal instances hash alike.
            return new cb0.i(1, ModelState.class, "getProgress", "getProgress()Ljava/lang/Integer;", 0)
                    .equals(((cb0.g_2) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final oa0.b_2 getFunctionDelegate() {
        return new cb0.i(1, ModelState.class, "getProgress", "getProgress()Ljava/lang/Integer;", 0);
    }

    @Override
    public final int hashCode() {
        return new cb0.i(1, ModelState.class, "getProgress", "getProgress()Ljava/lang/Integer;", 0).hashCode();
    }
}
