/*
 * Segment is a message type carrying one public TrafficReport reference. Its bo serves numbered
 * requests with LegacyRequest as builder, the same builder class Camera uses. The static block
 * creates and registers the default instance.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Segment extends b0_2 implements h1_2 {
   public static final Segment defaultInstance;
   private static volatile m1_2 parser;
   /**
    * No constructor sets this, so it is null on new instances and on the default instance until a
    * caller assigns it.
    */
   public TrafficReport trafficReport;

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
            q1_2 info = new q1_2(defaultInstance, "", null);
            return info;
         case 3:
            return new Segment();
         case 4:
            return new LegacyRequest(defaultInstance);
         case 5:
            return defaultInstance;
         case 6:
            m1_2 result = parser;
            if (result == null) {
               synchronized(Segment.class) {
                  // The second null check inside the lock stops two threads that both saw null
                  // from each storing a different w_2.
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
      defaultInstance = new Segment();
      defaultInstance.p$1();
      b0_2.aC.put(Segment.class, defaultInstance);
   }
}
