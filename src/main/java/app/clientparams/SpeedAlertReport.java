/*
 * Message class with a LatLng, nine strings and an indoor.LevelInfo, dispatching operations
 * through bo. Unlike its siblings it keeps a memoizedInit byte: code 1 returns it, and code 2 or
 * any unknown code overwrites it instead of throwing. The static block runs p$1 on
 * DEFAULT_INSTANCE before registering it in b0_2.aC.
 */
package app.clientparams;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SpeedAlertReport extends b0_2 implements h1_2 {
   public int bitField;
   public model.LatLng location;
   public String title;
   public String subtitle;
   public String description;
   public String routeId;
   public String roadName;
   public String countryCode;
   public String regionCode;
   public String languageTag;
   public String source;
   /** The tile's indoor level (GlTilePrepper draws no level above 21). */
   public indoor.LevelInfo levelInfo;
   /**
    * Holds 2 after construction, then 0 or 1 once bo is called with code 2 or an unknown code.
    */
   private byte memoizedInit;
   public static final SpeedAlertReport DEFAULT_INSTANCE = new SpeedAlertReport();
   private static volatile m1_2 PARSER;

   /**
    * All nine strings start empty rather than null; location and levelInfo are left null.
    */
   public SpeedAlertReport() {
      this.memoizedInit = 2;
      this.title = "";
      this.subtitle = "";
      this.description = "";
      this.routeId = "";
      this.roadName = "";
      this.countryCode = "";
      this.regionCode = "";
      this.languageTag = "";
      this.source = "";
   }

   @Override
   public final Object bo(int method, b0_2 arg) {
      switch(method - 1) {
      case 0:
         return this.memoizedInit;
      case 1:
      default:
         // A null arg stores 0 and any other arg stores 1, so bo(2, null) followed by bo(1, null)
         // returns 0; nothing in this class sets it back to 2.
         this.memoizedInit = arg == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", ""};
         return new q1_2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new SpeedAlertReport();
      case 4:
         return new SpeedAlertEventBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         if (PARSER == null) {
            synchronized(SpeedAlertReport.class) {
               if (PARSER == null) {
                  PARSER = new w_2(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      }
   }

   static {
      DEFAULT_INSTANCE.p$1();
      b0_2.aC.put(SpeedAlertReport.class, DEFAULT_INSTANCE);
   }
}
