// Stand-in for androidx.recyclerview's RecyclerView.OnScrollListener (not served here).
package f2;

public abstract class i0_2 {
}
