/*
 * Copies a view's laid-out height into one of three HUD controller fields and notifies observers
 * when the value changes. mode picks the field: 0 and 3 write bearingLevel, and only while the
 * audio flag is enabled; 1 and 4 write tiltLevel; 2 and any higher value write zoomLevel. Modes 0
 * to 2 and 3 onward act the same, apart from the layout key each reads.
 */
package app.camera4;

import android.view.View;
import app.adapter.ElementKey;
import observation.ChangeNotifier;
import app.traffic.RoadStretchLayer;
import app.ui.navhud.NavHudController;
import flags2.AudioFlagsProvider;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final RoadStretchLayer target;

    /**
     * target must be a NavHudController, because every branch casts it, and any other type throws
     * ClassCastException.
     */
    public LayoutChangeListener(RoadStretchLayer target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int aLeft, int aTop, int aRight, int aBottom, int aOldLeft, int aOldTop, int aOldRight, int aOldBottom) {
        int mode = this.mode;
        int yD;
        RoadStretchLayer target = this.target;
        switch (mode) {
            case 0:
                ElementKey elementKey = TurnCardLayout.ROOT_KEY;
                if (AudioFlagsProvider.isEnabled()) {
                    // The height is bottom minus top. For example, top 40 and bottom 160 give 120.
                    yD = aBottom - aTop;
                    NavHudController hud = (NavHudController) target;
                    // Writing and notifying only on a change keeps repeated layout passes at the
                    // same height from waking observers.
                    if (hud.bearingLevel != yD) {
                        hud.bearingLevel = yD;
                        // getClass() throws NullPointerException if navView is null, after the
                        // field is written but before observers are notified.
                        hud.navView.getClass();
                        ChangeNotifier.notifyChanged(hud);
                        break;
                    }
                }
                break;
            case 1:
                ElementKey elementKey2 = TurnCardLayout.ROOT_KEY;
                yD = aBottom - aTop;
                NavHudController hud2 = (NavHudController) target;
                if (hud2.tiltLevel != yD) {
                    hud2.tiltLevel = yD;
                    hud2.navView.getClass();
                    ChangeNotifier.notifyChanged(hud2);
                    break;
                }
                break;
            case 2:
                ElementKey elementKey3 = TurnCardLayout.ROOT_KEY;
                yD = aBottom - aTop;
                NavHudController hud3 = (NavHudController) target;
                if (hud3.zoomLevel != yD) {
                    hud3.zoomLevel = yD;
                    hud3.navView.getClass();
                    ChangeNotifier.notifyChanged(hud3);
                    break;
                }
                break;
            case 3:
                ElementKey elementKey4 = MapLayoutBuilder.spacerSpec;
                // This is the same flag gate as mode 0: with the flag off, bearingLevel stays as
                // it is.
                if (AudioFlagsProvider.isEnabled()) {
                    yD = aBottom - aTop;
                    NavHudController hud4 = (NavHudController) target;
                    if (hud4.bearingLevel != yD) {
                        hud4.bearingLevel = yD;
                        hud4.navView.getClass();
                        ChangeNotifier.notifyChanged(hud4);
                        break;
                    }
                }
                break;
            case 4:
                ElementKey elementKey5 = MapLayoutBuilder.spacerSpec;
                yD = aBottom - aTop;
                NavHudController hud5 = (NavHudController) target;
                if (hud5.tiltLevel != yD) {
                    hud5.tiltLevel = yD;
                    hud5.navView.getClass();
                    ChangeNotifier.notifyChanged(hud5);
                    break;
                }
                break;
            // Any mode above 4 lands here and updates zoomLevel.
            default:
                ElementKey elementKey6 = MapLayoutBuilder.spacerSpec;
                yD = aBottom - aTop;
                NavHudController hud6 = (NavHudController) target;
                if (hud6.zoomLevel != yD) {
                    hud6.zoomLevel = yD;
                    hud6.navView.getClass();
                    ChangeNotifier.notifyChanged(hud6);
                    break;
                }
                break;
        }
    }
}
