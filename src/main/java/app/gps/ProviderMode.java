/*
 * Provider choices that LocationController.applyProviders maps by ordinal, so constant order
 * matters.
 */
package app.gps;

public enum ProviderMode {
  PASSIVE,
  GPS,
  GPS_AND_NETWORK;
}
