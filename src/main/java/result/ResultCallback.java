/*
 * g_2 wrapper whose equality and hash come from a function delegate, built anew on each call, that
 * references the success method of the wrapped CallResult. Two callbacks are equal when those
 * delegates are.
 */
package result;

import app.channel.CallResult;
import cb0.g_2;
import cb0.i;
import oa0.b_2;

public final class ResultCallback implements g_2 {
    public final CallResult delegate;

    public ResultCallback(CallResult descriptors) {
        this.delegate = descriptors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResultCallback) {
            return getFunctionDelegate().equals(((g_2) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final b_2 getFunctionDelegate() {
        return new i(1, this.delegate, CallResult.class, "success", "success(Ljava/lang/Object;)V", 0, 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
