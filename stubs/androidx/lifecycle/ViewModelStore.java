// Stand-in for androidx.lifecycle's ViewModelStore (lifecycle-viewmodel is served only as an AAR):
// the type an owner's view models are kept in. The tree's one owner (app.fragment.Fragment2) never
// hands a store out, so no member of it is called.
package androidx.lifecycle;

public class ViewModelStore {
}
