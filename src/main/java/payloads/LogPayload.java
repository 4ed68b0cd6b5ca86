package payloads;

/**
 * What a session logs: the client event (a clients.ClientEvent message), the session's serialized
 * entries, and an optional extra part (null when none).
 */
public final class LogPayload {
  public final Object event;
  public final byte[] entries;
  public final Object extra;

  public LogPayload(Object event, byte[] entries, Object extra) {
    this.event = event;
    this.entries = entries == null ? new byte[0] : entries;
    this.extra = extra;
  }
}
