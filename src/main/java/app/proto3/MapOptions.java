package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapOptions extends b0_2 implements h1_2 {
   public static final MapOptions defaultInstance;
   public boolean clickable;
   public boolean dimmed;
   public boolean hidden;
   public boolean enabled; // TripEventHandler: gates rate events in travel mode 0
   public boolean labeled;
   public int width;
   public int height;
   public boolean showRoads;
   public boolean showBuildings;
   public boolean showLabels;
   public boolean showTraffic;
   public boolean showTransit;
   public boolean showPoi;
   public boolean showTerrain;
   public boolean visible;
   private int bearingMax;
   public int heading;
   /** The client-parameters refresh interval in minutes (RouteRefresher.computeRefreshDelay; 0 = the one-minute floor). */
   public long refreshIntervalMinutes;
   private int bearingMin;
   private int tilt;
   private int rotation;
   private static volatile m1_2 parser;

   public MapOptions() {
      this.showRoads = true;
      this.showBuildings = true;
      this.showLabels = true;
      this.showTraffic = true;
      this.showTransit = true;
      this.showPoi = true;
      this.showTerrain = true;
      this.heading = 360;
   }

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
            Object[] fieldInfo = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            MapOptions instance = defaultInstance;
            return new q1_2(instance, "", fieldInfo);
         case 3:
            return new MapOptions();
         case 4:
            return new GeneratedMessageBuilder(defaultInstance);
         case 5:
            return defaultInstance;
         case 6:
            m1_2 result = parser;
            if (result == null) {
               synchronized(MapOptions.class) {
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
      defaultInstance = new MapOptions();
      defaultInstance.p$1();
      b0_2.aC.put(MapOptions.class, defaultInstance);
   }
}
