package sessions;

import ids.SessionId;

/**
 * What a session runs with: its id, where to get the logging bus (busProvider.value(), a bus.Bus)
 * and the client it runs in (client.info.value: the client's version as logged).
 */
public final class SessionContext {
  /** Hands out the logging bus when a session needs it. */
  public interface BusSource {
    Object value();
  }

  /** The client's reported identity. */
  public static final class ClientInfo {
    public final String value;

    public ClientInfo(String value) {
      this.value = value == null ? "" : value;
    }
  }

  /** The client a session runs in. */
  public static final class Client {
    public final ClientInfo info;

    public Client(ClientInfo info) {
      this.info = info;
    }
  }

  public final SessionId sessionId;
  public final BusSource busProvider;
  public final Client client;

  public SessionContext(SessionId sessionId, BusSource busProvider, Client client) {
    this.sessionId = sessionId;
    this.busProvider = busProvider;
    this.client = client;
  }
}
