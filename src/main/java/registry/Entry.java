package registry;

/** A registry entry of the given kind, made lazily by unnamed.SwitchSupplier. */
public final class Entry {
  public final int kind;

  public Entry(int kind) {
    this.kind = kind;
  }
}
