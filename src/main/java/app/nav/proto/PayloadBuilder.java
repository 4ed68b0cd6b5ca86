/*
 * Passes the given message to the v_2 superclass constructor and adds no state or methods.
 */
package app.nav.proto;

public final class PayloadBuilder extends com.google.android.libraries.navigation.internal.akp.v_2
    implements com.google.android.libraries.navigation.internal.akp.h1_2 {
  public PayloadBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
    super(generatedMessage);
  }
}
