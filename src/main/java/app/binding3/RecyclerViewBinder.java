/*
 * Attaches at most one binder to each RecyclerView, kept in a view tag. On first attach, when the
 * adapter is a MapRecyclerAdapter, the binder becomes both the attach and detach listener of the
 * adapter's ItemStore.
 */
package app.binding3;

import beyondHal2000.hanyan.R;
import androidx.recyclerview.widget.RecyclerView;

import app.store.ItemStore;

public final class RecyclerViewBinder {
    public f2.k_2 listener;
    public final RecyclerView recyclerView;

    public RecyclerViewBinder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static final RecyclerViewBinder getOrAttach(RecyclerView view) {
        RecyclerViewBinder opt = (RecyclerViewBinder) view.getTag(R.id.bind_map_item_changes_to_recycler_view);
        // Later calls return the tagged binder without checking the adapter again, so an adapter
        // set after the first call is never registered.
        if (opt == null) {
            opt = new RecyclerViewBinder(view);
            RecyclerView.Adapter adapter = view.getAdapter();
            if (adapter instanceof MapRecyclerAdapter) {
                ItemStore mapItemModel = ((MapRecyclerAdapter) adapter).model;
                mapItemModel.attachListener = opt;
                mapItemModel.detachListener = opt;
            }
            view.setTag(R.id.bind_map_item_changes_to_recycler_view, opt);
        }
        return opt;
    }
}
