// Stand-in for RecyclerView.State (androidx.recyclerview is not served here): what a layout pass
// hands the layout manager about the data, the item count at the start of the pass.
package recycler;

public final class RecyclerState {
    public final int itemCount;

    public RecyclerState(int itemCount) {
        this.itemCount = itemCount;
    }
}
