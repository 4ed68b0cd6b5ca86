package app.alert;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Callable wrapper that returns a field from the outer object.
 */
public final class FieldSupplier implements Callable {

  /**
   * 0 wraps a FloorAdapter and 1 wraps an AlertManager. The field is read when call runs, on
   * whichever executor runs it.
   */
  public final int kind;

  public final Object source;

  public FieldSupplier(final FloorAdapter adapter) {
    this.kind = 0;
    this.source = adapter;
  }

  public FieldSupplier(final AlertManager owner) {
    this.kind = 1;
    Objects.requireNonNull(owner);
    this.source = owner;
  }

  @Override
  public Object call() {
    switch (this.kind) {
      case 0:
        // 0: return the currently played alert
        final FloorAdapter outer = (FloorAdapter) this.source;
        return outer.currentAlert;
      default:
        // 1: return the mode of the manager's current adapter
        final AlertManager owner = (AlertManager) this.source;
        final FloorAdapter currentlyPlayedAlert = owner.currentAdapter;
        // With no current adapter, the result is null rather than an exception.
        return currentlyPlayedAlert != null
            ? currentlyPlayedAlert.mode : null;
    }
  }
}
