/*
 * Declares a message type with five NestedPayloadProto fields and a bit field. Its runtime
 * operations all go through bo, which picks one by index. At class load the default instance is
 * built, prepared with p$1 and registered under ConfigProto.class in the shared b0_2.aC map. The
 * ExtendedBuilder, the message-info record and the lazily built parser that bo returns are all
 * built around that instance. bo also keeps a cached initialization byte: case 1 reads it and any
 * unlisted index overwrites it.
 */
package protos;

import app.proto7.ExtendedBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConfigProto extends b0_2 implements h1_2 {

  public static final ConfigProto DEFAULT_INSTANCE =
      new ConfigProto();

  public ConfigProto() {
  }

  // Message runtime operations, selected by index; other indices record the initialization state.
  @Override
  public final Object bo(int method, b0_2 arg) {
    // i starts at 1 and is lowered to 0 only in the default branch, when arg is null; no other
    // case uses it.
    int i = 1;
    switch (method) {
      case 1:
        // Returns the cached byte, which is 2 until a call falls through to the default branch;
        // for example, after bo(2, null) this returns 0, and after bo(2, x) with a non-null x it
        // returns 1.
        return memoizedIsInitialized;

      case 3: {
        Object[] objects = new Object[]{
            "",
            "",
            "",
            "",
            "",
            ""
        };
        return new q1_2(DEFAULT_INSTANCE,
            "", objects);
      }
      case 4:
        return new ConfigProto();
      case 5:
        return new ExtendedBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7: {
        // Double-checked locking: the unlocked read skips the lock once PARSER is set, and the
        // second read under the class lock stops two threads from each building a w_2.
        m1_2
        parser = PARSER;
        if (parser == null) {
          synchronized (ConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any index not listed above, such as 0 or 2, lands here; it records whether arg was null
        // and returns null instead of throwing.
        if (arg == null) {
          i = 0;
        }
        memoizedIsInitialized = ((byte) i);
        return null;
    }
  }

  private int bitField;
  /**
   * Volatile, so a thread that skips the lock in case 7 sees the parser fully constructed.
   */
  private static volatile m1_2 PARSER;
  /**
   * Starts at 2, a value the default branch never writes; after any default-branch call it holds 0
   * or 1.
   */
  private byte memoizedIsInitialized = 2;

  private NestedPayloadProto third;
  private NestedPayloadProto fifth;
  private NestedPayloadProto second;
  private NestedPayloadProto fourth;
  private NestedPayloadProto first;

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual order
    // and that field is declared above this block.
    ConfigProto.DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(ConfigProto.class, ConfigProto.DEFAULT_INSTANCE);
  }

}
