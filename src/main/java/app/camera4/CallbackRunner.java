package app.camera4;

import app.events.Callback;

import java.util.Set;

public final class CallbackRunner implements Callback {
  public final int kind;
  public final Object target;

  public CallbackRunner(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    // target must match kind. Kind 0 expects a Lane2, and any other kind expects an
    // SdkEventBuilder whose null callbacks are skipped.
    switch (this.kind) {
      case 0:
        ((Lane2) this.target).pending = null;
        return;
      default:
        for (Callback callback : (Set<Callback>) ((SdkEventBuilder) this.target).callbacks) {
          if (callback != null) {
            callback.run();
          }
        }
        return;
    }
  }
}
