// Stand-in for androidx.recyclerview's RecyclerView (the library is not served here): only the
// members the app's binding code and layout managers call. It shows every item of its adapter as a
// child view, stacked along its LinearLayoutManager's orientation (vertical without a manager), with
// no scrolling and no animations; a layout manager of the f_2 kind instead fills the view itself on
// each layout pass through the Recycler h_2.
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
    private RecycledViewPool pool = new RecycledViewPool();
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
            pool.putRecycledView(holder);
        }
        attached.clear();
        removeAllViews();
    }

    /** Rebinds every item: views go back to the pool and are taken out again by view type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void populate() {
        recycleAll();
        if (layoutManager instanceof f_2) {
            // The manager fills the view in the next layout pass.
            requestLayout();
            return;
        }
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

    RecycledViewPool pool() {
        return pool;
    }

    private ViewHolder holderOf(View child) {
        for (ViewHolder holder : attached) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    /** The adapter position the child's holder is bound to, else the child's index. */
    int positionOf(View child) {
        ViewHolder holder = holderOf(child);
        return holder != null ? holder.position : indexOfChild(child);
    }

    /** Adds an item view a layout manager filled at index (-1: the end); its holder is shown. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void attachItemView(View child, int index) {
        ViewHolder holder = ((LayoutParams) child.getLayoutParams()).holder;
        if (child.getParent() == this) {
            removeView(child);
            addView(child, index);
            return;
        }
        addView(child, index);
        attached.add(holder);
        if (adapter != null) {
            ((Adapter) adapter).onViewAttachedToWindow(holder);
        }
    }

    /** Takes the child at index off the view; returns its holder, no longer shown. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewHolder detachItemViewAt(int index) {
        View child = getChildAt(index);
        ViewHolder holder = holderOf(child);
        removeViewAt(index);
        if (holder != null) {
            attached.remove(holder);
            if (adapter != null) {
                ((Adapter) adapter).onViewDetachedFromWindow(holder);
            }
        }
        return holder;
    }

    /** Takes the child off the view and puts its holder into the pool. */
    void recycleItemView(View child) {
        int index = indexOfChild(child);
        ViewHolder holder = index >= 0 ? detachItemViewAt(index) : ((LayoutParams) child.getLayoutParams()).holder;
        if (holder != null) {
            recycleHolder(holder);
        }
    }

    /** Puts a holder that is no longer shown into the pool. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void recycleHolder(ViewHolder holder) {
        if (adapter != null) {
            ((Adapter) adapter).onViewRecycled(holder);
        }
        pool.putRecycledView(holder);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layoutManager instanceof f_2) {
            // The manager places the items in whatever room the view is given.
            int padWidth = getPaddingLeft() + getPaddingRight();
            int padHeight = getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(resolveSize(padWidth, widthSpec), resolveSize(padHeight, heightSpec));
            return;
        }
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
        if (layoutManager instanceof f_2) {
            f_2 manager = (f_2) layoutManager;
            manager.n = getWidth();
            manager.o = getHeight();
            if (adapter == null) {
                return;
            }
            h_2 recycler = new h_2(this);
            manager.d0(recycler, new recycler.RecyclerState(adapter.getItemCount()));
            recycler.clearScrap();
            return;
        }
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

    /** An item view's size and margins, with the holder it was bound through. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder holder;

        public LayoutParams(int width, int height) {
            super(width, height);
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

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onViewRecycled(VH holder) {
        }

    }

    /** Places the item views; the stand-in reads only LinearLayoutManager's orientation. */
    public abstract static class LayoutManager {
    }

    /** Item change animations; the stand-in runs none. */

    /** Told when a view goes back to the pool. */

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
