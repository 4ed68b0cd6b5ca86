package app.map2;

import app.core3.Holder;

import kn.ChannelSpec;

import java.util.Objects;

/**
 * The notification-channel kind of MapConfigBuilder: the same builder fields, ending in a
 * ChannelSpec. Kept apart so the channels do not wait on the map config's types.
 */
public final class ChannelSpecBuilder {
  public Object label;
  public Object sourceParams;
  public Object tag;
  public int primaryValue;
  public int secondaryValue;
  public byte setFlags; // bit set of the required properties already given
  public boolean enabled;
  public boolean visible;

  /**
   * Rejects null but sets no bit in setFlags.
   */
  public void setLabel(String label) {
    Objects.requireNonNull(label);
    this.label = label;
  }

  public void setSecondaryValue(int secondaryValue) {
    this.secondaryValue = secondaryValue;
    // Bit 2 marks secondaryValue as given.
    setFlags |= 2;
  }

  public ChannelSpec buildAlt() {
    String name;
    // Needs bits 1, 2, 4 and 8 and a label.
    if (setFlags == 15 && (name = (String) this.label) != null) {
      return new ChannelSpec(name, this.primaryValue, this.secondaryValue, (Holder) this.sourceParams, this.enabled, this.visible, (Holder) this.tag);
    }
    throw new IllegalStateException();
  }
}
