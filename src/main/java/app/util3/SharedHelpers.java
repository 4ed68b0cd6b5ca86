package app.util3;

import app.async.ChildMessage;
import app.async.ChildTarget;
import app.async.Payload;
import app.async.Target;

import app.core3.Checks;

import app.model2.ValueBundle;
import app.model2.WrappedValue;

import collect.DefaultState;

import guidance.ItemList;

import java.util.List;

/**
 * One stateless class behind many unrelated roles (six shared instances). It keeps the
 * dispatcher role (ChildMessage: delivers a payload to a ChildTarget) and isSkippable; the members
 * whose classes are still missing (header lists, bundle splitting, text editing, network and fetch
 * callbacks, cache hooks, byte chunks, diffs, route filter...) and the interfaces only they
 * implement are in SharedHelpersKinds (out of the build).
 */
public final class SharedHelpers implements ChildMessage, app.callout.RouteFilter {
    /**
     * The class has no instance fields, so these six instances behave identically.
     */
    public static final SharedHelpers primary = new SharedHelpers();

    public static final SharedHelpers secondary = new SharedHelpers();

    public static final SharedHelpers tertiary = new SharedHelpers();

    public static final SharedHelpers quaternary = new SharedHelpers();

    public static final SharedHelpers quinary = new SharedHelpers();

    public static final SharedHelpers senary = new SharedHelpers();

    public static boolean isSkippable(int i, DefaultState defaultState) {
        if (i >= defaultState.size() - 1) {
            return false;
        }
        List abstractList = ((ValueBundle) defaultState.get(i)).value;
        int size = abstractList.size();
        int i2 = 0;
        while (i2 < size) {
            List<ItemList> list = ((WrappedValue) abstractList.get(i2)).value;
            if (list.isEmpty()) {
                i2++;
            } else {
                int i3 = list.get(0).type;
                if (i3 == 2 || i3 == 3) {
                    i2++;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void dispatch(Target target, Payload payload) {
        // Only a ChildTarget is accepted; any other target is rejected before the cast.
        Checks.checkArgument(target instanceof ChildTarget);
        ((ChildTarget) target).deliver(payload);
    }


    /** The narrow-road callouts' filter: true only for DRIVE while the router's options are enabled (SharedHelpersKinds' accepts). */
    @Override
    public boolean accepts(routing.Router router, app.imaging.RateValue rateValue) {
        return ((app.proto3.NavigationOptions) router.options.get()).enabled && rateValue == app.imaging.RateValue.DRIVE;
    }
}
