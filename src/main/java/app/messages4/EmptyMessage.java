/*
 * Defines a message whose one instance field is the points list. Its bo switch returns a fixed
 * ready flag of 1, a q1_2 with no info array, new instances, a ProtoBuilderWrapperAlt, the default
 * instance or a shared w_2. Unlike the classes here that extend y_2, it keeps no memoized flag, so
 * selector 2 and unknown selectors end in throw null, which raises a NullPointerException.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage extends b0_2
  implements h1_2
{
  public static final EmptyMessage DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  /** The points of a route-segment message (coordinates, bg.o_2), as com.bumptech.glide.e_2.f fills them. */
  public com.google.android.libraries.navigation.internal.proto.s0 points = com.google.android.libraries.navigation.internal.proto.p1_2.e;
  
  static
  {
    EmptyMessage localEmptyMessage = new EmptyMessage();
    DEFAULT_INSTANCE = localEmptyMessage;
    localEmptyMessage.p$1();
    b0_2.aC.put(EmptyMessage.class, localEmptyMessage);
  }
  
  @Override
  public final Object bo(int paramInt, b0_2 paramGeneratedMessage)
  {
    int i = paramInt - 1;
    switch (i) {
    case 0: 
      // Selector 1 answers 1 regardless of content, as this class has no flag field to report.
      return (byte) 1;
    case 2: 
      return new q1_2(DEFAULT_INSTANCE, "", null);
    case 3: 
      return new EmptyMessage();
    case 4: 
      return new ProtoBuilderWrapperAlt(DEFAULT_INSTANCE);
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // lazily create the parser with double-checked locking
      m1_2 localObject = PARSER;
      if (localObject == null)
      {
        synchronized (EmptyMessage.class)
        {
          localObject = PARSER;
          if (localObject == null)
          {
            localObject = new w_2(DEFAULT_INSTANCE);
            PARSER = localObject;
          }
        }
      }
      return localObject;
    default: 
      throw null;
    }
  }

    /** The default instance, under the other name its users give it. */
    public static final EmptyMessage defaultInstance = DEFAULT_INSTANCE;
}
