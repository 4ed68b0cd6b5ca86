/*
 * Builder type whose constructor takes a message and passes it unchanged to the v_2 superclass
 * constructor.
 */
package app.messages6;

/** Builder */
public final class PlainMessageBuilderC0
        extends com.google.android.libraries.navigation.internal.akp.v_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {

    public PlainMessageBuilderC0(com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
