/*
 * Walks a view tree in pre-order, yielding each view to the scope before its children, left to
 * right; a group G with children A (holding A1) and B yields G, A, A1, B.
 */
package viewtree;

import android.view.View;
import android.view.ViewGroup;

import sequences.SequenceIterator;

/** The sequence block of a view tree: yields the view, then every descendant depth first. */
public class DescendantsBlock {
    private final View view;
    private final Object continuation;

    public DescendantsBlock(View view, Object continuation) {
        this.view = view;
        this.continuation = continuation;
    }

    public void invoke(SequenceIterator scope) {
        yieldAll(view, scope);
    }

    private static void yieldAll(View view, SequenceIterator scope) {
        scope.yield(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Recursion depth equals the tree's depth.
                yieldAll(group.getChildAt(i), scope);
            }
        }
    }
}
