package app.location3;

/**
 * Holds a back-reference to the owning WifiLocationProvider.
 */
public final class ProviderBinding {

  public final WifiLocationProvider provider;

  public ProviderBinding(WifiLocationProvider provider) {
    this.provider = provider;
  }
}
