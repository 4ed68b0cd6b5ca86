/*
 * Runs one of two labeler actions, chosen by kind. Kind 0 builds a style request whose payload is
 * TRUE with bitField 2, sends it through the labeler's updateStyle, and then decrements the
 * controller's z counter. Any other kind calls the labeler's d().
 */
package labels;

import app.proto11.ClientCallbacks;
import app.proto11.RouteResponseBuilder;
import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.rh.he_2;

public final class LabelerTask implements Runnable {

   public final int kind;
   public final he_2 labeler;


   public LabelerTask(he_2 labeler, int kind) {
      this.kind = kind;
      this.labeler = labeler;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         he_2 controller = this.labeler;
         SharedLabelerJni jni = controller.h;
         v_2 builder = (ClientCallbacks)RouteResponseBuilder.DEFAULT_INSTANCE.u();
         // The builder's message is passed to r() first whenever its o() check is false, before
         // any field is set.
         if(!builder.b.o()) {
            builder.r();
         }

         RouteResponseBuilder request = (RouteResponseBuilder)builder.b;
         request.bitField = 2;
         request.payload = Boolean.TRUE;
         jni.updateStyle((RouteResponseBuilder)builder.u());
         // The decrement runs under the controller's monitor and only after updateStyle returns, so an
         // exception from updateStyle leaves z unchanged.
         synchronized(controller) {
            --controller.z;
            return;
         }
      }
      default:
         this.labeler.d();
         return;
      }
   }
}
