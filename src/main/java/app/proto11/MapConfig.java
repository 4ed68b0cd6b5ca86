/*
 * A message type holding a single m0_2 of entries, with the same bo code table as its siblings and
 * MapConfigBuilder as its builder. OneOfMessage's field array names this class.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapConfig extends b0_2 implements h1_2 {
   public static final MapConfig DEFAULT_INSTANCE = new MapConfig();
   private static volatile m1_2 PARSER;
   /**
    * Set to b1_2.e in the constructor, so DEFAULT_INSTANCE holds it too.
    */
   public m0_2 entries;

   public MapConfig() {
      this.entries = b1_2.e;
   }

   @Override
   public final Object bo(int methodToInvoke, b0_2 argument) {
      // methodToInvoke 6 becomes case 5 and returns DEFAULT_INSTANCE itself, shared by all callers
      // rather than copied.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{""};
            return new q1_2(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new MapConfig();
         case 4:
            return new MapConfigBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            m1_2 parser = PARSER;
            if (parser == null) {
               synchronized(MapConfig.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new w_2(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   static {
      // p$1 is called on DEFAULT_INSTANCE before it is put into aC, so the instance stored under
      // MapConfig.class has already been through p$1.
      DEFAULT_INSTANCE.p$1();
      aC.put(MapConfig.class, DEFAULT_INSTANCE);
   }
}
