/*
 * Holds navigation settings that the HUD controller shares: an enabled flag, starting false, that
 * isAutoFollowing reads, the view that bind() stores, and a preferences default.
 */
package app.ui.navhud;

import observation.ChangeNotifier;
import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;
import app.traffic.RoadStretchRenderer;

public class NavSettings implements RoadStretchRenderer {
   public app.adapter.HttpClientFactory controller; // bind() sets it to the HUD's controller
   public DefaultState preferences;
   public Boolean enabled;
   public int zoomMode;
   public int tiltMode;
   public int gestureMode;

   public NavSettings() {
      this.enabled = Boolean.FALSE;
      Log2 shared = DefaultState.shared;
      this.preferences = ActivityDefaults.DEFAULT;
   }
}
