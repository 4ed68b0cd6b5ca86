package app.adapter;

/** Function evaluated against a view model. */
public interface ValueFunction {
  Object invoke(ModelNode viewModel);

  /**
   * Reports false unless an implementation overrides it.
   */
  default boolean isEnabled() { return false; }
}
