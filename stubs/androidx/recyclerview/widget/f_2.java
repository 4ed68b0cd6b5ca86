package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for RecyclerView's layout manager, with the members the scrollbar math calls: v() the
 * number of laid-out child views and static H(View) a child's layout position. The stand-in
 * RecyclerView lays its children out in position order, so a view's position is its index in the
 * parent.
 */
public abstract class f_2 extends RecyclerView.LayoutManager {
    /** The RecyclerView this manager lays out, once attached. */
    public RecyclerView recyclerView;

    /** The number of child views currently laid out. */
    public int v() {
        return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    /** The layout position of a child view, or -1 when it is not in a parent. */
    public static int H(View view) {
        return view.getParent() instanceof ViewGroup ? ((ViewGroup) view.getParent()).indexOfChild(view) : -1;
    }
}
