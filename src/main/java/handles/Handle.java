package handles;

/** A shared, replaceable reference to a value (a configuration, a service...). */
public final class Handle {
  public volatile Object value;

  public Handle(Object value) {
    this.value = value;
  }

  public Object get() {
    return value;
  }

  public void set(Object value) {
    this.value = value;
  }
}
