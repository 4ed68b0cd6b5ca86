package app.util3;

import app.async.ChildMessage;
import app.async.ChildTarget;
import app.async.Payload;
import app.async.Target;
import app.checks.Checks;

/**
 * The default dispatcher of a listener source: hands the change to the listener at once, on the
 * calling thread (SharedHelpers' ChildMessage role, split off since SharedHelpers can't land yet).
 */
public final class ImmediateDispatcher implements ChildMessage {
    @Override
    public void dispatch(Target target, Payload payload) {
        // Only a ChildTarget is accepted; any other target is rejected before the cast.
        Checks.checkArgument(target instanceof ChildTarget);
        ((ChildTarget) target).deliver(payload);
    }
}
