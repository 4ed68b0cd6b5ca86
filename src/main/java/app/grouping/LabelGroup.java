package app.grouping;

/** Identifies the group of labels a tile belongs to; TileKey compares it with equals. */
public interface LabelGroup {
}
