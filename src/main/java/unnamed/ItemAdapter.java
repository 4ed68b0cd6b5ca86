/*
 * Extends the base message codec with custom types chosen by kind. Reading dispatches on the type
 * byte within the kind's set, and writing dispatches on the value's class. Each write puts a
 * marker byte first and then encodes the value's fields through this same codec. Anything
 * unmatched falls back to the base Codec. Both sides must use the same kind group, because bytes
 * 129 and 130 mean different classes for kind 0 than for kinds 1 and 2.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import bridge.GpsAvailabilityData;
import bridge.LatLngData;

import app.maps2.ImageDescriptorDto;
import app.maps2.MarkerIdDto;
import app.maps2.PoiPayload;

import messaging.Codec;

/**
 * Codec of the generated plugin APIs. Kind 0 is the wakelock API's: it adds ToggleMessage (type
 * 129) and IsEnabledMessage (type 130), each written as the list of its fields. Kinds 1 and 2 are
 * the navigation plugin's, whose APIs share one codec: it adds LatLngData (type 129),
 * GpsAvailabilityData (type 130), ImageDescriptorDto (type 131, its field list) and MarkerIdDto
 * (type 132, its index) and PoiPayload (type 133, its field list). Other kinds add no types of their own.
 */
public final class ItemAdapter extends Codec {
  /**
   * The values 129 to 133 overflow a signed byte and are stored as negative values. The writes
   * below mask them with 0xff so the stream gets the unsigned byte, and reads compare against
   * these same byte constants.
   */
  private static final byte FIRST_TYPE = (byte) 129;
  private static final byte SECOND_TYPE = (byte) 130;
  private static final byte THIRD_TYPE = (byte) 131;
  private static final byte FOURTH_TYPE = (byte) 132;
  private static final byte FIFTH_TYPE = (byte) 133;

  public final int kind;

  public ItemAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  protected Object readValueOfType(byte type, ByteBuffer buffer) {
    // Kinds 1 and 2 are checked first. A type byte that matches none of their five falls past the
    // kind 0 check, which cannot match for these kinds, and reaches the base codec.
    if (kind == 1 || kind == 2) {
      if (type == FIRST_TYPE) {
        List<?> fields = (List<?>) readValue(buffer);
        return new LatLngData((Double) fields.get(0), (Double) fields.get(1));
      } else if (type == SECOND_TYPE) {
        List<?> fields = (List<?>) readValue(buffer);
        return new GpsAvailabilityData((Boolean) fields.get(0), (Boolean) fields.get(1));
      } else if (type == THIRD_TYPE) {
        return ImageDescriptorDto.fromList((List<?>) readValue(buffer));
      } else if (type == FOURTH_TYPE) {
        Object raw = readValue(buffer);
        // A null payload gives null; otherwise the Number is narrowed to int before ofRaw is
        // called.
        return raw == null ? null : MarkerIdDto.ofRaw(((Number) raw).intValue());
      } else if (type == FIFTH_TYPE) {
        return PoiPayload.fromList((List<?>) readValue(buffer));
      }
    }
    if (kind == 0) {
      if (type == FIRST_TYPE) {
        List<?> fields = (List<?>) readValue(buffer);
        return new ToggleMessage((Boolean) fields.get(0));
      } else if (type == SECOND_TYPE) {
        List<?> fields = (List<?>) readValue(buffer);
        return new IsEnabledMessage((Boolean) fields.get(0));
      }
    }
    return super.readValueOfType(type, buffer);
  }

  @Override
  protected void writeValue(ByteArrayOutputStream stream, Object value) {
    // Each branch writes the type byte and then calls writeValue again for the fields, so the
    // nested list goes through the same dispatch.
    if (kind == 0 && value instanceof ToggleMessage) {
      stream.write(FIRST_TYPE & 0xff);
      writeValue(stream, Collections.singletonList(((ToggleMessage) value).enabled));
    } else if (kind == 0 && value instanceof IsEnabledMessage) {
      stream.write(SECOND_TYPE & 0xff);
      writeValue(stream, Collections.singletonList(((IsEnabledMessage) value).enabled));
    } else if ((kind == 1 || kind == 2) && value instanceof LatLngData) {
      stream.write(FIRST_TYPE & 0xff);
      writeValue(stream, ((LatLngData) value).toList());
    } else if ((kind == 1 || kind == 2) && value instanceof GpsAvailabilityData) {
      stream.write(SECOND_TYPE & 0xff);
      writeValue(stream, ((GpsAvailabilityData) value).toList());
    } else if ((kind == 1 || kind == 2) && value instanceof ImageDescriptorDto) {
      stream.write(THIRD_TYPE & 0xff);
      writeValue(stream, ((ImageDescriptorDto) value).toList());
    } else if ((kind == 1 || kind == 2) && value instanceof MarkerIdDto) {
      stream.write(FOURTH_TYPE & 0xff);
      writeValue(stream, ((MarkerIdDto) value).ordinal());
    } else if ((kind == 1 || kind == 2) && value instanceof PoiPayload) {
      stream.write(FIFTH_TYPE & 0xff);
      writeValue(stream, ((PoiPayload) value).toList());
    } else {
      super.writeValue(stream, value);
    }
  }
}
