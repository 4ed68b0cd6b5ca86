/*
 * Builder for SizedMessage, whose bo builds one from its DEFAULT_INSTANCE; the constructor just
 * passes that message to v_2.
 */
package app.messages6;

/** Builder */
public final class PlainMessageBuilderOne
        extends com.google.android.libraries.navigation.internal.akp.v_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {

    public PlainMessageBuilderOne(com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
