/*
 * Routes a tap on a NavScreen action to the behaviour chosen by its action number: 0 passes 0 to
 * the screen's route callback when one is set, and any other number posts a task to the main
 * handler and then calls a car service obtained from the screen.
 */
package app.dortatec;

import androidx.car.app.model.OnClickListener;
import androidx.car.app.y_2;

public final class ActionClickListener implements OnClickListener {
    public final int action;
    public final NavScreen screen;

    public ActionClickListener(NavScreen navScreen, int i) {
        this.action = i;
        this.screen = navScreen;
    }

    @Override
    public final void onClick() {
        int i = this.action;
        NavScreen navScreen = this.screen;
        switch (i) {
            case 0:
                i6.b_2 callback = navScreen.routeCallback;
                if (callback != null) {
                    callback.c(0);
                    break;
                }
                break;
            default:
                NavState.mainHandler.post(new i5.a_2(3));
                ((y_2) navScreen.a.getCarService(y_2.class)).a();
                break;
        }
    }
}
