/*
 * Builder type over v_2 that adds nothing: its constructor only passes the given instance to the
 * superclass.
 */
package app.config7;

public final class NavTuningConfigBuilder extends com.google.android.libraries.navigation.internal.akp.v_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public NavTuningConfigBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 instance) {
        super(instance);
    }
}
