/*
 * Declares a message type with one SegmentProto field and a bit field; its runtime operations go
 * through bo, which picks one by index. During class initialization the default instance is
 * prepared with p$1 and registered under ListProto.class in b0_2.aC. The ExtendedBuilder and the
 * parser that bo returns are built around it, while case 4 returns a new, separate instance.
 */
package protos;

import app.proto7.ExtendedBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ListProto extends b0_2 implements h1_2 {

  public static final ListProto DEFAULT_INSTANCE =
      new ListProto();

  public ListProto() {
  }

  // Message runtime operations, selected by index.
  @Override
  public final Object bo(int method, b0_2 arg) {
    switch (method) {
      case 1:
        // Returns the constant 1 for any arg.
        byte isInitialized = 1;
        return ((byte) isInitialized);

      case 3: {
        Object[] objects = new Object[]{
            "",
            ""
        };
        return new q1_2(DEFAULT_INSTANCE,
            "", objects);
      }
      case 4:
        return new ListProto();
      case 5:
        return new ExtendedBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:{
        m1_2 parser = PARSER;
        // Double-checked locking on the volatile PARSER: the locked re-read keeps a single w_2
        // when threads race here.
        if (parser==null) {
          synchronized (ListProto.class) {
            parser = PARSER;
            if (parser==null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // An unlisted index, such as 0 or 2, throws NullPointerException.
        throw null;
    }
  }
  private int bitField;
  private static volatile m1_2 PARSER;
  private SegmentProto items;

  static {
    ListProto.DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(ListProto.class, ListProto.DEFAULT_INSTANCE);
  }

}
