/*
 * Holds two strings, text and description, and an int kind as a message type whose bo method also
 * keeps a cached byte. That byte starts at 2 and is returned by request 1. Any request number
 * outside 1 and 3 to 7 sets it from whether parseFrom is null and returns null instead of
 * throwing. Request 5 returns a LabelBuilder.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Label extends b0_2 implements h1_2 {

  private static volatile m1_2 parser;

  /** Default instance initialized in static block. */
  public static final Label defaultInstance;

  static {
    defaultInstance = new Label();
    defaultInstance.p$1();
    b0_2.aC.put(Label.class, defaultInstance);
  }

  public String text;
  public String description;
  private byte memoizedIsInitialized;
  public int kind;

  public Label() {
    // 2 is neither of the values the fallback branch writes, so request 1 returns 2 until such a
    // request arrives.
    memoizedIsInitialized = 2;
    text = "";
    description =  "";
  }

  @Override
  public final Object bo(int invokeType, b0_2 parseFrom) {
    switch (invokeType) {
      case 1:
        return memoizedIsInitialized;

      case 3:
        Object[] objectFields = { "", "", "" };
        return new q1_2(defaultInstance, "", objectFields);

      case 4:
        return new Label();

      case 5:
        return new LabelBuilder(defaultInstance);

      case 6:
        return defaultInstance;

      case 7:
        m1_2 localParser = parser;

        if (localParser == null) {
          synchronized (Label.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new w_2(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    // Example: bo(2, null) stores 0 and a later bo(1, null) returns 0, while bo(2, someMessage)
    // would store 1.
    memoizedIsInitialized = (parseFrom == null) ? (byte) 0: (byte) 1;
    return null;
  }
}
