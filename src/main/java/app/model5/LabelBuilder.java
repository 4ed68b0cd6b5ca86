/*
 * Builder whose one constructor passes its message to v_2; Coordinates' bo(5) creates one around
 * its default instance.
 */
package app.model5;

public final class LabelBuilder extends com.google.android.libraries.navigation.internal.akp.v_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public LabelBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
