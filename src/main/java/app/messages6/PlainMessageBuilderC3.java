/*
 * Builder type that adds no members of its own; its constructor hands the given message to the v_2
 * constructor.
 */
package app.messages6;

/** Builder */
public final class PlainMessageBuilderC3
        extends com.google.android.libraries.navigation.internal.akp.v_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {

    public PlainMessageBuilderC3(com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
