/*
 * Callback that pushes NavScreen the first time it runs after navigation begins, and calls d() on
 * the screen on every run.
 */
package app.dortatec;

import androidx.car.app.o_2;
import androidx.car.app.y_2;

import callbacks.NoArgFunction;

/**
 * Pushes the navigation screen once navigation has started and then refreshes the given screen.
 */
public final class NavigationUpdateTask implements NoArgFunction {
  public final NavigationScreen screen;
  public final o_2 carContext;

  public NavigationUpdateTask(NavigationScreen navigationScreen, o_2 carContext) {
    this.screen = navigationScreen;
    this.carContext = carContext;
  }

  @Override
  public final Object invoke() {
    boolean z = NavState.navigating;
    NavigationScreen navigationScreen = this.screen;
    if (z && !navigationScreen.navigationStarted) {
      // Set before the push so that later calls during the same navigation skip it;
      // NavigationScreen clears it once navigating is false.
      navigationScreen.navigationStarted = true;
      ((y_2) navigationScreen.a.b(y_2.class)).b(new NavScreen(this.carContext));
    }
    navigationScreen.d();
    return oa0.q.a;
  }
}
