/*
 * Holds a mode, three untyped slots and a String tag b, and run() dispatches on the mode. Mode 0
 * passes a d_2 task to k_2.b when a Lifecycle is at least CREATED, and otherwise gives k_2.f an
 * IllegalStateException. Mode 1 forwards an error to the manager's delegate. Any other mode builds
 * Firebase app options, initializes an app named by b, and settles a ResultCallback with the
 * outcome.
 */
package androidx.car.app.utils;

import android.os.Looper;

import androidx.car.app.IOnDoneCallback;
import androidx.lifecycle.Lifecycle;

import camera.AppContext;

import app.core3.Preconditions;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import tasks.ResultCallback;

public final class c_2 implements Runnable {
    public final int a;
    public final Object c;
	public final Object d;
	public final String b;
	public final Object e;

    /**
     * Fixed to mode 1: target is the manager, tag and value become the first two error arguments,
     * and extra the third.
     */
    public c_2(dispatch.Descriptors target, String tag, String value, Object extra) {
		this.a = 1;

		this.c = target;
		this.b = tag;
		this.d = value;
		this.e = extra;
    }

	public c_2(Object target, Object value, String tag, Object extra, int mode) {
		this.a = mode;
		this.c = target;
		this.d = value;
		this.b = tag;
		this.e = extra;
	}

    public void run() {

		switch (this.a) {
			case 0: {
				Lifecycle taskFinalLifecycle = (Lifecycle) this.c;
				IOnDoneCallback taskFinalCallback = (IOnDoneCallback) this.d;
				String ourTag = this.b;
				d_2 dispatchTask = (d_2) this.e;
				// A null lifecycle fails the callback rather than being skipped.
				if (taskFinalLifecycle != null && taskFinalLifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
					k_2.b(taskFinalCallback, ourTag, dispatchTask);
				} else {
					k_2.f(taskFinalCallback, ourTag, new IllegalStateException("Lifecycle is not at least created when dispatching " + dispatchTask));
				}

				return;
			}
			case 1: {
				dispatch.Descriptors manager = (dispatch.Descriptors) this.c;
				String event = (String) this.d;
				// The wrapped result's error (the wrapper posts here from its own error()).
				manager.delegate.error(this.b, event, this.e);
				return;
			}
			default: {
				appinit.ModeState stub = (appinit.ModeState) this.c;
				appinit.LocationPipeline finalCallback = (appinit.LocationPipeline) this.d;
				ResultCallback finalExecutor = (ResultCallback) this.e;
				try {
					String apiKey = finalCallback.apiKey;
					// A missing API key or application ID throws here, and the outer catch turns
					// that into setException.
					Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.");
					String applicationId = finalCallback.applicationId;
					Preconditions.checkNotEmpty(applicationId, "ApplicationId must be set.");
					String databaseUrl = finalCallback.databaseUrl;
					String storageBucket = finalCallback.storageBucket;
					String projectId = finalCallback.projectId;
					String gcmSenderId = finalCallback.gcmSenderId;
					String gaTrackingId = finalCallback.gaTrackingId;
					apps.ExtraData options = new apps.ExtraData(applicationId, apiKey, databaseUrl, gaTrackingId, storageBucket, gcmSenderId, projectId);
					try {
						// Looper.prepare throws if this thread already has a Looper, as a reused
						// pool thread would; that is ignored so initialization continues.
						Looper.prepare();
					} catch (Exception ignored) {
					}


					String packageSignature = finalCallback.packageSignature;
					if (packageSignature != null) {
						// The signature is stored in the shared static map under the app name
						// before the app is initialized.
						appinit.ModeState.appSettings.put(this.b, packageSignature);
					}
					apps.LocationPipeline firebaseApp = apps.LocationPipeline.initialize(stub.context, this.b, options);
					ResultCallback initCompletionTask = new ResultCallback();
					FlutterFirebasePlugin.cachedThreadPool.execute(new appinit.RouteStore(stub, firebaseApp, initCompletionTask));
					// The completion task is handed to the pool job; the value AppContext.await
					// returns for it becomes the result, and anything it throws goes to
					// setException.
					appinit.ExtraData mlException = (appinit.ExtraData) AppContext.await(initCompletionTask.task);
					finalExecutor.setResult(mlException);
				} catch (Exception ex) {
					finalExecutor.setException(ex);
				}

				return;
			}
		}
    }
}
