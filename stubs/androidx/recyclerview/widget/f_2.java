package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

import recycler.RecyclerState;

/**
 * Stand-in for RecyclerView's layout manager, with the members the app's layout managers and the
 * scrollbar math call. Once set on a stand-in RecyclerView, the manager lays the items out itself:
 * the view calls d0 (onLayoutChildren) on each layout pass with its Recycler h_2, and the manager
 * adds the item views it fills with b and places them with N. v() is the number of laid-out child
 * views and static H(View) a child's adapter position.
 */
public abstract class f_2 extends RecyclerView.LayoutManager {
    /** The RecyclerView this manager lays out, once attached. */
    public RecyclerView recyclerView;
    /** The attached view's child helper (ChildHelper). */
    public a_2 a;
    /** The attached view's width and height, as of its last layout pass. */
    public int n;
    public int o;

    /** The number of child views currently laid out. */
    public int v() {
        return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    /**
     * The adapter position of a child view: the position its view holder was bound to, or, for a
     * view the RecyclerView holds no holder for, its index in the parent (-1 when it has none).
     */
    public static int H(View view) {
        if (view.getParent() instanceof RecyclerView) {
            return ((RecyclerView) view.getParent()).positionOf(view);
        }
        return view.getParent() instanceof ViewGroup ? ((ViewGroup) view.getParent()).indexOfChild(view) : -1;
    }

    /** The child view at index (getChildAt). */
    public View u(int index) {
        return recyclerView == null ? null : recyclerView.getChildAt(index);
    }

    /** The adapter's item count, 0 without an adapter (getItemCount). */
    public int B() {
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Adds an item view at index, -1 for the end (addView). */
    public void b(View child, int index, boolean disappearing) {
        recyclerView.attachItemView(child, index);
    }

    /** The view's paddings: E left, F right, G top, D bottom. */
    public int E() {
        return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
    }

    public int F() {
        return recyclerView == null ? 0 : recyclerView.getPaddingRight();
    }

    public int G() {
        return recyclerView == null ? 0 : recyclerView.getPaddingTop();
    }

    public int D() {
        return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
    }

    /** A child's measured height and width with its decoration insets (the stand-in adds none). */
    public int z(View child) {
        return child.getMeasuredHeight();
    }

    public int A(View child) {
        return child.getMeasuredWidth();
    }

    /** Lays the child out in the given box less its margins (layoutDecoratedWithMargins). */
    public void N(View child, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        child.layout(left + params.leftMargin, top + params.topMargin, right - params.rightMargin,
                bottom - params.bottomMargin);
    }

    /**
     * The measure spec of a child (getChildMeasureSpec): an exact child size as given; otherwise
     * the parent's size less padding, exact for MATCH_PARENT and at most for WRAP_CONTENT, and
     * unspecified along a scrolling axis or under an unspecified parent.
     */
    public static int w(boolean canScroll, int parentSize, int parentMode, int padding, int childDimension) {
        int size = Math.max(0, parentSize - padding);
        if (childDimension >= 0) {
            return View.MeasureSpec.makeMeasureSpec(childDimension, View.MeasureSpec.EXACTLY);
        }
        if (canScroll || parentMode == View.MeasureSpec.UNSPECIFIED) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(size, parentMode);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST);
    }

    /** Asks the attached view for a new layout pass (requestLayout). */
    public void o0() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    /** Takes every child off the view, keeping them for reuse in this pass (detachAndScrapAttachedViews). */
    public void p(h_2 recycler) {
        recycler.scrapAll();
    }

    /** The layout params new item views get (generateDefaultLayoutParams). */
    public abstract RecyclerView.LayoutParams r();

    /** Scrolls by dx / dy; returns the distance scrolled (none unless the manager scrolls). */
    public int p0(int dx, h_2 recycler, RecyclerState state) {
        return 0;
    }

    public int r0(int dy, h_2 recycler, RecyclerState state) {
        return 0;
    }

    /** Whether the manager scrolls horizontally / vertically. */
    public boolean d() {
        return false;
    }

    public boolean e() {
        return false;
    }

    /** Makes position the first shown item on the next layout (the manager decides how). */
    public void q0(int position) {
    }

    /** Lays the items out (onLayoutChildren); a manager that places no views leaves the view empty. */
    public void d0(h_2 recycler, RecyclerState state) {
    }

    /** Removes every child view (removeAllViews). */
    public void Q() {
        for (int i = v() - 1; i >= 0; i--) {
            a.c(a.f(i));
        }
    }
}
