// Stand-in for androidx.viewpager2's ViewPager2 (an AAR served only from Google Maven, not here):
// a pager over an inner RecyclerView (the RecyclerView stand-in), filling the pager. Only the
// members the tree calls: the adapter, the inner list `j`, the current item, the user-input flag
// `r` and the current-item setter d(item, smoothScroll). The inner list stand-in does not scroll,
// so moving to an item changes the current item only.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewPager2 extends ViewGroup {
    /** The inner list that shows the pages. */
    public final RecyclerView j;
    /** Whether the user may move between pages. */
    public boolean r = true;
    private int currentItem;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        j = new RecyclerView(context);
        addView(j, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        j.setAdapter(adapter);
        currentItem = 0;
    }

    public RecyclerView.Adapter getAdapter() {
        return j.getAdapter();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the item, kept within the adapter's items; no-op without items. */
    public void d(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = j.getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        currentItem = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(j, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                resolveSize(j.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(j.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        j.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }
}
