/*
 * A builder type with no members beyond its constructor; MessageWithSubmessage returns one over
 * its default instance for argument 5.
 */
package app.proto7;

public final class MessageViewA
        extends com.google.android.libraries.navigation.internal.akp.v_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {

    public MessageViewA(com.google.android.libraries.navigation.internal.akp.b0_2 instance) {
        super(instance);
    }
}
