package app.mapstate;

import java.util.function.Supplier;

/**
 * Supplies the active layer style that app.navigation9.ScheduledController shares, memoized, as
 * its sharedFactory. No line of the tree reads the value (NavigationControllers.create only loads
 * the field), and the tree does not give what the active style is, so get() throws
 * AssertionError naming it.
 */
public final class DefaultStateSupplier implements Supplier {
    @Override
    public Object get() {
        throw new AssertionError("the active layer style (ScheduledController.sharedFactory) is not given by the tree");
    }
}
