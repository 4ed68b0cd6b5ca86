/*
 * Implements h0_2 as a check on int values. Both shared instances, built with 0 and with 1, accept
 * exactly 0, 1 and 2 and reject anything else, such as -1 or 3.
 */
package protos;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class IntRangeVerifier implements h0_2 {

  public static final IntRangeVerifier defaultVerifier = new IntRangeVerifier(0);
  public static final IntRangeVerifier alternateVerifier = new IntRangeVerifier(1);

  public IntRangeVerifier(int value) {
    this.value = value;
  }

  public final int value;

  @Override
  public final boolean a(int number) {
    switch (value) {
      case 0:
        return number == 0 || number == 1 || number == 2;
      default:
        return number == 0 || number == 1 || number == 2;
    }
  }
}
