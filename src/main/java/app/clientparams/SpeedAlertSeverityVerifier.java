/*
 * Stateless check shared through INSTANCE whose a returns true for 1 through 6 and false
 * otherwise, including 0, negatives and 7; SpeedAlertMeta.bo passes INSTANCE.
 */
package app.clientparams;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class SpeedAlertSeverityVerifier implements h0_2 {
   public static final SpeedAlertSeverityVerifier INSTANCE = new SpeedAlertSeverityVerifier();

   @Override
   public final boolean a(int severity) {
      switch(severity) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
         return true;
      default:
         return false;
      }
   }
}
