package app.config4;

import app.core3.IntValue;

/** Reads the {@link ConfigMessage} from a stored value. */
public final class ConfigAccessor {
  public final IntValue holder;

  public ConfigAccessor(IntValue holder) {
    this.holder = holder;
  }

  public final ConfigMessage getConfig() {
    return (ConfigMessage) holder.read(ConfigMessage.DEFAULT_INSTANCE);
  }
}
