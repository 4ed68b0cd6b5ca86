package gps;

import android.app.Activity;
import android.content.Context;

import callback.Callback;

import reporting.ErrorCallback;

import results.ResultListener;

/**
 * The location client over the platform's LocationManager, the one ActivityResultHandler.create
 * makes when it is forced or Play services are not available. Its shape is its caller's: made from a
 * context and the options, used as a {@link LocationStatus}.
 *
 * <p>It starts no activity for a result, so it claims no result. The work of the other calls (the
 * service-status answer, the one-time fetch, the position updates) goes to callbacks that declare no
 * members in the tree, so what it hands them is not given: those calls throw, and nothing in the tree
 * makes this client or calls them.
 */
public final class AndroidLocationClient implements LocationStatus {
  public final Context context;
  public final LocationOptions options;

  public AndroidLocationClient(Context context, LocationOptions options) {
    this.context = context;
    this.options = options;
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode) {
    return false;
  }

  @Override
  public void register(Callback notify) {
    throw new AssertionError("location service status answer not given by the tree");
  }

  @Override
  public void fetch(ResultListener options, ResultListener context) {
    throw new AssertionError("one-time position fetch not given by the tree");
  }

  @Override
  public void stop() {
    throw new AssertionError("position updates not given by the tree");
  }

  @Override
  public void start(Activity parent, UpdateListener savedInstanceState, ErrorCallback permissionsListener) {
    throw new AssertionError("position updates not given by the tree");
  }
}
