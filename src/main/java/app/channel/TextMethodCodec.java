/*
 * Converts method calls and reply envelopes to and from JSON byte buffers through the shared
 * JsonCodec. Outgoing arguments, results and details pass through JSONObject.wrap, and incoming
 * values pass through JsonCodec.unwrap. decodeEnvelope returns a success value or throws
 * EnvelopeError for an error envelope. In the methods that catch it, a JSONException is rethrown
 * as IllegalArgumentException.
 */
package app.channel;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bridge.MethodCodec;

import codecs.JsonCodec;

/**
 * Method codec over the JSON codec. A call is {"method": name, "args": arguments}; a success
 * envelope is [result]; an error envelope is [code, message, details] and, for an uncaught
 * failure, the stack trace after them.
 */
public class TextMethodCodec implements MethodCodec {
  public static final TextMethodCodec INSTANCE = new TextMethodCodec();

  /**
   * Protected, so callers use INSTANCE while subclasses can still extend the codec.
   */
  protected TextMethodCodec() {
  }

  @Override
  public ByteBuffer encodeMethodCall(MethodInvocation call) {
    try {
      JSONObject map = new JSONObject();
      map.put("method", call.method);
      map.put("args", JSONObject.wrap(call.arguments));
      return JsonCodec.INSTANCE.encode(map);
    } catch (JSONException e) {
      throw new IllegalArgumentException("Invalid JSON", e);
    }
  }

  @Override
  public MethodInvocation decodeCall(ByteBuffer message) {
    try {
      Object json = JsonCodec.INSTANCE.decode(message);
      if (json instanceof JSONObject) {
        JSONObject map = (JSONObject) json;
        // JSONObject.get throws when "method" is absent, so such a call ends as "Invalid JSON".
        // opt leaves missing arguments as null.
        Object method = map.get("method");
        Object arguments = JsonCodec.unwrap(map.opt("args"));
        if (method instanceof String) {
          return new MethodInvocation((String) method, arguments);
        }
      }
      // Reached when the top-level value is not an object or when method is not a string.
      throw new IllegalArgumentException("Invalid method call: " + json);
    } catch (JSONException e) {
      throw new IllegalArgumentException("Invalid JSON", e);
    }
  }

  @Override
  public ByteBuffer encodeSuccess(Object result) {
    return JsonCodec.INSTANCE.encode(new JSONArray().put(JSONObject.wrap(result)));
  }

  @Override
  public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
    return JsonCodec.INSTANCE.encode(new JSONArray().put(errorCode).put(JsonCodec.unwrap(errorMessage))
        .put(JSONObject.wrap(errorDetails)));
  }

  @Override
  public ByteBuffer encodeError(String errorMessage, String stackTrace) {
    return JsonCodec.INSTANCE.encode(new JSONArray().put("error").put(JsonCodec.unwrap(errorMessage))
        .put(JSONObject.NULL).put(JSONObject.wrap(stackTrace)));
  }

  @Override
  public Object decodeEnvelope(ByteBuffer envelope) {
    try {
      Object json = JsonCodec.INSTANCE.decode(envelope);
      if (json instanceof JSONArray) {
        JSONArray array = (JSONArray) json;
        // Any one-element array counts as success, whatever it holds. A two-element or empty array
        // falls through to the invalid-envelope exception.
        if (array.length() == 1) {
          return JsonCodec.unwrap(array.opt(0));
        }
        if (array.length() >= 3) {
          Object code = array.get(0);
          Object message = JsonCodec.unwrap(array.opt(1));
          Object details = JsonCodec.unwrap(array.opt(2));
          // An error needs a string code and a string or null message. The fourth element that
          // encodeError writes, the stack trace, is not read here.
          if (code instanceof String && (message == null || message instanceof String)) {
            throw new EnvelopeError((String) code, (String) message, details);
          }
        }
      }
      throw new IllegalArgumentException("Invalid envelope: " + json);
    } catch (JSONException e) {
      throw new IllegalArgumentException("Invalid JSON", e);
    }
  }
}
