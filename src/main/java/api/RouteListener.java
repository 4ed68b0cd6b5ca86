package api;

import android.os.RemoteException;

/**
 * The map client's camera-move listener as a map session holds it (MapSession.listener): while the
 * session's camera moves, app.map3.TaskRunnable kind 0 calls {@code delegate.onCameraMove()}; the
 * client is reached across a process boundary, so the call may fail with a RemoteException.
 */
public final class RouteListener {
    /** The client's side of the listener. */
    public interface Delegate {
        void onCameraMove() throws RemoteException;
    }

    public final Delegate delegate;

    public RouteListener(Delegate delegate) {
        this.delegate = delegate;
    }
}
