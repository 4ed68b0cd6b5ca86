/*
 * Builds StepFlags messages; when asked for a builder, StepFlags creates one over its default
 * instance.
 */
package signals;

/** Builder of StepFlags. */
public final class StepFlagsBuilder
        extends com.google.android.libraries.navigation.internal.akp.v_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {

    /**
     * The builder starts from generatedMessage, handed to the base builder.
     */
    public StepFlagsBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
