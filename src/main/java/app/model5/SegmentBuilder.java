/*
 * Builder with two constructors, one taking an akp.b0_2 message and one taking a proto.b0_2, each
 * passing it unchanged to the v_2 superclass constructor.
 */
package app.model5;

public final class SegmentBuilder extends com.google.android.libraries.navigation.internal.akp.v_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public SegmentBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        super(generatedMessage);
    }

    public SegmentBuilder(com.google.android.libraries.navigation.internal.proto.b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
