/*
 * Encodes an object tree into a direct ByteBuffer and decodes it back: encode runs writeValue over
 * an in-memory stream, and decode reads one value with readValue and rejects any bytes left over.
 * Each value is a tag byte followed by its payload. Lengths use the variable-width
 * writeSize/readSize form, and multi-byte numbers follow the platform byte order, which decode
 * mirrors by setting the buffer to native order. Doubles and numeric arrays are padded to their
 * element width, counted from the message start. Subclasses override writeValue and
 * readValueOfType and defer to this class for tags they do not own.
 */
package messaging;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The engine's standard binary codec: null, booleans, numbers, strings, byte/int/long/float/double
 * arrays, lists and maps, each written as a one-byte type tag and its value in native byte order.
 * Subclasses add their own types by overriding writeValue and readValueOfType.
 */
public class Codec implements MessageCodec<Object>, app.messaging.Codec, app.messaging.DefaultHolder,
    channels.MessageCodec, bridge.MessageCodec {
  /**
   * Its only state is static constants, so this one shared instance can serve every caller.
   */
  public static final Codec INSTANCE = new Codec();

  /**
   * Chosen once at class load. Every write helper orders its bytes by it, and decode sets the
   * buffer to ByteOrder.nativeOrder() so that getInt, getChar and the array views read them back
   * the same way.
   */
  private static final boolean LITTLE_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;

  /**
   * Tag bytes: readValueOfType switches on the same numbers, so changing one makes data already
   * encoded decode as another type or fail as corrupted.
   */
  private static final byte NULL = 0;
  private static final byte TRUE = 1;
  private static final byte FALSE = 2;
  private static final byte INT = 3;
  private static final byte LONG = 4;
  private static final byte BIGINT = 5;
  private static final byte DOUBLE = 6;
  private static final byte STRING = 7;
  private static final byte BYTE_ARRAY = 8;
  private static final byte INT_ARRAY = 9;
  private static final byte LONG_ARRAY = 10;
  private static final byte DOUBLE_ARRAY = 11;
  private static final byte LIST = 12;
  private static final byte MAP = 13;
  private static final byte FLOAT_ARRAY = 14;

  @Override
  public ByteBuffer encode(Object message) {
    // A null message becomes a null buffer rather than a buffer holding the NULL tag; decode maps
    // null back to null in the same way.
    if (message == null) {
      return null;
    }
    Output stream = new Output();
    writeValue(stream, message);
    // The stream's internal array can be longer than its content, so only the first size() bytes
    // are copied; buffer() avoids the extra copy that toByteArray would make.
    ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
    buffer.put(stream.buffer(), 0, stream.size());
    return buffer;
  }

  @Override
  public Object decode(ByteBuffer message) {
    if (message == null) {
      return null;
    }
    // This must match the writer's native order. The buffer's order also governs the int, long,
    // float and double views that the array cases create.
    message.order(ByteOrder.nativeOrder());
    Object value = readValue(message);
    // A well-formed message holds exactly one value, so leftover bytes mean wrong or damaged
    // input.
    if (message.hasRemaining()) {
      throw new IllegalArgumentException("Message corrupted");
    }
    return value;
  }

  /** Writes the size of what follows: one byte below 254, else a marker and a char or an int. */
  protected static final void writeSize(ByteArrayOutputStream stream, int value) {
    // Example: 100 is one byte. 300 is 254 followed by 300 as two bytes (2C 01 on a little-endian
    // device). 70000 is 255 followed by four bytes. readSize reverses this by looking at the first
    // unsigned byte.
    if (value < 254) {
      stream.write(value);
    } else if (value <= 0xffff) {
      stream.write(254);
      writeChar(stream, value);
    } else {
      stream.write(255);
      writeInt(stream, value);
    }
  }

  protected static final void writeChar(ByteArrayOutputStream stream, int value) {
    // ByteArrayOutputStream.write keeps only the low 8 bits, so these two calls store the low 16
    // bits of value, low byte first on little-endian platforms.
    if (LITTLE_ENDIAN) {
      stream.write(value);
      stream.write(value >>> 8);
    } else {
      stream.write(value >>> 8);
      stream.write(value);
    }
  }

  protected static final void writeInt(ByteArrayOutputStream stream, int value) {
    // Example: 1 becomes 01 00 00 00 on a little-endian device and 00 00 00 01 otherwise, the
    // layout ByteBuffer.getInt reads in native order.
    if (LITTLE_ENDIAN) {
      for (int shift = 0; shift < 32; shift += 8) {
        stream.write(value >>> shift);
      }
    } else {
      for (int shift = 24; shift >= 0; shift -= 8) {
        stream.write(value >>> shift);
      }
    }
  }

  protected static final void writeLong(ByteArrayOutputStream stream, long value) {
    if (LITTLE_ENDIAN) {
      for (int shift = 0; shift < 64; shift += 8) {
        stream.write((int) (value >>> shift));
      }
    } else {
      for (int shift = 56; shift >= 0; shift -= 8) {
        stream.write((int) (value >>> shift));
      }
    }
  }

  protected static final void writeFloat(ByteArrayOutputStream stream, float value) {
    writeInt(stream, Float.floatToIntBits(value));
  }

  protected static final void writeDouble(ByteArrayOutputStream stream, double value) {
    writeLong(stream, Double.doubleToLongBits(value));
  }

  protected static final void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
    writeSize(stream, bytes.length);
    stream.write(bytes, 0, bytes.length);
  }

  /** Pads the stream so the next element starts on a multiple of alignment. */
  protected static final void writeAlignment(ByteArrayOutputStream stream, int alignment) {
    // The offset is the stream size, counted from the message start. With 5 bytes written and
    // alignment 8, three zero bytes are added; with 8 bytes written, none are.
    int mod = stream.size() % alignment;
    if (mod != 0) {
      for (int i = 0; i < alignment - mod; i++) {
        stream.write(0);
      }
    }
  }

  /** Writes a tagged value; subclasses handle their own types first and call this for the rest. */
  protected void writeValue(ByteArrayOutputStream stream, Object value) {
    // An object whose equals(null) returns true is also written as NULL.
    if (value == null || value.equals(null)) {
      stream.write(NULL);
    } else if (value instanceof Boolean) {
      stream.write(((Boolean) value) ? TRUE : FALSE);
    } else if (value instanceof Number) {
      // Short and Byte widen to a four-byte INT, so they decode as Integer rather than as their
      // own type.
      if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
        stream.write(INT);
        writeInt(stream, ((Number) value).intValue());
      } else if (value instanceof Long) {
        stream.write(LONG);
        writeLong(stream, (Long) value);
      } else if (value instanceof Float || value instanceof Double) {
        // Float widens to a double and decodes as Double. The padding comes after the tag byte,
        // matching readValueOfType, which reads the tag, aligns to 8, then reads.
        stream.write(DOUBLE);
        writeAlignment(stream, 8);
        writeDouble(stream, ((Number) value).doubleValue());
      } else if (value instanceof BigInteger) {
        stream.write(BIGINT);
        // Stored as the UTF-8 bytes of its base-16 text, e.g. 255 as "ff" and -255 as "-ff", which
        // the reader parses with radix 16.
        writeBytes(stream, ((BigInteger) value).toString(16).getBytes(StandardCharsets.UTF_8));
      } else {
        throw new IllegalArgumentException("Unsupported Number type: " + value.getClass());
      }
    } else if (value instanceof CharSequence) {
      stream.write(STRING);
      // The size written is the UTF-8 byte count, not the char count, so "é" has size 2.
      writeBytes(stream, value.toString().getBytes(StandardCharsets.UTF_8));
    } else if (value instanceof byte[]) {
      stream.write(BYTE_ARRAY);
      writeBytes(stream, (byte[]) value);
    } else if (value instanceof int[]) {
      stream.write(INT_ARRAY);
      int[] array = (int[]) value;
      // The layout is tag, element count, padding to 4, then the elements; readValueOfType expects
      // exactly this order, and the other array cases follow it too.
      writeSize(stream, array.length);
      writeAlignment(stream, 4);
      for (int n : array) {
        writeInt(stream, n);
      }
    } else if (value instanceof long[]) {
      stream.write(LONG_ARRAY);
      long[] array = (long[]) value;
      writeSize(stream, array.length);
      writeAlignment(stream, 8);
      for (long n : array) {
        writeLong(stream, n);
      }
    } else if (value instanceof double[]) {
      stream.write(DOUBLE_ARRAY);
      double[] array = (double[]) value;
      writeSize(stream, array.length);
      writeAlignment(stream, 8);
      for (double d : array) {
        writeDouble(stream, d);
      }
    } else if (value instanceof float[]) {
      stream.write(FLOAT_ARRAY);
      float[] array = (float[]) value;
      writeSize(stream, array.length);
      writeAlignment(stream, 4);
      for (float f : array) {
        writeFloat(stream, f);
      }
    } else if (value instanceof List) {
      stream.write(LIST);
      List<?> list = (List<?>) value;
      // Items go back through writeValue, so a subclass override also covers list items and map
      // keys and values.
      writeSize(stream, list.size());
      for (Object item : list) {
        writeValue(stream, item);
      }
    } else if (value instanceof Map) {
      stream.write(MAP);
      Map<?, ?> map = (Map<?, ?>) value;
      writeSize(stream, map.size());
      // Each key is followed directly by its value, in the map's own iteration order.
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        writeValue(stream, entry.getKey());
        writeValue(stream, entry.getValue());
      }
    } else {
      throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
    }
  }

  protected static final int readSize(ByteBuffer buffer) {
    if (!buffer.hasRemaining()) {
      throw new IllegalArgumentException("Message corrupted");
    }
    // The first byte is read unsigned, so 254 and 255 act as markers instead of sign-extending to
    // negatives. getChar returns an unsigned 16-bit value.
    int value = buffer.get() & 0xff;
    if (value < 254) {
      return value;
    } else if (value == 254) {
      return buffer.getChar();
    } else {
      return buffer.getInt();
    }
  }

  protected static final byte[] readBytes(ByteBuffer buffer) {
    // buffer.get throws BufferUnderflowException when fewer bytes remain than the size claims.
    byte[] bytes = new byte[readSize(buffer)];
    buffer.get(bytes);
    return bytes;
  }

  protected static final void readAlignment(ByteBuffer buffer, int alignment) {
    // Uses the absolute position, so the skips match the writer's padding only when the message
    // starts at a multiple of 8, such as position 0.
    int mod = buffer.position() % alignment;
    if (mod != 0) {
      buffer.position(buffer.position() + alignment - mod);
    }
  }

  protected final Object readValue(ByteBuffer buffer) {
    // Running out of bytes where a value is due means the message was cut short.
    if (!buffer.hasRemaining()) {
      throw new IllegalArgumentException("Message corrupted");
    }
    return readValueOfType(buffer.get(), buffer);
  }

  /** Reads the value that follows a type tag; subclasses read their own tags and defer the rest. */
  protected Object readValueOfType(byte type, ByteBuffer buffer) {
    switch (type) {
      case NULL:
        return null;
      case TRUE:
        return true;
      case FALSE:
        return false;
      case INT:
        return buffer.getInt();
      case LONG:
        return buffer.getLong();
      case BIGINT:
        return new BigInteger(new String(readBytes(buffer), StandardCharsets.UTF_8), 16);
      case DOUBLE:
        readAlignment(buffer, 8);
        return buffer.getDouble();
      case STRING:
        return new String(readBytes(buffer), StandardCharsets.UTF_8);
      case BYTE_ARRAY:
        return readBytes(buffer);
      case INT_ARRAY: {
        int length = readSize(buffer);
        int[] array = new int[length];
        readAlignment(buffer, 4);
        // The view starts at the current position and uses the buffer's byte order, but it does
        // not move the buffer, hence the explicit advance; a length of 3 advances 12 bytes.
        buffer.asIntBuffer().get(array);
        buffer.position(buffer.position() + 4 * length);
        return array;
      }
      case LONG_ARRAY: {
        int length = readSize(buffer);
        long[] array = new long[length];
        readAlignment(buffer, 8);
        buffer.asLongBuffer().get(array);
        buffer.position(buffer.position() + 8 * length);
        return array;
      }
      case DOUBLE_ARRAY: {
        int length = readSize(buffer);
        double[] array = new double[length];
        readAlignment(buffer, 8);
        buffer.asDoubleBuffer().get(array);
        buffer.position(buffer.position() + 8 * length);
        return array;
      }
      case FLOAT_ARRAY: {
        int length = readSize(buffer);
        float[] array = new float[length];
        readAlignment(buffer, 4);
        buffer.asFloatBuffer().get(array);
        buffer.position(buffer.position() + 4 * length);
        return array;
      }
      case LIST: {
        int size = readSize(buffer);
        List<Object> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          list.add(readValue(buffer));
        }
        return list;
      }
      case MAP: {
        int size = readSize(buffer);
        Map<Object, Object> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
          // Java evaluates arguments left to right, so each key is read before its value. A
          // repeated key keeps only its last value, which leaves the map smaller than size.
          map.put(readValue(buffer), readValue(buffer));
        }
        return map;
      }
      default:
        // Reached for any tag the base class does not know, including a subclass's own tag when
        // that subclass does not handle it before deferring here.
        throw new IllegalArgumentException("Message corrupted");
    }
  }

  /** Writes one tagged value, for codecs built on this one such as the method codecs. */
  public final void writeTo(ByteArrayOutputStream stream, Object value) {
    // Unlike encode, null is written as the NULL tag, and nothing is copied into a buffer.
    writeValue(stream, value);
  }

  /** Reads one tagged value from the buffer's position. */
  public final Object readFrom(ByteBuffer buffer) {
    // Unlike decode, the buffer's byte order is left as the caller set it, and bytes after the
    // value are not rejected, so several values can be read in a row.
    return readValue(buffer);
  }

  /** A byte stream whose array is read without a copy. */
  static final class Output extends ByteArrayOutputStream {
    /**
     * Returns the live array, not a copy. It can hold stale bytes past size() and is replaced when
     * the stream grows.
     */
    byte[] buffer() {
      return buf;
    }
  }
}
