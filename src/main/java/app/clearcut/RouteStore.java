/*
 * Controller that gives each FeatureType its own MetricCache and lets a Feature resolve against
 * the cache for its type. Every cache is built without a parent, so counters created from them
 * carry no metric and record nothing. The account, event, reset and flush callbacks do nothing,
 * and each listener it returns is a new Condition2.
 */
package app.clearcut;

import android.accounts.Account;

import app.identity.scope.MetricRoot;
import app.logging2.EventWrapper;
import app.metrics2.Feature;
import app.metrics2.FeatureType;
import metrics.FeatureList;
import app.metricsapi.ClearcutController;
import stats.MetricEvent;
import app.metricsapi.MetricListener;

import java.util.EnumMap;

public final class RouteStore implements ClearcutController {
   public final EnumMap statsByType;

   public RouteStore() {
      this.statsByType = new EnumMap(FeatureType.class);

      for (FeatureType type : FeatureType.values()) {
         this.statsByType.put(type, new MetricCache((MetricRoot)null));
      }
   }

   @Override
   public final synchronized Object resolve(Feature feature) {
      MetricCache stats = (MetricCache)this.statsByType.get(feature.featureType);
      // Throws NullPointerException when the feature has no type; every real FeatureType already
      // got a cache in the constructor.
      stats.getClass();
      return feature.resolve(stats);
   }

   @Override
   public final void onAccountEvent(Account account, EventWrapper event) {
   }

   @Override
   public final void reset() {
   }

   @Override
   public final void onEvent(FeatureList log, MetricEvent event) {
   }

   @Override
   public final void flush() {
   }

   @Override
   public final MetricListener newListener() {
      return new Condition2();
   }
}
