package app.future;

import app.mapcore.ProgressListener;
import cache.style.TileRequest;

import com.google.android.libraries.geo.mapcore.internal.model.cm_2;

/**
 * Hands a tile request's result to its listener (TileRequestManager.deliverResult, on the io
 * executor): the request's coordinates, the result code (1 tile, 3 unreadable response, 4 no
 * tile) and the tile or null. Kind 9 of app.future.ActionTask, moved to its own class per the
 * kind-switched rule (its case cast the request to the manager; the request holds the listener
 * and the coordinates).
 */
public final class TileDeliveryTask implements Runnable {
   public final TileRequest target;
   public final int intArg;
   public final cm_2 extra;

   public TileDeliveryTask(TileRequest target, int intArg, cm_2 extra) {
      this.target = target;
      this.intArg = intArg;
      this.extra = extra;
   }

   @Override
   public final void run() {
      TileRequest service = this.target;
      ProgressListener listener = service.options;
      // Progress is dropped when no listener is set.
      if (listener != null) {
         cm_2 cm = this.extra;
         int egWhat = this.intArg;
         listener.onProgress(service.coords, egWhat, cm);
      }
   }
}
