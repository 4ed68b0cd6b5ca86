package codecs;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import messaging.MessageCodec;

/**
 * The engine's JSON message codec: a value is its JSON text in UTF-8. Maps and lists become JSON
 * objects and arrays; JSON null decodes to JSONObject.NULL inside objects and arrays.
 */
public final class JsonCodec implements MessageCodec<Object> {
  public static final JsonCodec INSTANCE = new JsonCodec();

  private JsonCodec() {
  }

  @Override
  public ByteBuffer encode(Object message) {
    if (message == null) {
      return null;
    }
    Object wrapped = JSONObject.wrap(message);
    String text = wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
    buffer.put(bytes);
    return buffer;
  }

  @Override
  public Object decode(ByteBuffer message) {
    if (message == null) {
      return null;
    }
    try {
      byte[] bytes = new byte[message.remaining()];
      message.get(bytes);
      JSONTokener tokener = new JSONTokener(new String(bytes, StandardCharsets.UTF_8));
      Object value = tokener.nextValue();
      if (tokener.more()) {
        throw new IllegalArgumentException("Invalid JSON");
      }
      return value;
    } catch (JSONException e) {
      throw new IllegalArgumentException("Invalid JSON", e);
    }
  }

  /** JSON null as Java null; anything else unchanged. */
  public static Object unwrap(Object value) {
    return JSONObject.NULL.equals(value) ? null : value;
  }
}
