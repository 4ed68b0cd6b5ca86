/*
 * Forwards a message to the v_2 superclass; the two constructors differ only in accepting b0_2
 * from the akp or the proto package.
 */
package app.nav.proto;

public final class TallyBuilder extends com.google.android.libraries.navigation.internal.akp.v_2
    implements com.google.android.libraries.navigation.internal.akp.h1_2 {
  public TallyBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
    super(generatedMessage);
  }

  public TallyBuilder(com.google.android.libraries.navigation.internal.proto.b0_2 instance) {
    super(instance);
  }
}
