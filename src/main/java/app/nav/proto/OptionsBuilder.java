/*
 * Wraps a message by passing it straight to the v_2 superclass constructor; nothing else is added.
 */
package app.nav.proto;

public final class OptionsBuilder extends com.google.android.libraries.navigation.internal.akp.v_2
    implements com.google.android.libraries.navigation.internal.akp.h1_2 {
  public OptionsBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
    super(generatedMessage);
  }
}
