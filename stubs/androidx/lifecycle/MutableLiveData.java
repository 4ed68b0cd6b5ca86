// Stand-in for androidx.lifecycle's MutableLiveData (lifecycle-livedata-core is served only as an
// AAR): a LiveData whose value its holder sets. The tree only creates one (app.fragment.Fragment2).
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }
}
