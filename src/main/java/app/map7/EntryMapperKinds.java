package app.map7;

import fz.NumberedNames;

import java.util.Map;
import java.util.function.Function;

import app.messages4.NumberedEnum;

import map.render.CameraController;

import core.ValuePair;

import app.polyline.IndexedEntry;

import y9.KeyHolder;

/**
 * EntryMapper's kinds 6, 7 and 10: out of the build until their types (the camera controller's tile
 * planner, NumberedNames, IndexedEntry and KeyHolder) exist; each then moves back to EntryMapper.
 */
public final class EntryMapperKinds implements Function {
  public static final EntryMapperKinds LOCATION_OF = new EntryMapperKinds(6);

  /** Returns the name of a numbered enum value. */
  public static final EntryMapperKinds LOCATION_TYPE = new EntryMapperKinds(7);

  /** Maps a map entry to an indexed entry. */
  public static final EntryMapperKinds MAP_ENTRY_TO_BATCH = new EntryMapperKinds(10);

  public final int kind;

  public EntryMapperKinds(int kind) {
    this.kind = kind;
  }

  /**
   * The key must hold an Integer; a null key value fails on unboxing.
   */
  private static IndexedEntry mapEntryToBatch(Object input) {
    Map.Entry batchEntry = (Map.Entry) input;
    Object idx = ((ValuePair) batchEntry.getValue()).first;
    Object eventId = ((ValuePair) batchEntry.getValue()).second;
    int headerId = (Integer) ((KeyHolder) batchEntry.getKey()).key.get();
    return new IndexedEntry(headerId, idx, eventId);
  }

  @Override
  public final Object apply(Object val) {
    return switch (this.kind) {
      case 6 -> ((CameraController) val).getTilePlanner().second;
      case 7 -> NumberedNames.toName((NumberedEnum) val);
      case 10 -> mapEntryToBatch(val);
      default -> throw new AssertionError("EntryMapperKinds holds kinds 6, 7 and 10 only, not " + kind);
    };
  }
}
