// Stand-in for androidx.recyclerview's RecyclerView (the library is not served here): only the
// members the app's binding code calls. It shows every item of its adapter as a child view,
// stacked along its LinearLayoutManager's orientation (vertical without a manager), with no
// scrolling and no animations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator = new ItemAnimator();
    private RecycledViewPool pool = new RecycledViewPool();
    private RecyclerListener recyclerListener;
    private f2.i0_2 scrollListener;
    private boolean hasFixedSize;
    private final List<f2.e0_2> decorations = new ArrayList<>();
    private final List<f2.k_2> touchListeners = new ArrayList<>();
    private final List<ViewHolder> attached = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Detaches the old adapter's views into the pool and shows the new adapter's items. */
    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.observers.remove(this);
        }
        recycleAll();
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.observers.add(this);
        }
        populate();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        requestLayout();
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public void setRecycledViewPool(RecycledViewPool viewPool) {
        recycleAll();
        pool = viewPool != null ? viewPool : new RecycledViewPool();
        populate();
    }

    public void setRecyclerListener(RecyclerListener listener) {
        recyclerListener = listener;
    }

    public void setOnScrollListener(f2.i0_2 listener) {
        scrollListener = listener;
    }

    public void setHasFixedSize(boolean fixedSize) {
        hasFixedSize = fixedSize;
    }

    public boolean hasFixedSize() {
        return hasFixedSize;
    }

    /** Adds an item decoration. */
    public void h(f2.e0_2 decoration) {
        decorations.add(decoration);
        invalidate();
    }

    /** Removes an item decoration. */
    public void d0(f2.e0_2 decoration) {
        decorations.remove(decoration);
        invalidate();
    }

    /** Adds an item touch listener. */
    public void i(f2.k_2 listener) {
        touchListeners.add(listener);
    }

    /** Removes an item touch listener. */
    public void e0(f2.k_2 listener) {
        touchListeners.remove(listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void recycleAll() {
        for (ViewHolder holder : attached) {
            if (adapter != null) {
                ((Adapter) adapter).onViewDetachedFromWindow(holder);
                ((Adapter) adapter).onViewRecycled(holder);
            }
            if (recyclerListener != null) {
                recyclerListener.onViewRecycled(holder);
            }
            pool.putRecycledView(holder);
        }
        attached.clear();
        removeAllViews();
    }

    /** Rebinds every item: views go back to the pool and are taken out again by view type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void populate() {
        recycleAll();
        if (adapter == null) {
            return;
        }
        Adapter raw = adapter;
        int count = raw.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = raw.getItemViewType(position);
            ViewHolder holder = pool.getRecycledView(type);
            if (holder == null) {
                holder = raw.onCreateViewHolder(this, type);
            }
            holder.itemViewType = type;
            holder.position = position;
            raw.onBindViewHolder(holder, position);
            attached.add(holder);
            addView(holder.itemView);
            raw.onViewAttachedToWindow(holder);
        }
    }

    private boolean horizontal() {
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).orientation == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        boolean horizontal = horizontal();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthSpec, heightSpec);
            if (horizontal) {
                width += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            } else {
                width = Math.max(width, child.getMeasuredWidth());
                height += child.getMeasuredHeight();
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        boolean horizontal = horizontal();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(x, y, x + w, y + h);
            if (horizontal) {
                x += w;
            } else {
                y += h;
            }
        }
    }

    /** Holds one item's view. */
    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType = -1;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Supplies and binds the item views. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> observers = new ArrayList<>();
        private boolean hasStableIds;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public void setHasStableIds(boolean stableIds) {
            hasStableIds = stableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onViewRecycled(VH holder) {
        }

        /** Rebinds every view that shows this adapter. */
        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.populate();
            }
        }
    }

    /** Places the item views; the stand-in reads only LinearLayoutManager's orientation. */
    public abstract static class LayoutManager {
    }

    /** Item change animations; the stand-in runs none. */
    public static class ItemAnimator {
    }

    /** Told when a view goes back to the pool. */
    public interface RecyclerListener {
        void onViewRecycled(ViewHolder holder);
    }

    /** Keeps detached holders by view type for reuse. */
    public static class RecycledViewPool {
        private final SparseArray<ArrayList<ViewHolder>> scrap = new SparseArray<>();

        public void clear() {
            scrap.clear();
        }

        public ViewHolder getRecycledView(int viewType) {
            ArrayList<ViewHolder> holders = scrap.get(viewType);
            if (holders == null || holders.isEmpty()) {
                return null;
            }
            return holders.remove(holders.size() - 1);
        }

        public void putRecycledView(ViewHolder holder) {
            int type = holder.getItemViewType();
            ArrayList<ViewHolder> holders = scrap.get(type);
            if (holders == null) {
                holders = new ArrayList<>();
                scrap.put(type, holders);
            }
            holders.add(holder);
        }
    }
}
