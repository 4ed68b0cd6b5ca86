/*
 * Abstract base for array-valued resources; it only forwards its argument array to ValueBase.
 */
package app.ui.resources;

public abstract class ArrayResourceBase extends ValueBase {
    public ArrayResourceBase(Object[] args) {
        super(args);
    }
}
