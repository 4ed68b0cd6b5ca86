/*
 * Defines a message with no declared fields that the runtime drives through bo. Its class
 * initializer builds, prepares and registers DEFAULT_INSTANCE, and bo builds the parser lazily on
 * first request. Its builder is an AssetLoader, the same builder type MessageZero hands out.
 */
package app.proto3;

import app.builders.AssetLoader;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage3 extends b0_2
    implements h1_2 {
  public EmptyMessage3() {
    Object[] objects = p1_2.d;
  }

  // Answers the runtime's requests by ordinal: initialized flag, schema, new instance, builder, default instance, parser.
  @Override
  public final Object bo(int methodId, b0_2 other)
  {
    switch (methodId - 1) {
    default:
      throw null;
    case 0:
      return Byte.valueOf((byte) 1);
    case 2:
      EmptyMessage3 instance = DEFAULT_INSTANCE;
      // The objects array is null because the class declares no fields to describe.
      return new q1_2(instance, "", null);
    case 3:
      return new EmptyMessage3();
    case 4:
      // The builder receives the shared default instance, not a fresh copy.
      return new AssetLoader(DEFAULT_INSTANCE);
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    // PARSER is volatile, so threads that read it here without locking see a w_2 stored under the
    // lock as fully built.
    Object parser = PARSER;
    if (parser == null) {
      synchronized (EmptyMessage3.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new w_2(DEFAULT_INSTANCE);
          PARSER = (m1_2) parser;
        }
      }
    }
    return parser;
  }

  public static final EmptyMessage3 DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  static
  {
    EmptyMessage3 instance = new EmptyMessage3();
    DEFAULT_INSTANCE = instance;
    instance.p$1();
    // This runs once per class initialization, after DEFAULT_INSTANCE is assigned, so b0_2.aC maps
    // EmptyMessage3.class to the object that bo returns for methodId 6.
    b0_2.aC.put(EmptyMessage3.class, DEFAULT_INSTANCE);
  }
}
