// Stand-in for androidx.lifecycle's ViewModelProvider (lifecycle-viewmodel is served only as an
// AAR): only its Factory type, which the tree's fragment names and never hands out.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
    }
}
