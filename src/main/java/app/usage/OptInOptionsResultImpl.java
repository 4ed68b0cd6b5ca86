/*
 * Holds a received DetailsMessage for debugging output. toString checks that the message is
 * non-null and prints whether optInState equals 1, for example OptInOptionsResultImpl[true].
 */
package app.usage;

import app.core3.Preconditions;

import app.optin.DetailsMessage;
import app.status.Condition2;

public final class OptInOptionsResultImpl implements Condition2 {
    public final DetailsMessage result;

    public OptInOptionsResultImpl(DetailsMessage result) {
        this.result = result;
    }

    @Override
    public final String toString() {
        DetailsMessage options = this.result;
        Preconditions.checkNotNull(options);
        return "OptInOptionsResultImpl[" + (options.optInState == 1) + "]";
    }
}
