/*
 * Turns the outcome of an asynchronous permission request into an integer result for a Defaults
 * callback. A false result or a failure reports 2. A true result without fine location reports 4.
 * Otherwise a Defaults wrapper is set as the host environment's pending listener and the host
 * status is read: a nonzero status withdraws the wrapper and reports 1, and a zero status hands a
 * SessionResetTask to the host's request method.
 */
package app.camera4;

import app.core2.TypedWorker;
import app.core3.Checks;
import app.delegate2.ObjectDelegate;
import app.future.GlyphRasterizer;
import app.host.HostEnvironment;
import com.google.android.libraries.navigation.environment.NavApiComponent;

public final class LocationPermissionListener implements GlyphRasterizer {
    public final Defaults listener;
    public final TypedWorker resources;

    public LocationPermissionListener(TypedWorker worker, Defaults callback) {
        this.listener = callback;
        this.resources = worker;
    }

    @Override
    public final void onSuccess(Object granted) {
        Defaults callback = this.listener;
        TypedWorker worker = this.resources;
        if (((Boolean) granted).booleanValue()) {
            if (!((ObjectDelegate) worker.permissions).hasPermission(
                    "android.permission.ACCESS_FINE_LOCATION")) {
                // The request succeeded but fine location is not held, so the host environment is
                // never touched.
                callback.onResult(4);
                return;
            }
            Object hostEnv = ((NavApiComponent) worker.environment).t0().instance;
            // The cast on the next line relies on this check passing.
            Checks.checkState(hostEnv instanceof HostEnvironment);
            HostEnvironment host = (HostEnvironment) hostEnv;
            Defaults permissionWrapper = new Defaults(worker, callback);
            // Setting the listener and reading the status use two separate lock regions on the
            // host, so the status read here may already reflect changes made after the wrapper was
            // set.
            synchronized (host) {
                host.pendingListener = permissionWrapper;
            }
            short skip;
            synchronized (host) {
                skip = host.status;
            }
            // Example: a status of 1 clears the wrapper just set, on the host fetched again from
            // the environment, and reports 1 without calling request.
            if (skip != 0) {
                Object hostEnv2 = ((NavApiComponent) worker.environment).t0().instance;
                Checks.checkState(hostEnv2 instanceof HostEnvironment);
                HostEnvironment host2 = (HostEnvironment) hostEnv2;
                synchronized (host2) {
                    host2.pendingListener = null;
                }
                callback.onResult(1);
                return;
            }
            SessionResetTask sessionStart = new SessionResetTask(worker, callback);
            host.request(sessionStart);
        } else {
            // getClass() only throws NullPointerException when worker is null; it has no other
            // effect.
            worker.getClass();
            callback.onResult(2);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        this.resources.getClass();
        this.listener.onResult(2);
    }
}
