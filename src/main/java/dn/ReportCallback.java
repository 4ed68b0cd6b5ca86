/*
 * Receives the outcome of the fetch that TrafficManager.requestReport starts, holding the route,
 * cell and forceRefresh captured at that moment. onSuccess publishes the ClientInfo result to the
 * manager's locationHolder. When a route was captured, it also hands a TrafficTask to the
 * manager's ReportStore to rebuild the stored report list. onFailure changes no state.
 */
package dn;

import app.map.ClientInfo;

import futures.DirectExecutor;
import app.future.GlyphRasterizer;

import hp.RouteKey;

import tormera.CellId;

import java.util.concurrent.Executor;

import app.core3.Holder;
import app.core3.IntValue;

import collect.ActivityDefaults;

public final class ReportCallback implements GlyphRasterizer {
  public final RouteKey route;
  public final CellId cellId;
  public final boolean forceRefresh;
  public final TrafficManager manager;

  public ReportCallback(
      TrafficManager manager,
      RouteKey routeKey,
      CellId cellId,
      boolean forceRefresh
      ) {
    this.route = routeKey;
    this.cellId = cellId;
    this.forceRefresh = forceRefresh;
    this.manager = manager;
  }

  @Override
  public final void onSuccess(Object value) {
    ClientInfo result = (ClientInfo) value;
    ActivityDefaults incidentTypes = TrafficManager.INCIDENT_TYPES;
    IntValue wrapped = Holder.wrap(result);

    TrafficManager manager = this.manager;
    manager.locationHolder.publish(wrapped);
    RouteKey route = this.route;
    // A null route means no navigation snapshot had arrived when the request was built; in that
    // case the result is still published but nothing is stored.
    if (route != null) {
      Executor executor;
      // The executor choice matches the one the manager's constructor makes for its own listeners.
      if (manager.useMainThread) {
        executor = manager.mainExecutor;
      } else {
        executor = DirectExecutor.INSTANCE;
      }
      manager.locationProvider.updateData(
          new TrafficTask(manager, route, forceRefresh, result, cellId),
          executor);
    }
  }

  @Override
  public final void onFailure(Throwable error) {
    ActivityDefaults incidentTypes = TrafficManager.INCIDENT_TYPES;
  }
}
