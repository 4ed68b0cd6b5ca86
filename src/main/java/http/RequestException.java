package http;

import java.io.IOException;

/** A network request that failed (posting to its executor, the connection, the response...). */
public class RequestException extends IOException {
  public RequestException(String message, Throwable cause) {
    super(message, cause);
  }
}
