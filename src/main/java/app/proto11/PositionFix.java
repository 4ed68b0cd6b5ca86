/*
 * A message type with bearing, count, flags, index, an active flag, zoom, mode and hint, plus two
 * nested values: a ViewTransform target and a CameraSpec source. bo builds SessionWrapper
 * builders, and its field array holds VerifierKind.DEFAULT_INSTANCE.
 */
package app.proto11;

import app.cameraproto.CameraSpec;
import app.viewproto.ViewTransform;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PositionFix extends b0_2 implements h1_2 {
   public static final PositionFix DEFAULT_INSTANCE = new PositionFix();
   private static volatile m1_2 PARSER;
   public float bearing;
   public int count;
   public int flags;
   public int index;
   public boolean active;
   /**
    * The constructor sets neither target nor source, so both are null on new instances and on
    * DEFAULT_INSTANCE.
    */
   public ViewTransform target;
   public CameraSpec source;
   /** The labeler's camera update (MapRendererController): zoom, mode and hint, presence bits 4, 0x20, 0x80. */
   public float zoom;
   public int mode;
   public int hint;

   /**
    * Sets bearing, count, flags and index to zero explicitly, while active, zoom, mode and hint
    * keep Java's zero defaults.
    */
   public PositionFix() {
      Object[] emptyArray = p1_2.d;
      this.bearing = 0.0F;
      this.count = 0;
      this.flags = 0;
      this.index = 0;
   }

   @Override
   public final Object bo(int methodToInvoke, b0_2 argument) {
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", "", VerifierKind.DEFAULT_INSTANCE, ""};
            return new q1_2(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new PositionFix();
         case 4:
            // Code 5 returns a new SessionWrapper over DEFAULT_INSTANCE on every call. Unlike
            // PARSER, it is never cached.
            return new SessionWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            m1_2 parser = PARSER;
            if (parser == null) {
               synchronized(PositionFix.class) {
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
      // Runs once when the class initializes, after DEFAULT_INSTANCE's constructor has finished.
      DEFAULT_INSTANCE.p$1();
      aC.put(PositionFix.class, DEFAULT_INSTANCE);
   }
}
