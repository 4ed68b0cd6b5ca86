/*
 * Keeps a final reference to a BaseNavigationPresenter, fixed at construction.
 */
package app.routing.request;

public final class ParentRef {
    public final BaseNavigationPresenter parent;

    public ParentRef(BaseNavigationPresenter parent) {
        this.parent = parent;
    }
}
