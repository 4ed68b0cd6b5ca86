// Stand-in for androidx.recyclerview's LinearLayoutManager (not served here): items in one row or
// column; the stand-in RecyclerView reads its orientation.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    int orientation;

    public LinearLayoutManager(int orientation) {
        c1(orientation);
    }

    /** Sets the orientation, HORIZONTAL or VERTICAL. */
    public void c1(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
    }
}
