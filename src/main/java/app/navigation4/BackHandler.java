/*
 * Concrete back handler; passes its dispatcher and priority unchanged to BaseBackHandler.
 */
package app.navigation4;

import android.window.OnBackInvokedDispatcher;

public final class BackHandler extends BaseBackHandler {
  public BackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
    super(dispatcher, priority);
  }
}
