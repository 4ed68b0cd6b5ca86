// Stand-in for androidx.lifecycle's LiveData observer (lifecycle-livedata-core is served only as an
// AAR, which the build cannot put on its class path).
package androidx.lifecycle;

public interface Observer<T> {
  void onChanged(T value);
}
