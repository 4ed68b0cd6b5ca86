/*
 * Reacts to two sources, chosen by kind. Kind 0 watches the update stream of a MetadataStore, and
 * any other kind handles LongValueMessage results registered through a ServiceBinder. start
 * registers this listener and stop removes it for its kind. onUpdate runs under the owner's lock,
 * and each branch calls scheduleRequest with no delay: code 6 when the metadata changes, code 8
 * when newer server data arrives.
 */
package app.fenvorio;

import app.async.DetailsMessage;
import app.async.ListenerFuture;
import app.clearcut.BooleanGauge;
import app.future.DefaultSink;
import hp.ResponseStatus;
import config.ClientConfig;
import app.longmsg.LongValueMessage;
import app.navigation.decor.DispatchRunnable;
import app.paramsmetrics.ClientParamsMetrics;
import app.routing.MetadataStore;
import app.startup.ServiceBinder;
import app.stats.StatsSink;

import java.util.Objects;

/** Asks the owner for a new request when the observed value changes or newer server data arrives. */
public final class ConfigListener implements Lifecycle2, DetailsMessage {
  /**
   * 0 selects the metadata branch in each method; every other value selects the server-state
   * branch.
   */
  public final int kind;
  public final RouteRefresher owner;
  public final ClientConfig provider;

  public ConfigListener(RouteRefresher routeRefresher, ClientConfig configProvider, int i) {
    this.kind = i;
    this.owner = routeRefresher;
    this.provider = configProvider;
  }

  @Override
  public final void onUpdate(ListenerFuture listenableFuture) {
    switch (kind) {
      case 0:
        ResponseStatus metadata = (ResponseStatus) listenableFuture.getValue();
        RouteRefresher routeRefresher = owner;
        synchronized (routeRefresher.lock) {
          // Equal metadata, including the same value delivered again, schedules nothing; only a
          // change stores the new value and asks for a request.
          if (!Objects.equals(routeRefresher.currentParams, metadata)) {
            routeRefresher.currentParams = metadata;
            metadata.getClass();
            routeRefresher.scheduleRequest(0L, 6, null, null, null);
          }
        }
        break;
      default:
        RouteRefresher routeRefresher2 = owner;
        synchronized (routeRefresher2.lock) {
          LongValueMessage lastReportedProjectClientState =
              (LongValueMessage) listenableFuture.getValue();
          // A null state is ignored. With the owner's lastServerTime at 100 and 150 received, z is
          // true, the gauge records true, and a request is scheduled. A received timestamp of 0
          // skips the gauge, and this method never updates lastServerTime itself.
          if (lastReportedProjectClientState != null) {
            long lastServerTime = lastReportedProjectClientState.timestamp;
            boolean z = routeRefresher2.lastServerTime < lastServerTime;
            if (lastServerTime != 0L) {
              ((BooleanGauge)
                      ((StatsSink) routeRefresher2.componentProvider.get())
                          .metric(ClientParamsMetrics.newerServerData))
                  .setFlag(z);
            }
            if (z) {
              routeRefresher2.scheduleRequest(0L, 8, null, null, null);
            }
          }
        }
        break;
    }
  }

  @Override
  public final void start() {
    switch (kind) {
      case 0:
        ((MetadataStore) provider.get()).state.updates
            .addListener(this, DefaultSink.INSTANCE);
        break;
      default:
        ((ServiceBinder) owner.extraProvider.get())
            .register(new DispatchRunnable(17, this), DefaultSink.INSTANCE);
        break;
    }
  }

  @Override
  public final void stop() {
    switch (kind) {
      case 0:
        ((MetadataStore) provider.get()).state.updates.removeListener(this);
        break;
      default:
        ((ListenerFuture) provider.get()).removeListener(this);
        break;
    }
  }
}
