package app.store;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.adapter.ItemLayout;
import app.adapter.LayoutItem;
import app.adapter.ModelNode;
import app.adapter.ViewTag;
import app.core2.TypedWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * The model of app.binding3.MapRecyclerAdapter: its layout items, one view type per distinct item
 * layout, the renderer that makes the item views, the main-thread handler the adapter posts to,
 * and the RecyclerViewBinder registered for attach and detach (RecyclerViewBinder.getOrAttach).
 */
public final class ItemStore {
    /** The LayoutItems shown, in order (PropertyBinder.submitItems clears and refills it). */
    public final List items = new ArrayList();
    /** The distinct item layouts in the order they were first shown; a layout's index is its type. */
    private final List<ItemLayout> layouts = new ArrayList<>();
    public final Object worker;
    public final Object handler;
    public Object attachListener;
    public Object detachListener;

    public ItemStore(TypedWorker renderer) {
        this.worker = renderer;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void add(LayoutItem item) {
        items.add(item);
    }

    /** The view type of the item at position: equal layouts share one type. */
    public int viewTypeOf(int position) {
        ItemLayout layout = ((LayoutItem) items.get(position)).layout;
        int type = layouts.indexOf(layout);
        if (type < 0) {
            layouts.add(layout);
            type = layouts.size() - 1;
        }
        return type;
    }

    public ItemLayout layoutForType(int viewType) {
        return layouts.get(viewType);
    }

    /**
     * Binds the model of the item at position to the view's holder, as a first bind (mode 0; see
     * ViewTag.applyModel), the way ViewBindings.refreshView rebinds a holder.
     */
    public void bind(View view, int position) {
        ModelNode model = ((LayoutItem) items.get(position)).viewModelLazy.value;
        ViewTag holder = ViewTag.forView(view);
        holder.model = model;
        holder.onModelChanged(model);
        holder.applyModel(model, 0);
    }
}
