/*
 * Holds a single private e1_2 value that starts as e1_2.b, and answers numbered requests through
 * bo with the same dispatch as the other message classes here. The differences are that the table
 * array carries Int64MessageDescriptor.DESCRIPTOR and the builder is an IntBuilder. The static
 * block registers one default instance in b0_2.aC before bo can hand it out.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class BytesMessage2 extends b0_2 implements h1_2 {
  public static final BytesMessage2 defaultInstance;
  private static volatile m1_2 parser;
  private e1_2 bytes = e1_2.b;

  static {
    defaultInstance = new BytesMessage2();
    defaultInstance.p$1();
    b0_2.aC.put(BytesMessage2.class, defaultInstance);
  }

  @Override
  public final Object bo(int what, b0_2 message) {
    // what=3 builds the q1_2 table; what=2, or any code outside 1..7, ends in throw null, a
    // NullPointerException.
    switch (what - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] o = {"", Int64MessageDescriptor.DESCRIPTOR };
        return new q1_2(defaultInstance, "", o);
      case 3:
        return new BytesMessage2();
      case 4:
        return new IntBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Created at most once, because the second read under the class lock sees a parser stored
        // by a thread that got there first.
        m1_2 result = parser;
        if (result == null) {
          synchronized (BytesMessage2.class) {
            result = parser;
            if (result == null) {
              result = new w_2(defaultInstance);
              parser = result;
            }
          }
        }
        return result;
    }
    throw null;
  }
}
