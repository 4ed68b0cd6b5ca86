/*
 * Camera is a message type holding one style value. Its bo method serves seven numbered requests:
 * a marker byte, a q1_2 over the shared default instance, a new Camera, a LegacyRequest builder,
 * the default instance, or one lazily made w_2 parser. The static block creates and registers the
 * default instance when the class initializes.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Camera extends b0_2 implements h1_2 {
   public static final Camera defaultInstance;
   private e1_2 style;
   private static volatile m1_2 parser;

   public Camera() {
      // Fresh instances start with style holding the shared e1_2.b value, not null.
      this.style = e1_2.b;
   }

   // Handles the generated-message operations selected by index.
   @Override
   public final Object bo(int method, b0_2 message) {
      // Requests are numbered from 1, so method 1 reaches case 0 and method 7 reaches case 6.
      // Method 2 or any other value ends in throw null, which raises a NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] fieldInfo = new Object[]{"", DefaultTypeValues.DEFAULT_TYPE_VALUES};
            Camera instance = defaultInstance;
            return new q1_2(instance, "", fieldInfo);
         case 3:
            return new Camera();
         case 4:
            return new LegacyRequest(defaultInstance);
         case 5:
            return defaultInstance;
         case 6:
            m1_2 result = parser;
            if (result == null) {
               synchronized(Camera.class) {
                  result = parser;
                  if (result == null) {
                     result = new w_2(defaultInstance);
                     parser = result;
                  }
               }
            }

            return result;
      }
   }

   static {
      defaultInstance = new Camera();
      defaultInstance.p$1();
      b0_2.aC.put(Camera.class, defaultInstance);
   }
}
