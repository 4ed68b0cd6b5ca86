// Stand-in for the event transport library bundled with Firebase (outside code, not served here):
// the step run under the store's guard for a scheduled event (kind 3: store the backend's
// decorated event for its context). Only kind 3 is named by the tree.
package androidx.car.app.utils;

import scheduling.Descriptors;
import transport.EventContext;
import transport.ItemAdapter;

public final class a_2 implements Runnable {
  public final int kind;
  public final Descriptors manager;
  public final EventContext context;
  public final ItemAdapter event;

  public a_2(Descriptors manager, EventContext context, ItemAdapter event, int kind) {
    this.kind = kind;
    this.manager = manager;
    this.context = context;
    this.event = event;
  }

  @Override
  public void run() {
    if (kind != 3) {
      throw new IllegalArgumentException("Unknown store step " + kind);
    }
    ((persistence.ItemAdapter) manager.guard).persist(context, event);
  }
}
