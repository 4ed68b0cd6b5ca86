package app.adapter;

import android.view.View;

/**
 * What a child view made by a list binding keeps: the binder that made it (owner), whose
 * environment (owner.chain) it is detached from when ViewAttributeBinder's LIST_ADAPTER reset
 * removes it from its group. The list binding that makes such children (ViewBindings.bindList) is
 * not given by the tree, so nothing keeps a NavHolder on a view yet and of() finds none.
 */
public final class NavHolder {
    public final BindingHelper owner;

    public NavHolder(BindingHelper owner) {
        this.owner = owner;
    }

    /** The NavHolder kept in the properties of the view's holder, or null. */
    public static NavHolder of(View view) {
        ViewTag tag = ViewTag.fromView(view);
        Object holder = tag == null ? null : tag.properties.get(NavHolder.class);
        return holder instanceof NavHolder ? (NavHolder) holder : null;
    }
}
