// Stand-in for androidx.recyclerview's RecyclerView.ItemDecoration (not served here).
package f2;

public abstract class e0_2 {
}
