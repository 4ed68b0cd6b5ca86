/*
 * Adds only two constructors, one for each b0_2 class from the two imported packages, and each
 * passes its argument to the superclass.
 */
package app.proto7;

public final class ViewBuilder
        extends com.google.android.libraries.navigation.internal.akp.v_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {

    public ViewBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 instance) {
        super(instance);
    }

    public ViewBuilder(com.google.android.libraries.navigation.internal.proto.b0_2 instance) {
        super(instance);
    }
}
