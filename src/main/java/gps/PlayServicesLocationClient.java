package gps;

import android.app.Activity;
import android.content.Context;

import callback.Callback;

import reporting.ErrorCallback;

import results.ResultListener;

/**
 * The location client over Play services' fused location, the one ActivityResultHandler.create
 * makes when Play services are available (never on this machine: the availability stand-in in
 * stubs/q5 answers that they are missing). Its shape is its callers': made from a context and the
 * options (ServiceConfig holds one), used as a {@link LocationStatus}.
 *
 * <p>Its calls go to Play services and to callbacks that declare no members in the tree (nor does the
 * tree give the request code of its settings dialog), so none of them is given: each throws, and
 * nothing in the tree makes this client or calls them.
 */
public final class PlayServicesLocationClient implements LocationStatus {
  public final Context context;
  public final LocationOptions options;

  public PlayServicesLocationClient(Context context, LocationOptions options) {
    this.context = context;
    this.options = options;
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode) {
    throw new AssertionError("Play-services location settings result not given by the tree");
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
