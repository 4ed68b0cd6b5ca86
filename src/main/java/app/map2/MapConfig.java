/*
 * Immutable map configuration holding a style source, projection and device-type codes, a place
 * filter, two booleans and a tile-source label. It also has three mutable GL view fields that stay
 * outside equality. defaults() returns a MapConfigBuilder with every constructor value preset and
 * its flag byte at 7, the value build() requires. equals, hashCode and toString follow one fixed
 * field order, with a constant false slot between nightMode and trafficEnabled.
 */
package app.map2;

import app.core3.Endpoint;

import app.cache.CacheLabel;

import gps.LocationProviderFactory;

import solver.core.BitMask;

public final class MapConfig {
  public final Endpoint mapStyle;
  public final int projection;
  public final int deviceType;
  public final PlaceFilter filter;
  public final boolean nightMode;
  public final boolean trafficEnabled;
  public final CacheLabel tileSource;
  /** The map's GL view preferences (EnvironmentProvider kind 0): a texture view, the frame mode and a delay of scheduled frames. */
  public boolean preferTextureView;
  /**
   * The constructor does not set frameMode or frameDelay, so they start at 0 and false. They take
   * no part in equals, hashCode or toString.
   */
  public int frameMode;
  public boolean frameDelay;

  public boolean usesFrameDelay() {
    return frameDelay;
  }
  /**
   * mapStyle is typed as DetailsMessage here, though the field is an Endpoint. projection and
   * deviceType are codes whose names toString lists: projection 1–3, deviceType 1–5.
   */
  public MapConfig(DetailsMessage mapStyle, int projection, int deviceType, PlaceFilter filter, boolean nightMode, boolean trafficEnabled, CacheLabel tileSource) {
    this.mapStyle = mapStyle;
    this.projection = projection;
    this.deviceType = deviceType;
    this.filter = filter;
    this.nightMode = nightMode;
    this.trafficEnabled = trafficEnabled;
    this.tileSource = tileSource;
  }
  
  public static MapConfigBuilder defaults() {
    MapConfigBuilder builder = new MapConfigBuilder();
    builder.primaryValue = 1;
    builder.secondaryValue = 2;
    builder.visible = false;
    // A new builder's setFlags is 0, so this gives 0x6, and the later OR with 0x1 makes 7, the
    // exact value build() checks. In toString's naming, projection 1 is DEFAULT and device type 2
    // is PHONE_MAIN.
    byte flags = (byte) (0x2 | (byte) (builder.setFlags | 0x4));
    builder.tag = new CacheLabel("GL-Map");
    builder.sourceParams = LocationProviderFactory.DEFAULT_FILTER;
    builder.label = DetailsMessage.TRUE_0;
    // When build() runs, enabled becomes nightMode and visible (false above) becomes
    // trafficEnabled.
    builder.enabled = true;
    builder.setFlags = (byte) (0x1 | flags);
    return builder;
  }
  
  /**
   * True for the EMBEDDED (2) and PROJECTED (3) codes. DEFAULT and unknown codes give false.
   */
  public final boolean isProjectedOrEmbedded() {
    return projection == 2 || projection == 3;
  }
  
  @Override
  public final boolean equals(Object obj) {
    MapConfig that;
    if (obj == this) {
      return true;
    }
    // Checks fields in declaration order and stops at the first mismatch. projection and
    // deviceType go through BitMask.equal rather than ==.
    if (!(obj instanceof MapConfig) || !this.mapStyle.equals((that = (MapConfig) obj).mapStyle) || !BitMask.equal(this.projection, that.projection) || !BitMask.equal(this.deviceType, that.deviceType) || !this.filter.equals(that.filter) || this.nightMode != that.nightMode || this.trafficEnabled != that.trafficEnabled || !this.tileSource.equals(that.tileSource)) {
      return false;
    }
    return true;
  }
  
  // 1237 is the hash of an always-false property between nightMode and trafficEnabled
  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash. tileSource contributes
    // only its name's hash, and booleans give 1231 for true and 1237 for false.
    return ((((((((((((((this.mapStyle.hashCode() ^ 1000003) * 1000003) ^ BitMask.hash(this.projection)) * 1000003) ^ BitMask.hash(this.deviceType)) * 1000003) ^ this.filter.hashCode()) * 1000003) ^ (this.nightMode ? 1231 : 1237)) * 1000003) ^ 1237) * 1000003) ^ (this.trafficEnabled ? 1231 : 1237)) * 1000003) ^ this.tileSource.name.hashCode();
  }
  
  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.mapStyle);
    // Codes outside the listed ranges print as "null" rather than failing.
    String topDown = switch (this.projection) {
      case 1 -> "DEFAULT";
      case 2 -> "EMBEDDED";
      case 3 -> "PROJECTED";
      default -> "null";
    };
    String entryClass = switch (this.deviceType) {
      case 1 -> "UNSPECIFIED";
      case 2 -> "PHONE_MAIN";
      case 3 -> "CAR_MAIN";
      case 4 -> "CAR_LIMITED";
      case 5 -> "CAR_CLUSTER";
      default -> "null";
    };
    String valueOf2 = String.valueOf(this.filter);
    String valueOf3 = String.valueOf(this.tileSource);
    // The capacity sums each piece's length plus its separators, so the builder need not grow
    // while appending.
    StringBuilder sb = new StringBuilder(valueOf.length() + 3 + topDown.length() + 2 + entryClass.length() + 2 + valueOf2.length() + 2 + String.valueOf(this.nightMode).length() + 2 + String.valueOf(false).length() + 2 + String.valueOf(this.trafficEnabled).length() + 2 + valueOf3.length() + 1);
    sb.append("{");
    sb.append(valueOf);
    sb.append(", ");
    sb.append(topDown);
    sb.append(", ");
    sb.append(entryClass);
    sb.append(", ");
    sb.append(valueOf2);
    sb.append(", ");
    sb.append(this.nightMode);
    sb.append(", false, ");
    sb.append(this.trafficEnabled);
    sb.append(", ");
    sb.append(valueOf3);
    sb.append("}");
    return sb.toString();
  }
}
