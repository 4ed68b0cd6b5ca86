package maplabels;

/** Type only: a corner label of a map (maps.camera.MapController.setCorners); no file calls a member of it. */
public interface LabelEntry {
}
