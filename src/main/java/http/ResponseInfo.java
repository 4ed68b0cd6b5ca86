package http;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The head of an HTTP response: final url, status code and text, and the headers (name -> values). */
public final class ResponseInfo {
  public final String url;
  public final int statusCode;
  public final String statusText;
  private final Map<String, List<String>> headers;

  public ResponseInfo(String url, int statusCode, String statusText, Map<String, List<String>> headers) {
    this.url = url;
    this.statusCode = statusCode;
    this.statusText = statusText == null ? "" : statusText;
    this.headers = headers == null ? Collections.emptyMap() : headers;
  }

  /** All headers as received; a name maps to each of its values in order. */
  public Map<String, List<String>> allHeaders() {
    return headers;
  }

  @Override
  public String toString() {
    return "ResponseInfo{" + url + " " + statusCode + " " + statusText + "}";
  }
}
