/*
 * Holds one NavApiLogger reference, fixed at construction.
 */
package navigation.api;

public final class ArgumentHolder {
    public final NavApiLogger target;

    public ArgumentHolder(NavApiLogger target) {
        this.target = target;
    }
}
