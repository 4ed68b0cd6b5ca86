package androidx.recyclerview.widget;

import android.view.View;

import bridge.ChildCallback;

/**
 * Stand-in for RecyclerView's ChildHelper: index bookkeeping between the layout manager and the
 * view's children. The stand-in never hides a child (hidden children serve item animations, which
 * it does not run), so layout indexes are child indexes and no child is marked hidden.
 */
public final class a_2 {
    /** Reaches the RecyclerView's children. */
    public final ChildCallback a;
    /** The hidden-children marks. */
    public final Bucket b = new Bucket();

    public a_2(ChildCallback callback) {
        this.a = callback;
    }

    /** The marks of hidden children by index. */
    public static final class Bucket {
        /** Whether the child at index is hidden: never in the stand-in. */
        public boolean m(int index) {
            return false;
        }
    }

    /** The child index of layout index i (getOffset): the same, with no hidden children. */
    public int f(int index) {
        return index;
    }

    /** Removes the child at index (removeViewAt). */
    public void c(int index) {
        a.removeChildAt(index);
    }

    /**
     * Unhides a hidden child (unhideViewInternal): the stand-in never hides a child, so there is
     * nothing to undo.
     */
    public void j(View child) {
    }
}
