/*
 * Builds the car pane that asks the user to start navigation on the phone, and adds a battery row
 * when a charge is known. It reads NavState on every build. While no navigation runs, it clears
 * navigationStarted, the flag that NavigationUpdateTask sets when it pushes NavScreen.
 */
package app.dortatec;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Pane;
import androidx.car.app.model.Row;
import androidx.car.app.model.c1_2;
import androidx.car.app.model.i0_2;
import androidx.car.app.model.j0_2;
import androidx.car.app.model.n0_2;
import androidx.car.app.o_2;
import androidx.car.app.w_2;

import constraints.ActionConstraints;
import constraints.TextConstraints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Pane asking the user to start navigation in the phone app, with the battery level when known.
 */
public final class NavigationScreen extends w_2 {

  /**
   * NavigationUpdateTask sets this after pushing NavScreen, and e() clears it once navigation
   * stops, so the next navigation pushes the screen again.
   */
  public boolean navigationStarted;

  public NavigationScreen(o_2 carContext) {
    super(carContext);
  }

  @Override
  public final c1_2 e() {

    if (!NavState.navigating) {
      navigationStarted = false;
    }

    i0_2 waitingList = new i0_2();
    n0_2 waitingRowBuilder = new n0_2();
    waitingRowBuilder.c("Voltway EV Navigation");
    waitingRowBuilder.a("Starte eine Navigation in der Voltway App auf deinem Smartphone.");
    Row waitingRow = waitingRowBuilder.b();
    ArrayList rows = waitingList.a;
    rows.add(waitingRow);

    // Also show battery if available
    if (NavState.currentCharge > 0) {
      // This row is built only for a charge above zero; a charge of 57 shows as the bolt sign
      // followed by 57%.
      n0_2 batteryRowInfo = new n0_2();
      batteryRowInfo.c("Akkustand");
      batteryRowInfo.a("\u26a1 " + NavState.currentCharge + "%");
      rows.add(batteryRowInfo.b());
    }

    Pane waitingPane = waitingList.a();

    j0_2 waitingTemplate = new j0_2();
    waitingTemplate.b = waitingPane;
    CarText title = waitingTemplate.a = CarText.create("Voltway");
    // The title and the header action are each checked against their constraint sets before the
    // template is built.
    TextConstraints.TITLE.validate(title);

    Action rootAction = Action.APP_ICON;
    ActionConstraints headerConstraints = ActionConstraints.HEADER;
    Objects.requireNonNull(rootAction);
    headerConstraints.validate(Collections.singletonList(rootAction));
    waitingTemplate.c = rootAction;

    return waitingTemplate.a();
  }
}
