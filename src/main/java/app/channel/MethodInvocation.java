package app.channel;

import java.util.Map;

import org.json.JSONObject;

/** A method call received on or sent over a method channel: the method's name and its arguments. */
public final class MethodInvocation {
  public final String method;
  public final Object arguments;

  public MethodInvocation(String method, Object arguments) {
    if (method == null) {
      throw new NullPointerException("method");
    }
    this.method = method;
    this.arguments = arguments;
  }

  /** The named argument, when the arguments are a map or a JSON object; null when absent. */
  @SuppressWarnings("unchecked")
  public <T> T argument(String key) {
    if (arguments == null) {
      return null;
    } else if (arguments instanceof Map) {
      return (T) ((Map<?, ?>) arguments).get(key);
    } else if (arguments instanceof JSONObject) {
      return (T) ((JSONObject) arguments).opt(key);
    }
    throw new ClassCastException();
  }
}
