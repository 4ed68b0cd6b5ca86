/*
 * Mutable builder shared by two targets: build() produces a MapConfig and buildAlt() a
 * ChannelSpec, both from the same untyped fields. setFlags records which required values have been
 * given.
 */
package app.map2;

import app.core3.Holder;
import app.core3.IntValue;

import kn.ChannelSpec;

import app.cache.CacheLabel;

import java.util.Objects;

public final class MapConfigBuilder {
  /**
   * label, sourceParams and tag are untyped. build() casts them to DetailsMessage, PlaceFilter and
   * CacheLabel, while buildAlt() casts them to String, Holder and Holder.
   */
  public Object label;
  public Object sourceParams;
  public Object tag;
  public int primaryValue;
  public int secondaryValue;
  public byte setFlags; // bit set of the required properties already given
  public boolean enabled;
  public boolean visible;
  
  public void setLabel(String label) {
    Objects.requireNonNull(label);
    this.label = label;
  }
  
  public MapConfig build() {
    DetailsMessage mapStyle;
    int projection;
    int deviceType;
    PlaceFilter filter;
    CacheLabel tileSource;
    // Requires setFlags to equal 7 exactly, not merely contain those bits, plus non-null objects
    // and nonzero ints. Any miss throws IllegalStateException.
    if (setFlags == 7 && (mapStyle = (DetailsMessage) this.label) != null && (projection = this.primaryValue) != 0 && (deviceType = this.secondaryValue) != 0 && (filter = (PlaceFilter) this.sourceParams) != null && (tileSource = (CacheLabel) this.tag) != null) {
      return new MapConfig(mapStyle, projection, deviceType, filter, this.enabled, this.visible, tileSource);
    }
    throw new IllegalStateException();
  }
  
  public void setSecondaryValue(int secondaryValue) {
    this.secondaryValue = secondaryValue;
    setFlags |= 2;
  }
  
  /**
   * Wraps the int in an IntValue and leaves setFlags unchanged.
   */
  public void setNumber(int match) {
    Integer boxed = match;
    this.sourceParams = new IntValue(boxed);
  }
  
  public ChannelSpec buildAlt() {
    String name;
    // Needs all four bits (15) and a non-null String label. The other values pass through
    // unchecked.
    if (setFlags == 15 && (name = (String) this.label) != null) {
      return new ChannelSpec(name, this.primaryValue, this.secondaryValue, (Holder) this.sourceParams, this.enabled, this.visible, (Holder) this.tag);
    }
    throw new IllegalStateException();
  }
}
