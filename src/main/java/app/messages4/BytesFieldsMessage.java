/*
 * Defines a message type whose instances carry an s0 field and three j0_2 fields, and whose bo
 * method answers every per-type request through one switch. A shared defaultInstance is built once
 * in the static block and registered in b0_2.aC. The builder, the parser and the q1_2 are all made
 * from that instance, and the parser is created lazily on the first case-6 request.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** Three int lists and a list of IntPairMessage. */
public final class BytesFieldsMessage extends b0_2 implements h1_2 {
  public static final BytesFieldsMessage defaultInstance;
  private static volatile m1_2 parser;
  public s0 options;
  public j0_2 firstBytes;
  public j0_2 secondBytes;
  public j0_2 thirdBytes;

  static {
    BytesFieldsMessage bytesFieldsMessage = new BytesFieldsMessage();
    defaultInstance = bytesFieldsMessage;
    bytesFieldsMessage.p$1();
    b0_2.aC.put(BytesFieldsMessage.class, defaultInstance);
  }

  public BytesFieldsMessage() {
    // All three list fields start out pointing at the one shared c0_2.e object, not at separate
    // lists.
    c0_2 emptyList = c0_2.e;
    firstBytes = emptyList;
    secondBytes = emptyList;
    thirdBytes = emptyList;
    options = p1_2.e;
  }

  @Override
  public final Object bo(int methodToInvoke, b0_2 genericInstance) {
    m1_2 parser;
    // Cases are keyed on methodToInvoke minus one, so methodToInvoke 1 hits case 0 and 7 hits case
    // 6. The value 2, and anything outside 1 to 7, falls to default, where throw null raises a
    // NullPointerException.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new q1_2(defaultInstance, "", new Object[] {
            "", "", "", "", IntPairMessage.class
        });
      case 3:
        return new BytesFieldsMessage();
      case 4:
        return new RangeSpecFactory(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        parser = BytesFieldsMessage.parser;
        if (parser == null) {
          synchronized (BytesFieldsMessage.class) {
            parser = BytesFieldsMessage.parser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              BytesFieldsMessage.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
