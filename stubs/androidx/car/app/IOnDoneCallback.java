// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the host's callback that receives the answer to one call it made into the app.
package androidx.car.app;

public interface IOnDoneCallback {
  /** The call finished; response is what it returned (may be null). */
  void onSuccess(Object response);

  /** The call failed; failure says why. */
  void onFailure(Object failure);
}
