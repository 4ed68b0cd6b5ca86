/*
 * Performs one of two deferred actions chosen by kind: kind 0 clears a Lane2 target's pending
 * field, and every other kind runs the non-null callbacks of an SdkEventBuilder target.
 */
package app.camera4;

import java.util.Set;

public final class CallbackRunner implements Runnable {
  public final int kind;
  public final Object target;

  public CallbackRunner(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ((Lane2) this.target).pending = null;
        return;
      default:
        for (Runnable callback : (Set<Runnable>) ((SdkEventBuilder) this.target).callbacks) {
          if (callback != null) {
            callback.run();
          }
        }
        return;
    }
  }
}
