/*
 * Runnable posted for an IncidentReporter: mode 0 dismisses the reporter's host card, and any
 * other mode resolves a pending road-closed report.
 */
package app.pelvator.incident;

import beyondHal2000.hanyan.R;

import observation.ChangeNotifier;

import app.ui.resources.Resource;

public final class RetryTask implements Runnable {
   public final int mode;
   public final IncidentReporter owner;

   public RetryTask(IncidentReporter owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            this.owner.host.dismiss();
            return;
         default:
            IncidentReporter reporter = this.owner;
            // Same transition as submitReport's first branch: only state 3 moves to 2, with the
            // no-routes subtitle and a change notice, and other states are left untouched.
            if (reporter.state == 3) {
               reporter.state = 2;
               reporter.message = Resource.getTextResource(R.string.PELVATOR_UGC_ROAD_CLOSURE_REROUTE_CONFIRMATION_NO_ROUTES_SUBTITLE);
               ChangeNotifier.notifyChanged(reporter);
            }
      }
   }
}
