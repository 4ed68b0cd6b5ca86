package models;

import app.messages4.Waypoint;
import app.messages4.WaypointList;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;

import idsets.Snapshot;

import labels.LabelInput;

/**
 * Resolves the model a label is drawn from, for a waypoint or a layer model key, at a level
 * offset from the label's own (negative offsets count as 0).
 */
public interface ModelSource {
    am_2 getModel(Waypoint path, LabelInput input, int levelDelta);

    /** Same as getModel, with the id filter snapshot given. */
    am_2 resolveModel(Waypoint path, LabelInput input, Snapshot snapshot, int levelDelta);

    am_2 getModelForKey(WaypointList layerModelKey, LabelInput input, int levelDelta);
}
