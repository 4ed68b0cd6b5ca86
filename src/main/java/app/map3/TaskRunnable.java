package app.map3;

import android.content.SharedPreferences;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;

import api.RouteListener;
import eventlog.EventLogger;
import flags.BugFixFlags;
import flags.BugFixValues;
import logging.Distance2;
import model.RemoteCallException;
import pending.PendingHolder;
import app.map7.PickListener;
import app.core3.Endpoint;

/**
 * The payload type depends on taskId. A mismatched pair fails with ClassCastException only when
 * run executes.
 */
public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object payload;

    public TaskRunnable(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    // Each task id selects what the payload is and what is done with it.
    @Override
    public final void run() {
        int i = 0;
            switch(taskId) {
                case 6: {
                    FlagWrapper flagWrapper = (FlagWrapper)this.payload;
                    flagWrapper.listener.apply(flagWrapper);
                    break;
                }
                case 0: {
                    MapSession mapSession = (MapSession)this.payload;
                    mapSession.threadChecker.assertOnExpectedThread();
                    // Runs only on the expected thread. The move is forwarded only while stopped
                    // is set and the state is not -4.
                    if (mapSession.stopped && mapSession.currentState != -4) {
                        ((BugFixValues) BugFixFlags.INSTANCE.get()).getClass();
                        Boolean useLocallyScopedReference = (Boolean) BugFixValues.bugFixValues.getFlag(20,
                                "BugFixes__use_locally_scoped_reference_for_camera_move_listener", false).get();
                        RouteListener cameraMoveListener = mapSession.listener;
                        if (cameraMoveListener != null) {
                            try {
                                cameraMoveListener.delegate.onCameraMove();
                            } catch (RemoteException e) {
                                // run cannot throw checked exceptions, so the remote failure is
                                // rethrown unchecked.
                                throw new RemoteCallException(e);
                            }
                        }
                    }
                    return;
                }
                case 1: {
                    MapFactsTracker state = (MapFactsTracker)this.payload;
                    // Markers are recomputed only when updateFacts reports a change.
                    if (state.updateFacts()) {
                        for (IncidentMarker incidentMarker : (HashSet<IncidentMarker>)state.seenFacts) {
                            incidentMarker.computedValue = incidentMarker.compute(incidentMarker.source);
                            incidentMarker.refresh();
                        }
                    }
                    return;
                }
                case 2: {
                    ItemList itemList = (ItemList)this.payload;
                    itemList.refresh();
                    return;
                }
                case 3: {
                    PickListener pickListener = (PickListener)this.payload;
                    FloorPickerView floorPickerView = (FloorPickerView)pickListener.view;
                    if (floorPickerView != null) {
                        // The update is posted so it runs on the view's thread.
                        floorPickerView.post(new VerbContext(floorPickerView, 1));
                    }
                    return;
                }
                case 4: {
                    NetworkTask networkTask = (NetworkTask)this.payload;
                    Endpoint endpoint = (Endpoint)networkTask.holder.endpoint;
                    boolean routeEnabled = Route.enabled;
                    EndpointRequest endpointRequest = new EndpointRequest(endpoint);
                    networkTask.dispatcher.submit(endpointRequest);
                    return;
                }
                case 5: {
                    PendingHolder messageQueue = (PendingHolder)this.payload;
                    ArrayList list;
                    // The pending tracker is taken and cleared under the lock, so each tracker
                    // loads at most once. loadMap then runs outside the lock. This returns early
                    // when inactive or when nothing is pending.
                    synchronized (messageQueue) {
                        if (!messageQueue.active || messageQueue.pending == null) {
                            return;
                        }
                        list = new ArrayList<>(2);
                        MapLoadTracker pending = (MapLoadTracker)messageQueue.pending;
                        if (pending != null) {
                            list.add(pending);
                            messageQueue.pending = null;
                        }
                    }
                    Distance2.log(2, "m");
                    int i2 = list.size();
                    for (; i < i2; i++) {
                        ((MapLoadTracker)list.get(i)).loadMap();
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
                        // Decides the start kind only from state 1. An existing marker gives 2,
                        // which is later logged as cold start with caches. Otherwise the state
                        // becomes 3, cold start without caches, and commit writes the marker
                        // synchronously.
                        if (state.state == 1) {
                            state.startTime = state.timestamp;
                            SharedPreferences sharedPreferences = state.context.getSharedPreferences("com.google.maps.api.android.lib6.ul.PREFERENCES_FILE", 0);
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
                // Every taskId not listed above lands here, including values above 8.
                default: {
                    MapsStateSerializer serializer = (MapsStateSerializer)this.payload;
                    serializer.owner.flush();
                    return;
                }
            }
    }
}
