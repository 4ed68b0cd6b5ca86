/*
 * Supplies the single shared h0_2 check that ModeMessage places in its schema object, accepting a
 * number only when it equals 0, 1 or 2.
 */
package navigation.messages;

import com.google.android.libraries.navigation.internal.proto.h0_2;

/**
 * Validator for the values accepted in the mode field of {@link ModeMessage}.
 */
public final class ModeVerifier
    implements h0_2
{
  //====================================================================================================================================================================================
  // FIELDS
  //====================================================================================================================================================================================

  /** Default instance. */
  public static final ModeVerifier INSTANCE = new ModeVerifier();


  //====================================================================================================================================================================================
  // API
  //====================================================================================================================================================================================

  // Accepts only the numbers 0, 1 and 2.
  @Override
  public final boolean a(final int number)
  {
    // For example, 2 yields true while 3 or -1 yields false; there is no range test, so each
    // accepted value is listed explicitly and any new one needs its own comparison.
    return number == 0 || number == 1 || number == 2;
  }

}
