package locks;

import app.channel.CallResult;

/**
 * A one-argument callback whose work is chosen by kind; target holds what that work needs.
 * kind 7: a recorder's stop has finished; the value (the recording's path, null for a stream) is
 * the answer to the stop call held in target.
 */
public final class TaggedCallback {
  public final int kind;
  public final Object target;

  public TaggedCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public void invoke(Object value) {
    switch (kind) {
      case 7:
        ((CallResult) target).success(value);
        return;
      default:
        throw new IllegalStateException("TaggedCallback kind " + kind + " has no work");
    }
  }
}
