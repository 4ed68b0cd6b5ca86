/*
 * Adapts a Scorer to the EventHandler interface. Each event goes to
 * CommonUtils.selectBestCandidate with the node and scorer fixed at construction and a null fifth
 * argument, and the boolean it returns comes back unchanged.
 */
package app.callout;

import app.core4.ServiceHolder;
import app.values2.LongId;
import common.CommonUtils;
import app.scoring.Scorer;
import nav.events.EventContext;
import nav.events.EventHandler;

public final class DelegatingValidity implements EventHandler {
   public final com.google.android.libraries.navigation.internal.pk.n0_2 node;
   public final Scorer evaluator;

   public DelegatingValidity(com.google.android.libraries.navigation.internal.pk.n0_2 node, Scorer evaluator) {
      this.node = node;
      this.evaluator = evaluator;
   }

   @Override
   public final boolean handle(LongId id, EventContext context, ServiceHolder services) {
      com.google.android.libraries.navigation.internal.pk.n0_2 point = this.node;
      return CommonUtils.selectBestCandidate(id, context, this.evaluator, point, null, services);
   }

   @Override
   public final boolean dispatch(LongId id, EventContext context, ServiceHolder services) {
      // dispatch and handle share one path, so any change to handle changes both.
      return this.handle(id, context, services);
   }
}
