/*
 * Defines a message whose only declared instance field, unknownFields, starts out pointing at the
 * static e1_2.b object. Its schema array names IntStringMapDefaults.DEFAULT_ENTRY, so building the
 * schema in case 2 reads that class's field. The static block sits above the field declarations,
 * which Java allows for assignment but not for reads by simple name.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MessageOne extends b0_2
    implements h1_2 {
  public MessageOne() {
    e1_2 emptyMap = e1_2.b;
    // Each new instance, the default one included, refers to this same e1_2.b object until the
    // reference is replaced.
    this.unknownFields = emptyMap;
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
      Object[] objects = new Object[] { "", IntStringMapDefaults.DEFAULT_ENTRY };
      MessageOne instance = DEFAULT_INSTANCE;
      return new q1_2(instance, "", objects);
    case 3:
      return new MessageOne();
    case 4:
      // This is the same builder type that ItemWrapper hands out.
      return new SettingsBuilder(DEFAULT_INSTANCE);
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    // PARSER is volatile, so a w_2 stored under the lock is visible fully built to threads reading
    // here without locking.
    Object parser = PARSER;
    if (parser == null) {
      synchronized (MessageOne.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new w_2(DEFAULT_INSTANCE);
          PARSER = (m1_2) parser;
        }
      }
    }
    return parser;
  }

  static
  {
    MessageOne instance = new MessageOne();
    DEFAULT_INSTANCE = instance;
    instance.p$1();
    // Uses the local instance because reading DEFAULT_INSTANCE by simple name here, before its
    // declaration, would be an illegal forward reference.
    b0_2.aC.put(MessageOne.class, instance);
  }

  private e1_2 unknownFields;
  public static final MessageOne DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
}
