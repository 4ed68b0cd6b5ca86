/*
 * Lists six maneuver outcomes numbered 0 to 5. a() gives that number and toString prints it, so
 * REROUTE.toString() yields "2" while name() still returns the constant name.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum ManeuverType implements f0_2 {
   MANEUVER_TYPE_UNKNOWN(0),
   COMPLIED(1),
   REROUTE(2),
   ALTERNATE_ACCEPTED(3),
   ALTERNATE_SELECTED(4),
   ALTERNATE_DRIVEN_INTO(5);

   public final int value;

   private ManeuverType(int value) {
      this.value = value;
   }

   @Override
   public final int a() {
      return this.value;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.value);
   }
}
