package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import messaging.Codec;

/**
 * Codec of the generated plugin APIs. Kind 0 is the wakelock API's: it adds ToggleMessage (type
 * 129) and IsEnabledMessage (type 130), each written as the list of its fields. Other kinds add no
 * types of their own.
 */
public final class ItemAdapter extends Codec {
  private static final byte TOGGLE_MESSAGE = (byte) 129;
  private static final byte IS_ENABLED_MESSAGE = (byte) 130;

  public final int kind;

  public ItemAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  protected Object readValueOfType(byte type, ByteBuffer buffer) {
    if (kind == 0) {
      if (type == TOGGLE_MESSAGE) {
        List<?> fields = (List<?>) readValue(buffer);
        return new ToggleMessage((Boolean) fields.get(0));
      } else if (type == IS_ENABLED_MESSAGE) {
        List<?> fields = (List<?>) readValue(buffer);
        return new IsEnabledMessage((Boolean) fields.get(0));
      }
    }
    return super.readValueOfType(type, buffer);
  }

  @Override
  protected void writeValue(ByteArrayOutputStream stream, Object value) {
    if (kind == 0 && value instanceof ToggleMessage) {
      stream.write(TOGGLE_MESSAGE & 0xff);
      writeValue(stream, Collections.singletonList(((ToggleMessage) value).enabled));
    } else if (kind == 0 && value instanceof IsEnabledMessage) {
      stream.write(IS_ENABLED_MESSAGE & 0xff);
      writeValue(stream, Collections.singletonList(((IsEnabledMessage) value).enabled));
    } else {
      super.writeValue(stream, value);
    }
  }
}
