package config.collection;

import data.table.Constants;

public abstract class ConfigDefaults {
  /**
   * Assigned in the static block, so it is not a compile-time constant. Reading it from another
   * class runs this initialiser.
   */
  public static final int VERSION;

  static {
    VERSION = 0;
    // Reads Constants so that it is initialized together with this class.
    int tableVersion = Constants.VALUE;
  }
}
