/*
 * Releasable that stops the session handle it was given; every call to release calls stop again.
 */
package navigation.setup;

import app.markers.Releasable;

import navigation.SessionHandle;

public final class StopListener implements Releasable {
   public final SessionHandle config;

   public StopListener(SessionHandle config) {
      this.config = config;
   }

   @Override
   public final void release() {
      this.config.stop();
   }
}
