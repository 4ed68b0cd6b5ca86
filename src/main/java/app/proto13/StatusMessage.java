/*
 * Has no fields and answers numbered requests through bo, but unlike the siblings that always
 * answer 1, it keeps a per-instance readiness byte that the set request writes and the check
 * request reads. Its builder is VehicleBuilder, and its structure request carries no object array.
 */
package app.proto13;

import app.model5.VehicleBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StatusMessage extends b0_2 implements h1_2 {
  private static volatile m1_2 cachedParser;
  public static final StatusMessage defaultInstance = new StatusMessage();

  static {
    defaultInstance.p$1();
    b0_2.aC.put(StatusMessage.class, defaultInstance);
  }

  public StatusMessage() {
  }

  /**
   * Starts at 2 before any set request; afterwards it is 0 if that request's arg was null and 1
   * otherwise.
   */
  private byte status = 2;

  @Override
  public final Object bo(int methodToInvoke, b0_2 arg) {
    switch (methodToInvoke - 1) {
      case 0: // Check if initialized
        return Byte.valueOf(status);
      case 1: // Set memoized value for the instance
        status = arg == null ? (byte) 0 : (byte) 1;
        return null;
      case 2: // Get structure information
        StatusMessage parserDefault = defaultInstance;
        return new q1_2(parserDefault, "", null);
      case 3: // Return a new instance of the message
        return new StatusMessage();
      case 4: // Return a new builder
        return new VehicleBuilder(defaultInstance);
      case 5: // Get existing default instance
        return defaultInstance;
      case 6: // Return the parser, created once
        m1_2 parser = cachedParser;
        if (parser == null) {
          synchronized (StatusMessage.class) {
            parser = cachedParser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              cachedParser = parser;
            }
          }
        }
        return parser;
      default:
        // Unlisted request numbers, such as 8 or 0, overwrite status the same way as the set
        // request rather than throwing.
        status = arg == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
