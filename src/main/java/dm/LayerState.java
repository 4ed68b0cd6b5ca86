/*
 * Value object whose layer is always TERRAIN; equals compares only layer, while hashCode and
 * toString also fold in a constant false.
 */
package dm;

import app.phenotype2.EnumMappings;

public final class LayerState {
  public final MapLayer layer = MapLayer.TERRAIN;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LayerState) {
      LayerState other = (LayerState) o;
      if (this.layer.equals(other.layer)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 1237 is Boolean.hashCode(false), so this mixes the layer hash with a fixed false component.
    return (1000003
        * (layer.hashCode() ^ 1000003)
        ^ 1237);
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(layer);
    // For TERRAIN the capacity is 7 + 3 + 5 + 1 = 16, which fits "{", the seven-letter name and ",
    // false}".
    int length = valueOf.length() + 3 + String.valueOf(false).length();
    return EnumMappings.joinThree("{", valueOf, ", false}", new StringBuilder(length + 1));
  }
}
