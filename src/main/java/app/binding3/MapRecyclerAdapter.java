/*
 * RecyclerView adapter backed by an ItemStore built from the renderer, which supplies item count,
 * view types, layouts and binding. Holders are created from views the store's worker inflates for
 * each type's layout. Each item's id comes from the hash of its lazily held model node. Attaching
 * a view posts a dispatch to the store's handler. Recycling a view unbinds its binding. Attach and
 * detach return early unless a RecyclerViewBinder has registered itself on the store.
 */
package app.binding3;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BoundView;
import app.adapter.LayoutItem;
import app.adapter.ModelNode;
import app.adapter.ViewTag;
import app.core2.TypedWorker;
import app.holder.ItemViewHolder;
import app.runner.DispatchRunnable;
import app.store.ItemStore;
import app.util6.Utils;

import java.util.ArrayList;

public final class MapRecyclerAdapter extends RecyclerView.Adapter {
    public final ItemStore model;

    public MapRecyclerAdapter(TypedWorker renderer) {
        this.model = new ItemStore(renderer);
        // With stable ids, getItemId must give the same id for the same item across updates, and
        // here that id is the model node's hashCode.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return ((ArrayList) this.model.items).size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.model.viewTypeOf(position);
    }

    @Override
    public final long getItemId(int position) {
        // The item's lazy view model is read and cast to ModelNode. Its int hashCode is widened to
        // the long id.
        return ((ModelNode) ((LayoutItem) ((ArrayList) this.model.items).get(position)).viewModelLazy.value).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final View view = ((ItemViewHolder) holder).itemView;
        this.model.bind(view, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStore model = this.model;
        // The new binding's root view becomes the holder's item view, and onBindViewHolder later
        // hands that same view to the store by position.
        View view = ((TypedWorker) model.worker).createView(model.layoutForType(viewType), parent, false).binding.root;
        model.layoutForType(viewType);
        return new ItemViewHolder(view);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ModelNode bindContent;
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        ItemStore itemStore = this.model;
        ((Handler) itemStore.handler).post(Utils.wrapRunnable(new DispatchRunnable(27, holder2)));
        // attachListener is set only by RecyclerViewBinder.getOrAttach, so without that call
        // attach stops after posting.
        if (((RecyclerViewBinder) itemStore.attachListener) == null) {
            return;
        }
        bindContent = ViewTag.of(holder2.itemView).modelNode;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ModelNode bindContent;
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        ItemStore itemStore = this.model;
        if (((RecyclerViewBinder) itemStore.detachListener) == null) {
            return;
        }
        bindContent = ViewTag.of(holder2.itemView).modelNode;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        View view = ((ItemViewHolder) holder).itemView;
        Object worker = this.model.worker;
        BoundView boundView = BoundView.fromView(view);
        // The recycled view must carry a BoundView. A null from fromView would throw here.
        boundView.binding.unbind();
    }
}
