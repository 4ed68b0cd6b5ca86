package app.navigation.decor;

import app.fragment.Fragment2;
import app.fragment.FragmentHost;
import app.fragment.FragmentManager;
import app.gps.PressureSensorListener;
import app.fenvorio.ConfigListener;
import app.async.ListenerFuture;
import app.future.DefaultSink;
import nav.actions.NavigationHelper;

// Tags 1, 15, 17, 18, 23, 24 and 25 stay here; the other tags (with the helpers and the constructor only
// they use) are in DispatchRunnableKinds (out of the build): nothing in the build creates them and
// their classes are not in the build.
/**
 * A single runnable type whose tag selects the action that run() performs. The target is cast to
 * the type that tag expects, so a mismatched target fails with ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
   public final int tag;
   public final Object target;

   public DispatchRunnable(int tag, Object target) {
      this.tag = tag;
      this.target = target;
   }

   // The second argument is not kept; only the third becomes the target.
   public DispatchRunnable(int tag, Object ignored, Object target) {
      this.tag = tag;
      this.target = target;
   }

   @Override
   public final void run() {
      try {
         switch (this.tag) {
            case 1: {
               PressureSensorListener listener = (PressureSensorListener) this.target;
               // Flushes the sensor manager's queued events to this listener.
               listener.sensorManager.flush(listener);
               break;
            }
            case 15:
               throw null;
            case 17: {
               ConfigListener listener = (ConfigListener) this.target;
               ((ListenerFuture) listener.provider.get()).addListener(listener, DefaultSink.INSTANCE);
               break;
            }
            case 18:
               ((app.pelvator.incident.IncidentVotePresenter) this.target).update();
               break;
            case 23:
               ((FragmentHost) this.target).dismissListener.onDismiss(null);
               break;
            case 24: {
               Fragment2 fragment = (Fragment2) this.target;
               if (fragment.navigationHelper != null) {
                  if (fragment.navigationHelper == null) {
                     NavigationHelper helper = new NavigationHelper();
                     Object noState = Fragment2.NO_STATE;
                     helper.primary = noState;
                     helper.secondary = noState;
                     helper.tertiary = noState;
                     helper.quaternary = null;
                     fragment.navigationHelper = helper;
                  }

                  fragment.navigationHelper.getClass();
               }
               break;
            }
            case 25: {
               FragmentManager manager = (FragmentManager) this.target;
               manager.getClass();
               throw new IllegalStateException("FragmentManager has not been attached to a host.");
            }
            default:
               throw new AssertionError(this.tag);
         }
      } catch (Throwable undeclared) {
         // Passes any throwable from the selected action through run() unchanged.
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
