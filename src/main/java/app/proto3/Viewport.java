/*
 * Viewport is a message type with four public edge integers, a zoom and a private flags value. Its
 * bo answers numbered requests with Color2 as builder. The static block creates and registers the
 * default instance.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Viewport extends b0_2 implements h1_2 {
   public static final Viewport defaultInstance;
   /**
    * No constructor sets these, so every edge value, zoom and flags starts at 0.
    */
   public int bottom;
   public int left;
   public int right;
   public int top;
   public int zoom;
   private int flags;
   private static volatile m1_2 parser;

   // Handles the generated-message operations selected by index.
   @Override
   public final Object bo(int method, b0_2 message) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            // The array has six entries, as many as the declared instance fields.
            Object[] fieldInfo = new Object[]{"", "", "", "", "", ""};
            Viewport instance = defaultInstance;
            return new q1_2(instance, "", fieldInfo);
         case 3:
            return new Viewport();
         case 4:
            // Request 5 returns a new Color2 built over the default instance.
            return new Color2(defaultInstance);
         case 5:
            return defaultInstance;
         case 6:
            m1_2 result = parser;
            if (result == null) {
               synchronized(Viewport.class) {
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
      defaultInstance = new Viewport();
      defaultInstance.p$1();
      b0_2.aC.put(Viewport.class, defaultInstance);
   }
}
