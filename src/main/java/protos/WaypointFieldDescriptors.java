/*
 * Builds the d1_2 entry metadata once, at class load. It pairs INT32 keys, with a default of 0,
 * with MESSAGE values, whose default is WaypointProto's default instance; GuidanceProto places it
 * in its message-info record.
 */
package protos;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

/**
 * Map entry metadata with int32 keys and {@link protos.WaypointProto} values.
 */
public abstract class WaypointFieldDescriptors {


  public static final d1_2 mapping;
  static {
      k2_2 keyType = k2_2.INT32;
      Integer keyDefaultValue = Integer.valueOf(0);
      k2_2 valueType = k2_2.MESSAGE;
      // Reading this field initializes WaypointProto first if it has not yet run.
      WaypointProto valueDefaultInstance = protos.WaypointProto.DEFAULT_INSTANCE;
      mapping =
          new d1_2(
              keyType,
              keyDefaultValue,
              valueType,
              valueDefaultInstance);
    }
}
