// Stand-in for the callback a RecyclerView gives its ChildHelper (androidx.recyclerview is not
// served here): the RecyclerView it reaches (target) and the removal of one of its children.
package bridge;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildCallback {
    /** The RecyclerView whose children the helper works on. */
    public final Object target;

    public ChildCallback(RecyclerView target) {
        this.target = target;
    }

    /** Removes the child at index; its view holder is no longer shown. */
    public void removeChildAt(int index) {
        ((RecyclerView) target).detachItemViewAt(index);
    }
}
