/*
 * Filter that accepts a ViewTag whose key is the same ElementKey instance as parent.
 */
package app.adapter;

import app.core3.Filter;

public final class HolderParentMatcher implements Filter {
    public final ElementKey parent;

    public HolderParentMatcher(ElementKey parent) {
        this.parent = parent;
    }

    @Override
    public final boolean matches(Object viewHolder) {
        // This is a reference comparison, not equals. Passing anything other than a ViewTag throws
        // ClassCastException.
        return ((ViewTag) viewHolder).key == parent;
    }
}
