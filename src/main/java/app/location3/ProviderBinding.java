package app.location3;

import app.feature.Feature;
import eventbus.BaseTask;
import location.updates.LocationStateEvent;
import threading.ThreadExecutors;

/**
 * Holds a back-reference to the owning WifiLocationProvider. It is the provider's bus handler for
 * the polled location state: the provider is enabled while the network provider gives Wi-Fi fixes.
 */
public final class ProviderBinding extends BaseTask {

  public final WifiLocationProvider provider;

  public ProviderBinding(WifiLocationProvider provider) {
    super(LocationStateEvent.class, provider, ThreadExecutors.LOCATION_THREAD, null);
    this.provider = provider;
  }

  @Override
  public void dispatch(Feature event) {
    synchronized (provider.lock) {
      // wifiMode 3: the network provider is on and Wi-Fi is on or can always scan.
      provider.enabled = ((LocationStateEvent) event).status.wifiMode == 3;
      provider.refreshUpdates();
    }
  }
}
