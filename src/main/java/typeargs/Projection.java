/*
 * Three projections whose toString returns the label each constant was given.
 */
package typeargs;

public enum Projection {
  IN("in"),
  OUT("out"),
  INV("");

  public final String label;

  @Override
  public final String toString() {
    return label;
  }

  private Projection(String label) {
    this.label = label;
  }
}
