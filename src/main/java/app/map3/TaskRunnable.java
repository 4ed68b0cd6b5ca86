/*
 * Runnable whose task id decides how its payload is used. Id 0 calls a MapSession's camera move
 * listener on the expected thread, and id 7 reads an endpoint's value. Id 8 classifies an
 * unclassified startup as a cold start with or without caches, using a marker in shared
 * preferences. Any other id fails with an AssertionError.
 */
package app.map3;

import android.content.SharedPreferences;
import android.os.RemoteException;


import api.RouteListener;
import eventlog.EventLogger;
import flags.BugFixFlags;
import flags.BugFixValues;
import model.RemoteCallException;
import app.core3.Endpoint;

public class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object payload;

    public TaskRunnable(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    // Each task id selects what the payload is and what is done with it.
    @Override
    public void run() {
            switch(taskId) {
                case 0: {
                    MapSession mapSession = (MapSession)this.payload;
                    mapSession.threadChecker.assertOnExpectedThread();
                    // The listener is called only for a stopped session whose state code is not
                    // -4, and only if a listener is set.
                    if (mapSession.stopped && mapSession.currentState != -4) {
                        ((BugFixValues) BugFixFlags.INSTANCE.get()).getClass();
                        Boolean useLocallyScopedReference = (Boolean) BugFixValues.bugFixValues.cachedBooleanFlag(20,
                                "BugFixes__use_locally_scoped_reference_for_camera_move_listener", false).get();
                        RouteListener cameraMoveListener = mapSession.listener;
                        if (cameraMoveListener != null) {
                            try {
                                cameraMoveListener.delegate.onCameraMove();
                            } catch (RemoteException e) {
                                // Remote failures are rethrown unchecked as RemoteCallException.
                                throw new RemoteCallException(e);
                            }
                        }
                    }
                    return;
                }
                case 7: {
                    EventLogger eventLogger = (EventLogger)((Endpoint)this.payload).get();
                    return;
                }
                case 8: {
                    MapViewState state = (MapViewState)this.payload;
                    synchronized (state.monitor) {
                        // Only a start still in state 1 is classified. The check runs under the
                        // monitor lock shared with InitialDisplayTimer and StartupMetricsRecorder,
                        // so whichever classifies first wins.
                        if (state.state == 1) {
                            state.startTime = state.timestamp;
                            SharedPreferences sharedPreferences = state.context.getSharedPreferences("com.google.maps.api.android.lib6.ul.PREFERENCES_FILE", 0);
                            // A present marker means an earlier start wrote it, giving state 2
                            // (cold with caches). Otherwise the state becomes 3 (cold without
                            // caches), and the marker is written with commit, which saves it
                            // synchronously before the lock is released.
                            if (sharedPreferences.getBoolean("isCachedStartupMarker", false)) {
                                state.state = 2;
                            } else {
                                state.state = 3;
                                sharedPreferences.edit().putBoolean("isCachedStartupMarker", true).commit();
                            }
                        }
                    }
                    return;
                }
                // The other kinds are TaskRunnableKinds' (out of the build).
                default:
                    throw new AssertionError("TaskRunnableKinds kind " + taskId);
            }
    }
}
