/*
 * Runs one queued job per task kind: run switches on taskId, casts the payload to the type that
 * kind expects, and does that kind's single step. Kinds 0, 7 and 8 are passed to TaskRunnable.run,
 * and any kind not listed flushes a serializer's owner. The only state shared across threads is
 * the pending-holder lock in kind 5.
 */
package app.map3;

import java.util.ArrayList;
import java.util.HashSet;
import logging.Distance2;
import pending.PendingHolder;
import app.map7.PickListener;
import app.core3.Endpoint;

/**
 * The kinds of TaskRunnable whose classes are not in the build (6 FlagWrapper, 1 MapFactsTracker, 2
 * ItemList, 3 the floor picker, 4 NetworkTask, 5 the pending map-load trackers, and the default branch:
 * MapsStateSerializer); TaskRunnable keeps kinds 0 (the camera-move listener of a MapSession), 7 and 8 and
 * hands them back to it. Out of the build until these kinds' classes are; their creators (MapManager kind
 * 6, MapsStateSerializer kind 9) build this class.
 */
public class TaskRunnableKinds extends TaskRunnable {
    public TaskRunnableKinds(int taskId, Object payload) {
        super(taskId, payload);
    }

    @Override
    public void run() {
        int i = 0;
            // The task kind decides the payload's type. A payload of any other type fails its cast
            // with a ClassCastException.
            switch(taskId) {
                case 0:
                case 7:
                case 8:
                    // These kinds are handled by the superclass's run. It returns at once, so no
                    // case below runs for them.
                    super.run();
                    return;
                case 6: {
                    FlagWrapper flagWrapper = (FlagWrapper)this.payload;
                    flagWrapper.listener.apply(flagWrapper);
                    break;
                }
                case 1: {
                    MapFactsTracker state = (MapFactsTracker)this.payload;
                    // Markers are recomputed only when updateFacts reports a change. Each seen
                    // marker takes its new value from its own source and then redraws.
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
                    // With no view attached, the tap is dropped. Otherwise the work is posted to
                    // run on the view's own thread.
                    if (floorPickerView != null) {
                        floorPickerView.post(new VerbContext(floorPickerView, 1));
                    }
                    return;
                }
                case 4: {
                    NetworkTask networkTask = (NetworkTask)this.payload;
                    Endpoint endpoint = (Endpoint)networkTask.holder.endpoint;
                    boolean routeEnabled = Route.enabled;
                    // The endpoint is wrapped in a new request and handed to the dispatcher, which
                    // decides when it is sent.
                    EndpointRequest endpointRequest = new EndpointRequest(endpoint);
                    networkTask.dispatcher.submit(endpointRequest);
                    return;
                }
                case 5: {
                    PendingHolder messageQueue = (PendingHolder)this.payload;
                    ArrayList list;
                    // The check and the take happen under one lock. Two runs on the same holder
                    // therefore cannot both take one pending tracker, and the later run returns at
                    // the null check.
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
                    // The maps load after the lock is released, so loadMap never runs while
                    // holding the holder's lock.
                    for (; i < i2; i++) {
                        ((MapLoadTracker)list.get(i)).loadMap();
                    }
                    return;
                }
                default: {
                    // Any task kind not listed above reaches this branch, and its payload must be
                    // a serializer.
                    MapsStateSerializer serializer = (MapsStateSerializer)this.payload;
                    serializer.owner.flush();
                    return;
                }
            }
    }
}
