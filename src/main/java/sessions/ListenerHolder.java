package sessions;

/**
 * A session's listener registration, held while the session runs: first is the listener spec
 * (a protos.ListenerSpec), second the session id, third the logging bus it registers on; kind
 * tells the role the holder was made for (22: a session listener). Synchronize on the holder to
 * add or remove the registration.
 */
public final class ListenerHolder {
  public final Object first;
  public final Object second;
  public final Object third;
  public final int kind;

  public ListenerHolder(Object first, Object second, Object third, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }
}
