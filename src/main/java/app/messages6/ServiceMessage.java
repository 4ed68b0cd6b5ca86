/*
 * Service message with two j0_2 lists and two ints, whose bo returns a new instance, the shared
 * default, a ServiceMessageBuilder, a lazily made w_2 parser, or a q1_2 whose table includes
 * FieldInfo.SERVICE_VERIFIER. Class initialization builds the default instance and puts it into
 * b0_2.aC before any case can return it.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ServiceMessage extends b0_2
    implements h1_2 {

  public static final ServiceMessage defaultInstance;

  static {
    defaultInstance = new ServiceMessage();
    defaultInstance.p$1();
    b0_2.aC.put(ServiceMessage.class, defaultInstance);
  }

  public j0_2 head_;
  /**
   * The chained initializer makes head_ and tail_ refer to the same c0_2.e object on every new
   * instance; assigning a new list to one later leaves the other unchanged.
   */
  public j0_2 tail_ = head_ = c0_2.e;
  public int status_;
  public int count_;

  public ServiceMessage() {}

  private static volatile m1_2 PARSER;

  @Override
  public final Object bo(
      int method, b0_2 arg1) {
    m1_2 parser;
    switch (method - 1) {
      case 0:
        // No initialization byte is kept, so case 0 answers 1 unconditionally.
        return (byte) 1;
      case 2: {
        return new q1_2(
            defaultInstance,
            "",
            new Object[] {
              "", "", FieldInfo.SERVICE_VERIFIER, "", "",
            });
      }
      case 3:
        return new ServiceMessage();
      case 5:
        return defaultInstance;
      case 4:
        return new ServiceMessageBuilder(defaultInstance);
      case 6:
        // Double-checked against the volatile PARSER so only one w_2 is ever installed, even when
        // first calls race.
        if ((parser = PARSER) == null) {
          synchronized (ServiceMessage.class) {
            if ((parser = PARSER) == null) {
              PARSER = parser = new w_2(defaultInstance);
            }
          }
        }
        return parser;
    }
    // Reached for any unlisted case, e.g. method 2, and throwing null raises NullPointerException.
    throw null;
  }
}
