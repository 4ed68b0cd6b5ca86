/*
 * Settings2 is a large settings message: a destination, an origin and a mode, plus many public
 * flags, counters and nested messages that other code reads and sets directly. Its constructor
 * fixes a few non-zero defaults, and bo answers numbered requests with AssetLoader as builder. The
 * static block creates and registers the default instance, and a second static name points to that
 * same object.
 */
package app.proto3;

import app.asset.AssetLoader;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Settings2 extends b0_2 implements h1_2 {
   public static final Settings2 defaultInstance;
   private Location2 destination;
   private Origin origin;
   private int mode;
   private static volatile m1_2 parser;
   public boolean featureA;
   public boolean featureB;
   public boolean featureC;
   public boolean featureD;
   public boolean featureE;
   public boolean featureF;
   public boolean featureG;
   public boolean featureH;
   public boolean featureI;
   public boolean featureJ;
   public boolean featureK;
   public BooleanFlagMessage booleanFlag;
   public boolean featureM;
   public boolean featureN;
   public boolean featureO;
   public boolean featureP;
   public boolean featureQ;
   public boolean featureR;
   public boolean featureS;
   public boolean featureU;
   public boolean featureV;
   public ExtraOptions extra;
   private int privateY;
   private int privateZ;
   public boolean flagA;
   private int privateAa;
   private int privateAb;
   private int privateAc;
   private int privateAd;
   private int privateAe;
   private int privateAf;
   private int privateAg;
   private int privateAh;
   private int privateAi;
   private boolean privateFlag;
   public boolean flagB;
   public Vehicle vehicle;
   public boolean flagD;
   public boolean flagE;
   public boolean flagF;
   public boolean flagG;
   public int countH;
   public boolean flagI;
   public boolean flagK;
   public boolean flagL;
   public int countO;
   public int countP;
   public boolean flagQ;
   public boolean flagR;
   public boolean flagS;
   public boolean flagT;
   public boolean flagU;
   public boolean flagV;
   public boolean flagW;
   public int countX;
   public int countY;
   public boolean flagZ;
   public int modeJ;
   public int indexM;
   public int capacityN;
   public int tValue;

   /**
    * modeJ starts at 1, indexM at -1, capacityN at 10 and tValue at 98. All other numbers start at
    * 0, booleans false, and object references null, including booleanFlag, extra and vehicle.
    */
   public Settings2() {
      Object unused = p1_2.d;
      this.modeJ = 1;
      this.indexM = -1;
      this.capacityN = 10;
      this.tValue = 98;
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
            Object[] fieldInfo = new Object[]{"", "", ""};
            Settings2 instance = defaultInstance;
            return new q1_2(instance, "", fieldInfo);
         case 3:
            return new Settings2();
         case 4:
            // Request 5 returns an AssetLoader over the default instance; Waypoint uses the same
            // builder class.
            return new AssetLoader(defaultInstance);
         case 5:
            return defaultInstance;
         case 6:
            m1_2 result = parser;
            if (result == null) {
               // Concurrent first requests for the parser wait on Settings2.class, while the
               // volatile read outside the lock lets later requests skip locking.
               synchronized(Settings2.class) {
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
      defaultInstance = new Settings2();
      defaultInstance.p$1();
      b0_2.aC.put(Settings2.class, defaultInstance);
   }

   /** The default instance, under the name the other copy of this class gave it. */
   public static final Settings2 DEFAULT_INSTANCE = defaultInstance;
}
