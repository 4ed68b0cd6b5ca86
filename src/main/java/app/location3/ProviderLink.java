/*
 * Holds a final back-reference to its WifiLocationProvider and nothing else.
 */
package app.location3;

public final class ProviderLink {
  public final WifiLocationProvider provider;

  public ProviderLink(WifiLocationProvider provider) {
    this.provider = provider;
  }
}
