package androidx.recyclerview.widget;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for RecyclerView's Recycler: hands a layout manager the item view of a position (the
 * one taken off in this pass, else a pooled view of the item's type rebound, else a new one) and
 * takes views back into the view's pool.
 */
public final class h_2 {
    final RecyclerView view;
    /** Views taken off the view in this layout pass, by adapter position. */
    final SparseArray<RecyclerView.ViewHolder> scrap = new SparseArray<>();

    h_2(RecyclerView view) {
        this.view = view;
    }

    /** The item view of position, bound and with RecyclerView layout params (getViewForPosition). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View d(int position) {
        RecyclerView.ViewHolder holder = scrap.get(position);
        if (holder != null) {
            scrap.remove(position);
        } else {
            RecyclerView.Adapter raw = view.getAdapter();
            int type = raw.getItemViewType(position);
            holder = view.pool().getRecycledView(type);
            if (holder == null) {
                holder = raw.onCreateViewHolder(view, type);
            }
            holder.itemViewType = type;
            holder.position = position;
            raw.onBindViewHolder(holder, position);
        }
        View item = holder.itemView;
        ViewGroup.LayoutParams params = item.getLayoutParams();
        if (!(params instanceof RecyclerView.LayoutParams)) {
            RecyclerView.LayoutParams itemParams = ((f_2) view.getLayoutManager()).r();
            if (params != null) {
                itemParams.width = params.width;
                itemParams.height = params.height;
            }
            item.setLayoutParams(itemParams);
        }
        ((RecyclerView.LayoutParams) item.getLayoutParams()).holder = holder;
        return item;
    }

    /** Takes a child view off the view and back into the pool (recycleView). */
    public void i(View child) {
        view.recycleItemView(child);
    }

    /** Takes every child off the view into this pass's scrap. */
    void scrapAll() {
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = view.detachItemViewAt(i);
            if (holder != null) {
                scrap.put(holder.position, holder);
            }
        }
    }

    /** Puts the views of this pass's scrap that were not laid out again into the pool. */
    void clearScrap() {
        for (int i = 0; i < scrap.size(); i++) {
            view.recycleHolder(scrap.valueAt(i));
        }
        scrap.clear();
    }
}
