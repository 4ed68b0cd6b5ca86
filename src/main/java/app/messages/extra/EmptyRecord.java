/*
 * Defines a message type with no data fields and one shared default instance, built once in the
 * static block. Its bo method answers numbered requests with that instance, a new instance, an
 * ExtendedBuilder, a q1_2 with a null field array, or a lazily made w_2, and any other number
 * reaches throw null, which raises NullPointerException.
 */
package app.messages.extra;

import app.proto7.ExtendedBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * Records with no fields.
 */
public final class EmptyRecord extends b0_2 implements h1_2 {

  private static volatile m1_2 parser;

  /** Default instance initialized in static block. */
  public static final EmptyRecord defaultInstance;

  static {
    defaultInstance = new EmptyRecord();
    // The call runs before the instance is stored in b0_2.aC under its class, so the stored object
    // has already had it.
    defaultInstance.p$1();
    b0_2.aC.put(EmptyRecord.class, defaultInstance);
  }

  public EmptyRecord() {
    Object[] emptyArray = p1_2.d;
  }

  @Override
  public final Object bo(int invokeType, b0_2 parseFrom) {
    switch (invokeType) {
      case 1:
        return (byte) 1;

      case 3:
        return new q1_2(defaultInstance,
                               "",
                               null);

      case 4:
        return new EmptyRecord();

      case 5:
        return new ExtendedBuilder(defaultInstance);

      case 6:
        return defaultInstance;

      case 7:
        m1_2 localParser = parser;

        // The volatile field is read once into a local. Only when it is null does the thread lock
        // the class and check again, so at most one w_2 is ever stored.
        if (localParser == null) {
          synchronized (EmptyRecord.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new w_2(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    throw null;
  }
}
