/*
 * Holds one e1_2 data value, plus a private second reference to the value it starts with, and
 * answers numbered requests through bo. The static block builds one shared default instance, calls
 * p$1 on it and stores it in b0_2.aC under this class, all before any caller can reach bo. Through
 * bo, callers get a byte 1, a q1_2 table, fresh instances, an InstanceBuilder, the default
 * instance, or a parser made once and shared.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class BytesMessage extends b0_2 implements h1_2 {
  public static final BytesMessage defaultInstance;
  private static volatile m1_2 parser;
  private e1_2 dataDefault;
  public e1_2 data;

  static {
    defaultInstance = new BytesMessage(); 
    defaultInstance.p$1();
    b0_2.aC.put(BytesMessage.class, defaultInstance);
  }

  public BytesMessage()
  {
    e1_2 byteString = e1_2.b;
    data = byteString;
    // Both fields start out pointing at the same e1_2.b object; assigning a new value to data
    // later leaves dataDefault unchanged.
    dataDefault = byteString;
    // Reads the shared empty array, which initializes its class.
    Object[] _emptyObjectList = p1_2.d;
  }

  @Override
  public final Object bo(int what, b0_2 message) {
    // Shifts the request code down by one, so what=1 lands on case 0 and what=7 on case 6; what=2
    // and any code outside 1..7 fall through to throw null, which raises NullPointerException.
    switch (what - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] o = {"", Int32MessageDescriptor.DESCRIPTOR, "", StringInt32Descriptor.DESCRIPTOR };
        return new q1_2(defaultInstance, "", o);
      case 3:
        return new BytesMessage();
      case 4:
        return new InstanceBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked lazy creation: the volatile read outside the lock is the fast path, and
        // the second read inside the lock stops two threads from each building a w_2, so only the
        // first one stores its parser.
        m1_2 result = parser;
        if (result == null) {
          synchronized (BytesMessage.class) {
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
