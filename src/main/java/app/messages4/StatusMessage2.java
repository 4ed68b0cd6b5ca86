/*
 * Defines a message type with a private int code, a private PlaceGeometry status and a bitField.
 * Its bo switch returns a RangeSpecFactory for case 4 and passes EnumKind.KIND_19 in its q1_2
 * array. It keeps a memoizedState byte: case 0 returns it, and any request code the switch does
 * not list rewrites it according to whether genericInstance is null.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import geometry.PlaceGeometry;

/** A message with int fields, a PlaceGeometry field and an initialization state. */
public final class StatusMessage2 extends b0_2 implements h1_2 {
  public static final StatusMessage2 defaultInstance;
  private static volatile m1_2 parser;
  /**
   * Every instance begins at 2, so a case-0 call made before any default-branch call returns 2.
   */
  private byte memoizedState = 2;
  private int code;
  public int bitField;
  private PlaceGeometry status;

  static {
    StatusMessage2 response = new StatusMessage2();
    defaultInstance = response;
    response.p$1();
    b0_2.aC.put(StatusMessage2.class, response);
  }

  public StatusMessage2() {
    // Reads the shared empty int array; the value is not kept.
    int[] emptyInts = c0_2.d;
  }

  @Override
  public final Object bo(int methodToInvoke, b0_2 genericInstance) {
    m1_2 parser;
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedState;
      case 2:
        return new q1_2(defaultInstance, "", new Object[] {
            "", "", "", EnumKind.KIND_19
        });
      case 3:
        return new StatusMessage2();
      case 4:
        return new RangeSpecFactory(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        parser = StatusMessage2.parser;
        if (parser == null) {
          synchronized (StatusMessage2.class) {
            parser = StatusMessage2.parser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              StatusMessage2.parser = parser;
            }
          }
        }
        return parser;
      default:
        // For example, bo(2, null) stores 0 and a later bo(1, null) returns 0; bo(2, someInstance)
        // stores 1 instead.
        memoizedState = (genericInstance == null) ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
