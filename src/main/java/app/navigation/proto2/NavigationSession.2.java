package app.navigation.proto2;

import app.proto10.ActionIdValidator;
import app.proto7.RouteRequest;
import app.proto7.ThresholdMessage;
import app.proto10.NavigationMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationSession extends b0_2 implements h1_2 {
   public static final NavigationSession DEFAULT_INSTANCE = new NavigationSession();
   private static volatile m1_2 PARSER;
   public boolean active;
   public LocationInfo detail;
   public NavigationMessage location;
   public RouteRequest status;
   public ThresholdMessage interactionType;
   public int stepIndex;
   public long timestampMillis;
   public int progressPercent;
   public String name = "";
   private byte memoizedIsInitialized = 2;

   static {
      NavigationSession.DEFAULT_INSTANCE.p$1();
      b0_2.aC.put(NavigationSession.class, NavigationSession.DEFAULT_INSTANCE);
   }

   public NavigationSession() {
      // Reads the runtime's shared empty array; the value is not used.
      Object[] emptyElements = p1_2.d;
   }

   @Override
   public final Object bo(int method, b0_2 other) {
      switch(method - 1) {
      case 0:
   return this.memoizedIsInitialized;
      case 2:
         Object[] objects = new Object[8];
         objects[0] = "";
         objects[1] = "";
         objects[2] = "";
         objects[3] = "";
         objects[4] = "";
         objects[5] = ActionIdValidator.ACTION_TYPE;
         objects[6] = "";
         objects[7] = "";
         NavigationSession defaultInstance = NavigationSession.DEFAULT_INSTANCE;
         return new q1_2(defaultInstance, "", objects);
      case 3:
         return new NavigationSession();
      case 4:
   return new NavigationSessionBuilder(NavigationSession.DEFAULT_INSTANCE);
      case 5:
   return NavigationSession.DEFAULT_INSTANCE;
      case 6:
         m1_2 parser = PARSER;
         m1_2 result = parser;
         if (parser == null) {
            synchronized(NavigationSession.class) {
               result = PARSER;
               if (result == null) {
                  result = new w_2(NavigationSession.DEFAULT_INSTANCE);
                  PARSER = result;
               }
            }
         }

   return result;
      default:
   this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
   return null;
      }
   }
}
