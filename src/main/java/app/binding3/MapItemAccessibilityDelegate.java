/*
 * Recycled-view pool that routes views with non-negative types through the renderer: it fetches
 * views from the renderer by the item layout for that type and hands them back to the renderer's
 * ServiceHolder. Negative types use the standard RecyclerView pool. A view tag connects the two
 * sides. putRecycledView stores the ViewHolder on its item view, and getRecycledView reads it back
 * from the view the renderer returns.
 */
package app.binding3;

import beyondHal2000.hanyan.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BoundView;
import app.adapter.ItemLayout;
import app.core2.TypedWorker;
// The renderer's tertiary is the environment's kind 8 inflater, an app.plugin.ServiceHolder
// (NavEnvironment.getHttpClient), not app.core4.ServiceHolder.
import app.plugin.ServiceHolder;
import app.nav.services.NavEnvironment;

public final class MapItemAccessibilityDelegate extends RecyclerView.RecycledViewPool {
    public final MapRecyclerAdapter adapter;
    public final TypedWorker renderer;

    public MapItemAccessibilityDelegate(TypedWorker materialPool, MapRecyclerAdapter recyclerAdapter) {
        this.renderer = materialPool;
        this.adapter = recyclerAdapter;
    }

    /**
     * Empty, so clearing this pool leaves views already handed to the renderer where they are.
     */
    @Override
    public final void clear() {
    }

    @Override
    public final RecyclerView.ViewHolder getRecycledView(int pos) {
        // For non-negative types, the adapter's model turns the view type into an item layout, and
        // the renderer is asked for a matching recycled view.
        if (pos >= 0) {
            ItemLayout itemLayout = this.adapter.model.layoutForType(pos);
            BoundView boundView = this.renderer.obtainRecycledView(itemLayout, null, false);
            if (boundView == null) {
                return null;
            }
            View view = boundView.binding.root;
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag(R.id.request_header_with_item_type);
            if (holder == null) {
                // A bound view without a stored holder cannot be reused here, so release it.
                NavEnvironment navEnvironment = boundView.binding.environment;
                // The releaser is set lazily from the environment's default the first time it is
                // needed.
                if (navEnvironment.viewReleaser == null) {
                    navEnvironment.viewReleaser = navEnvironment.defaultViewReleaser;
                }
                navEnvironment.viewReleaser.release(boundView);
                return null;
            }
            return holder;
        }
        return super.getRecycledView(pos);
    }

    @Override
    public final void putRecycledView(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // The accessibility delegate is cleared before pooling, so a reused view does not carry
        // the delegate of its previous item.
        view.setAccessibilityDelegate(null);
        if (holder.getItemViewType() >= 0) {
            // This tag is what getRecycledView later reads to turn the renderer's view back into
            // this holder.
            view.setTag(R.id.request_header_with_item_type, holder);
            ServiceHolder serviceHolder = (ServiceHolder) this.renderer.tertiary;
            serviceHolder.getClass();
            BoundView boundView = BoundView.fromView(view);
            // A bound view is recycled whole and a plain ViewGroup has its children recycled. Any
            // other view is put in neither pool.
            if (boundView != null) {
                serviceHolder.recycle(boundView);
                return;
            } else if (view instanceof ViewGroup) {
                serviceHolder.recycleChildren((ViewGroup) view);
                return;
            } else {
                return;
            }
        }
        super.putRecycledView(holder);
    }
}
