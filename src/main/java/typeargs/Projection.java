package typeargs;

public enum Projection {
  IN(""),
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
