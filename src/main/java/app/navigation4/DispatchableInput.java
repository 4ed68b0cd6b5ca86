package app.navigation4;

import app.navigation.bridge.FloorAdapter;

import app.flow.MutableState;

import labels.RunnableHolder;

import visibility.LabelTable;

import maps.LabelMap;

import app.core4.ServiceHolder;

import runtime.NullChecks;

/**
 * Base class for inputs that are added to a dispatcher.
 */
public abstract class DispatchableInput {
  public boolean added;
  /** The dispatcher this input is currently added to, or `null` if not added. */
  public Object tag;
  /**
   * 0 for the no-argument constructor, 1 for the labelled one; toString uses it to choose the
   * label.
   */
  public final int kind;

  public DispatchableInput() {
      this.kind = 0;
  }

/**
 * Compares the visibility rank of this input with another.
 *
 * @return 0 if both are the same input, the rank difference if both have different ranks,
 *         otherwise `null`.
 */
public Integer compareVisibility(DispatchableInput other) {
    NullChecks.checkNotNull("visibility", other);
    LabelMap map = LabelTable.ORDER;
    
    // Identity is checked before the rank lookup, so an input missing from the table still
    // compares as 0 with itself.
    if (this == other) return 0;
    
    LabelMap m = LabelTable.ORDER;
    Integer left = (Integer) m.get(this);
    Integer right = (Integer) m.get(other);
    
    // Null, not 0, when either input has no rank or the ranks tie, so callers must handle null
    // apart from 0.
    if (left == null || right == null || left.equals(right)) return null;
    
    // Ranks 5 and 2 give 3; the result is negative when this input's rank is lower.
    return left.intValue() - right.intValue();
}


  /**
   * Hook for subclasses to react to this input being enabled or disabled.
   */
  public void setActive(boolean active) {
    return;
  }

  /**
   * Throws if this input is not added to a dispatcher; if it is the dispatcher's current input,
   * resets the dispatcher to idle.
   */
  public /*open*/ void remove(
      ) {
    // While added, tag holds the dispatcher; a null tag means this input is not added, so removal
    // throws.
    ServiceHolder dispatcher = (ServiceHolder) tag;
    if (dispatcher == null) throw new IllegalStateException("This input is not added to any dispatcher.");
    if (!added) dispatcher.start(this, null);
    EventCoordinator coordinator = (EventCoordinator) dispatcher.secondary;
    FloorAdapter adapter = (FloorAdapter) dispatcher.primary;
    coordinator.getClass();
    
    Object current = coordinator.current;
        // The reset runs only when this input is the current one and the state is -1;
        // dispatchDirection(-1) runs before current is cleared.
        if (equals((DispatchableInput) current) && -1 == coordinator.state) {
          
          coordinator.dispatchDirection(-1);
    
          coordinator.state = 0;
          coordinator.current = null;
          
          RunnableHolder holder = (RunnableHolder) adapter.runnableHolder;
          holder.callback.run();
    
          MutableState state = (MutableState) coordinator.primary;
          state.getClass();
          
          state.updateState(null, IdleState.INSTANCE);
        }

        for (Object inputs : new Object[] {coordinator.listener, coordinator.pendingKey, coordinator.pending}) {
          ((java.util.Set) inputs).remove(this);
        }
        added = false;
        tag = null;
        return;
        
      }

  /** Returns the label for inputs created with one, otherwise the default string. */
  @Override
  public String toString() {
    switch (kind) {
        case 1:
            return getLabel();
        default:
            break;
    }
    return super.toString();
}

  /** The tag of this input as its label. */
  public String getLabel(
      ) {
    // Meaningful only for labelled inputs; the cast throws ClassCastException if tag holds a
    // dispatcher.
    return (String) tag;
  }


  public DispatchableInput unwrap() {
    return this;
  }

  public DispatchableInput(String label, boolean isButton) {
    this.kind = 1;
    // For labelled inputs tag holds the label, not a dispatcher.
    tag = label;
    added = isButton;
}



}
