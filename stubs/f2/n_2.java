// Stand-in for androidx.recyclerview's GridLayoutManager.SpanSizeLookup (not served here).
package f2;

public abstract class n_2 {
}
