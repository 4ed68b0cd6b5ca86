/*
 * Immutable map state for a marker: a center coordinate, marker style, timing, zoom bounds, layer
 * type and an item collection. Its three anchor fields are all fixed to the EmptyPayload
 * singleton. createDefault() returns a Descriptors builder preset with every field except center,
 * and the static block adds a (0, 0) center to build DEFAULT_INSTANCE. equals, hashCode and
 * toString use a fixed field order that includes constant slots for properties this class always
 * reports as null or false.
 */
package app.map2;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.util.Objects;

import app.messages4.Defaults;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;
import collect.Log2;

import app.ads.AdsBadge;
import app.core3.EmptyPayload;
import solver.core.BitMask;

public final class MapState {

  public final h0_2 center;
  public final MarkerStyle style;
  public final long timestamp;
  public final long duration;
  public final EmptyPayload anchor;
  public final int zoom;
  public final boolean visible;
  public final int layerType;
  public final int alpha;
  public final int padding;
  public final DefaultState items;
  public final int minZoom;
  public final int maxZoom;
  public final EmptyPayload primaryAnchor;
  public final EmptyPayload secondaryAnchor;
  /**
   * Built once at class load from createDefault() with a (0, 0) center.
   */
  public static final MapState DEFAULT_INSTANCE;
  public static final int DEFAULT_FLAGS;
  /**
   * Transient and volatile, and left out of equals, hashCode and toString.
   */
  public transient volatile AdsBadge cachedValue;
  public transient volatile boolean initialized;

  static {
    // createDefault() leaves center unset, so it is filled in here before build().
    Descriptors createDefault = createDefault();
    createDefault.center = new h0_2(0.0d, 0.0d);
    DEFAULT_INSTANCE = createDefault.build();
    DEFAULT_FLAGS = Defaults.DEFAULT_VALUE.getNumber();
  }

  /**
   * Rejects a null center, style or items, and a layerType of 0, where throw null raises
   * NullPointerException. The anchors are not parameters: all three are EmptyPayload.INSTANCE.
   */
  public MapState(h0_2 latLng, MarkerStyle markerStyle, long j, long j2, int i, boolean z, int i2, int i3, int i4, DefaultState defaultState, int i5, int i6) {
    Objects.requireNonNull(latLng);
    this.center = latLng;
    Objects.requireNonNull(markerStyle);
    this.style = markerStyle;
    this.timestamp = j;
    this.duration = j2;
    this.anchor = EmptyPayload.INSTANCE;
    this.zoom = i;
    this.visible = z;
    if (i2 == 0) {
      throw null;
    } else {
      this.layerType = i2;
      this.alpha = i3;
      this.padding = i4;
      Objects.requireNonNull(defaultState);
      this.items = defaultState;
      this.minZoom = i5;
      this.maxZoom = i6;
      this.primaryAnchor = this.anchor;
      this.secondaryAnchor = this.primaryAnchor;
    }
  }

  /** A builder of a highlighted entity's map state (NavigationMapController). */
  public static MapStateBuilder newBuilder() {
    return new MapStateBuilder();
  }

  /**
   * Marks each preset value in setFlags as it goes, so the bits run from 1 through 1024, 2047 in
   * total. center gets neither a bit nor a value.
   */
  public static Descriptors createDefault() {
    Descriptors builder = new Descriptors();
    builder.timestamp = 0L;
    short s = (short) (builder.setFlags | 1);
    builder.duration = 0L;
    builder.zoom = Integer.MIN_VALUE;
    builder.setFlags = (short) (s | 2 | 4 | 8);
    // toString names layerType 2 PLACEMARK.
    builder.layerType = 2;
    builder.alpha = Defaults.DEFAULT_VALUE.getNumber();
    builder.setFlags |= 32;
    builder.padding = Defaults.DEFAULT_VALUE.getNumber();
    builder.setFlags |= 64;
    Log2 sharedEntry = DefaultState.shared;
    ActivityDefaults emptyItems = ActivityDefaults.INSTANCE;
    Objects.requireNonNull(emptyItems);
    // items defaults to the ActivityDefaults singleton, which requireNonNull checks before it is
    // stored.
    builder.items = emptyItems;
    builder.minZoom = 0;
    builder.setFlags |= 512;
    builder.maxZoom = Defaults.DEFAULT_VALUE.getNumber();
    builder.setFlags |= 1024;
    builder.setFlags = (short) (builder.setFlags | 128 | 256);
    builder.style = MarkerStyle.NORMAL;
    builder.visible = true;
    builder.setFlags = (short) (builder.setFlags | 16);
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof MapState) {
      MapState that = (MapState) obj;
      // Anchors are compared by identity, which always matches since every instance holds
      // EmptyPayload.INSTANCE. layerType goes through BitMask.equal and items through
      // CollectionUtils.equal.
      if (this.center.equals(that.center) && this.style.equals(that.style) && this.timestamp == that.timestamp && this.duration == that.duration
          && this.anchor == that.anchor && this.zoom == that.zoom && this.visible == that.visible && BitMask.equal(this.layerType, that.layerType)
          && this.alpha == that.alpha && this.padding == that.padding && CollectionUtils.equal(this.items, that.items)
          && this.minZoom == that.minZoom && this.maxZoom == that.maxZoom && this.primaryAnchor == that.primaryAnchor
          && this.secondaryAnchor == that.secondaryAnchor) {
        return true;
      }
    }
    return false;
  }

  // 1237 and 2040732332 are the hashes of the fixed false and EmptyPayload properties;
  // a doubled * 1000003 step stands for an always-null property
  @Override
  public final int hashCode() {
    // center's hash is XORed with 1000003 before the first multiply, the same seed step the other
    // value classes here use.
    int h = (this.center.hashCode() ^ 1000003) * 1000003 * 1000003 ^ this.style.hashCode();
    // Longs fold to an int as high bits XOR low bits, as Long.hashCode does. For example, a
    // timestamp of 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4.
    h = h * 1000003 ^ (int) (this.timestamp ^ (this.timestamp >>> 32));
    h = h * 1000003 ^ (int) (this.duration ^ (this.duration >>> 32));
    h = h * 1000003 ^ 1237;
    h = h * 1000003 ^ 2040732332;
    h = h * 1000003 ^ this.zoom;
    h = h * 1000003 ^ (this.visible ? 1231 : 1237);
    h = h * 1000003 ^ BitMask.hash(this.layerType);
    h = h * 1000003 * 1000003 ^ this.alpha;
    h = h * 1000003 ^ this.padding;
    h = h * 1000003 ^ this.items.hashCode();
    h = h * 1000003 * 1000003 ^ 1237;
    h = h * 1000003 ^ 1237;
    h = h * 1000003 ^ this.minZoom;
    h = h * 1000003 ^ this.maxZoom;
    // The last two constants stand for primaryAnchor and secondaryAnchor, so the anchors' own
    // hashes never enter the result.
    h = h * 1000003 ^ 2040732332;
    return h * 1000003 ^ 2040732332;
  }

  @Override
  public final String toString() {
    String centerText = String.valueOf(this.center);
    String styleText = String.valueOf(this.style);
    String anchorText = String.valueOf(this.anchor);
    // Only codes 1 and 2 have names, and any other code prints "null".
    String layerTypeText = switch (this.layerType) {
      case 1 -> "LAYER_MARKERS";
      case 2 -> "PLACEMARK";
      default -> "null";
    };
    String itemsText = String.valueOf(this.items);
    String primaryAnchorText = String.valueOf(this.primaryAnchor);
    String secondaryAnchorText = String.valueOf(this.secondaryAnchor);
    // Capacity sums every piece, its separators and the literal placeholder strings, so the
    // builder should not need to grow.
    StringBuilder sb = new StringBuilder(centerText.length() + 3 + "null".length() + 2 + styleText.length() + 2
        + String.valueOf(this.timestamp).length() + 2 + String.valueOf(this.duration).length() + 2
        + String.valueOf(false).length() + 2 + anchorText.length() + 2 + String.valueOf(this.zoom).length() + 2
        + String.valueOf(this.visible).length() + 2 + layerTypeText.length() + 8 + String.valueOf(this.alpha).length() + 2
        + String.valueOf(this.padding).length() + 2 + itemsText.length() + 8 + String.valueOf(false).length() + 2
        + String.valueOf(false).length() + 2 + String.valueOf(this.minZoom).length() + 2
        + String.valueOf(this.maxZoom).length() + 2 + 2 + primaryAnchorText.length() + secondaryAnchorText.length() + 1);
    sb.append("{");
    sb.append(centerText);
    // The literal "null" and "false" pieces fill the constant slots in the same order hashCode
    // uses.
    sb.append(", null, ");
    sb.append(styleText);
    sb.append(", ");
    sb.append(this.timestamp);
    sb.append(", ");
    sb.append(this.duration);
    sb.append(", false, ");
    sb.append(anchorText);
    sb.append(", ");
    sb.append(this.zoom);
    sb.append(", ");
    sb.append(this.visible);
    sb.append(", ");
    sb.append(layerTypeText);
    sb.append(", null, ");
    sb.append(this.alpha);
    sb.append(", ");
    sb.append(this.padding);
    sb.append(", ");
    sb.append(itemsText);
    sb.append(", null, false, false, ");
    sb.append(this.minZoom);
    sb.append(", ");
    sb.append(this.maxZoom);
    sb.append(", ");
    sb.append(primaryAnchorText);
    sb.append(", ");
    sb.append(secondaryAnchorText);
    sb.append("}");
    return sb.toString();
  }

}
