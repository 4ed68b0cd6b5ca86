package app.map7;

import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.function.Function;

import app.messages4.NumberedEnum;

import app.proto13.Progress;

import app.alerts2.PolylineWithTimestamp;

import labels.TextureGroupInfo;

/**
 * Accessor and mapping functions, selected by kind. Kinds 6, 7 and 10, whose types are not in the
 * build, are in EntryMapperKinds.
 */
public final class EntryMapper implements Function {
  /** Extracts the serialized size of a backlog entry. */
  public static final EntryMapper ENTRY_SIZE = new EntryMapper(0);

  /** Extracts the sequence id of a backlog entry. */
  public static final EntryMapper ENTRY_ID = new EntryMapper(1);

  /** Extracts the sequence id of a backlog entry, used for ordering. */
  public static final EntryMapper ENTRY_ORDER = new EntryMapper(2);

  /** Extracts the serialized size of a backlog entry. */
  public static final EntryMapper ENTRY_BYTES = new EntryMapper(3);

  /** Extracts the number of a numbered enum value. */
  public static final EntryMapper EVENT_COUNT = new EntryMapper(4);

  public static final EntryMapper PARCELABLE_OF = new EntryMapper(5);

  public static final EntryMapper PARCELABLE_VALUE = new EntryMapper(8);

  public static final EntryMapper PARCELABLE_COPY = new EntryMapper(9);

  public static final EntryMapper ITEM_OF_LOCATION = new EntryMapper(11);

  /** Returns a copy of a texture group info. */
  public static final EntryMapper REQUEST_COPY = new EntryMapper(12);

  /** Returns a Progress object's title. */
  public static final EntryMapper RESULT_VALUE = new EntryMapper(13);

  /** Returns a Progress object's title. */
  public static final EntryMapper RESULT_SOURCE = new EntryMapper(14);

  /**
   * Fixed at construction; it must be one of the values handled in apply.
   */
  public final int kind;

  public EntryMapper(int kind) {
    this.kind = kind;
  }

  /**
   * Only the texture group is copied; isIcon and anchorOffset are passed on unchanged.
   */
  private static Object mapToCopy(Object input) {
    TextureGroupInfo heatmapInput = (TextureGroupInfo) input;
    ey_2 originalTextureGroup = heatmapInput.textureGroup;
    ey_2 copyTextureGroup = new ey_2(originalTextureGroup);
    return new TextureGroupInfo(
            copyTextureGroup, heatmapInput.isIcon, heatmapInput.anchorOffset);
  }

  private static Object mapEventToInfo(Object o) {
    PolylineWithTimestamp polyline = (PolylineWithTimestamp) o;
    return com.bumptech.glide.e_2.f(polyline);
  }

  @Override
  public final Object apply(Object val) {
    // The kind picks the behavior: kinds 0 and 3 both give sizeBytes, 1 and 2 both give
    // sequenceId, and any kind above 13 acts like 14. An input of the wrong type throws
    // ClassCastException.
    return switch (this.kind) {
      // Results come back boxed as Long or Integer, which lets Comparator.comparing in
      // BatchBacklog order entries by them.
      case 0 -> ((BatchEntry) val).sizeBytes;
      case 1 -> ((BatchEntry) val).sequenceId;
      case 2 -> ((BatchEntry) val).sequenceId;
      case 3 -> ((BatchEntry) val).sizeBytes;
      case 4 -> ((NumberedEnum) val).getNumber();
      case 5 -> ((n0_2) val).r();
      case 8 -> ((n0_2) val).r();
      case 9 -> ((n0_2) val).r();
      case 11 -> mapEventToInfo(val);
      case 12 -> mapToCopy(val);
      case 13 -> ((Progress) val).title;
      case 6, 7, 10 -> throw new AssertionError("EntryMapper kind " + kind + " waits in EntryMapperKinds");
      default -> ((Progress) val).title;
    };
  }
}
