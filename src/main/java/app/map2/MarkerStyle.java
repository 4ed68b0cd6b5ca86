/*
 * Marker styles a map state carries; MapState defaults to NORMAL.
 */
package app.map2;

public enum MarkerStyle {
  NORMAL,
  AD,
  MINI,
  AD_PURPLE,
  CUSTOM_ICON,
  AD_GREEN,
  NAMED_STYLE;

  MarkerStyle() {
  }
}
