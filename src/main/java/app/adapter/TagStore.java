package app.adapter;

import android.view.View;

/**
 * The values the bindings keep for one bound view, by slot: a view of the properties of the
 * view's holder (ViewTag.properties), so they live and go with the binding.
 */
public final class TagStore {
    public final ViewTag holder;

    private TagStore(ViewTag holder) {
        this.holder = holder;
    }

    /** The store of a bound view; the view must have a holder. */
    public static TagStore of(View view) {
        return new TagStore(ViewTag.forView(view));
    }

    /** Sets the slot's value; null empties the slot. */
    @SuppressWarnings("unchecked")
    public void put(Object slot, Object value) {
        if (value == null) {
            holder.properties.remove(slot);
        } else {
            holder.properties.put(slot, value);
        }
    }
}
