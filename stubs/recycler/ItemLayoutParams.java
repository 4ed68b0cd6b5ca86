// Stand-in for RecyclerView.LayoutParams as the app's layout managers name it (androidx.recyclerview
// is not served here): an item view's size and margins.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
