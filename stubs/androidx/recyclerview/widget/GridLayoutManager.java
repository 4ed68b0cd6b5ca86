// Stand-in for androidx.recyclerview's GridLayoutManager (not served here): keeps the span count
// and span size lookup; the stand-in RecyclerView lays its items out as a vertical list.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public int spanCount = 1;
    /** The span size lookup. */
    public f2.n_2 K;

    public GridLayoutManager() {
        super(VERTICAL);
    }

    /** Sets the span count; it must be at least 1. */
    public void o1(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
    }
}
