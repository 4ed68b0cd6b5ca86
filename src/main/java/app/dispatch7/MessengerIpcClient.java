package app.dispatch7;

import app.guidance.NavigationState;
import app.proto4.Config;
import app.route.RouteProgress;
import app.session.GuidanceInfo;

/**
 * The meaning of entries, index, count and pending depends on kind, which each constructor fixes:
 * 0 is the IPC queue, 2 the future chain, 5 the property list, 7 the slot distributor and 9 the
 * locale/filename bundle request. Those roles (and AsyncCallable, the future chain's) wait in
 * MessengerIpcClientKinds, out of the build, until their classes exist; the builder role made by a kind alone
 * (kind 1 in NavigationState.createDefault: the fields and buildRequest; also the guidance status that
 * app.guidance4.GuidanceInstructionController fills) is here.
 */
public final class MessengerIpcClient {
   public final int kind;
   public Object entries;
   public Object index;
   public int count;
   public Object pending;

   public MessengerIpcClient(int kind) {
      this.kind = kind;
   }

   public NavigationState buildRequest() {
      // A count of 0 counts as unset, just like a null field.
      if(this.entries != null && this.index != null && this.count != 0) {
         return new NavigationState((Config)this.entries, (GuidanceInfo)this.index, this.count, (RouteProgress)this.pending);
      } else {
         throw new IllegalStateException();
      }
   }
}
