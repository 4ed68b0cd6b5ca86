package app.future;

import app.mapcore.ProgressListener;
import cache.style.TileRequest;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.libraries.geo.mapcore.internal.model.cm_2;

// Kinds 2 and 9 stay here; the other kinds (and the kind 5 constructor) are in
// ActionTaskKinds (out of the build): nothing in the build creates them
// and their classes are not in the build.
/**
 * Runs one of several unrelated actions chosen by kind when executed. The types that target and
 * extra are cast to depend on kind, so the constructor and kind must match what run() expects.
 * Kinds other than 2 and 9 run in ActionTaskKinds.
 */
public final class ActionTask implements Runnable {
   public final int kind;
   public final Object target;
   public final int intArg;
   public final Object extra;

   /**
    * Same fields as the other constructors; only the parameter order differs.
    */
   public ActionTask(Object target, int intArg, Object extra, int kind) {
      this.kind = kind;
      this.target = target;
      this.intArg = intArg;
      this.extra = extra;
   }

   public ActionTask(Object extra, Object target, int intArg, int kind) {
      this.kind = kind;
      this.extra = extra;
      this.target = target;
      this.intArg = intArg;
   }

   // The trailing flag only tells this overload apart from the one taking the extra object first.
   public ActionTask(Object target, Object extra, int intArg, int kind, boolean overloadMarker) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
      this.intArg = intArg;
   }

   @Override
   public final void run() {
    int which = this.kind;

         switch (which) {
            case 2: {
               Object viewObj = this.target;
               Object typeface = this.extra;
               int arg = this.intArg;
               TextView view = (TextView) viewObj;
               view.setTypeface((Typeface) typeface, arg);
               break;
            }
            case 9: {
               TileRequest service = (TileRequest) this.target;
               ProgressListener listener = service.options;
               // Progress is dropped when no listener is set.
               if (listener != null) {
                  cm_2 cm = (cm_2) this.extra;
                  int egWhat = this.intArg;
                  listener.onProgress(service.coords, egWhat, cm);
               }
               break;
            }
            default:
               throw new AssertionError(which);
         }
      }

}
