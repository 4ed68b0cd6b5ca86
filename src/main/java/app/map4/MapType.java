package app.map4;

/** Primary and auxiliary cluster map types. */
public enum MapType {
  /**
   * Declared first, so ordinal() is 0; AUXILIARY_CLUSTER_MAP is 1.
   */
  PRIMARY_MAP,
  AUXILIARY_CLUSTER_MAP,
}
