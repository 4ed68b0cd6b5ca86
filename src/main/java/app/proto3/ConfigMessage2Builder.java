/*
 * Extends the akp package's v_2 and h1_2, not the proto ones, though its constructor still takes a
 * proto b0_2 default instance.
 */
package app.proto3;

/** Builder of a message of this package. */
public final class ConfigMessage2Builder extends com.google.android.libraries.navigation.internal.akp.v_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public ConfigMessage2Builder(com.google.android.libraries.navigation.internal.proto.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
