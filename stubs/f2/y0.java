// Stand-in for androidx.recyclerview's StaggeredGridLayoutManager.LayoutParams (not served here):
// f is the full-span flag.
package f2;

import android.view.ViewGroup;

public class y0 extends ViewGroup.MarginLayoutParams {
    public boolean f;

    public y0(int width, int height) {
        super(width, height);
    }
}
