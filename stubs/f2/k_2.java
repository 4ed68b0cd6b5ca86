// Stand-in for androidx.recyclerview's RecyclerView.OnItemTouchListener (not served here).
package f2;

public interface k_2 {
}
