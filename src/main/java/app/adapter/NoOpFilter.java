package app.adapter;

public class NoOpFilter implements VerbContext {
  // Holds no state, so a single instance is shared.
  public static final NoOpFilter INSTANCE = new NoOpFilter();

  /**
   * Returns false for every attribute and holder. Neither method reads its arguments.
   */
  @Override
  public boolean shouldBind(Attribute attribute, ViewTag holder) {
    return false;
  }

  @Override
  public boolean shouldBindValue(
      Attribute attribute, Object value, ViewTag holder) {
    return false;
  }
}
