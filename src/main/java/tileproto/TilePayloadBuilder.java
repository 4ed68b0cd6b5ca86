/*
 * Builder for TilePayload that adds nothing to the inherited builder except a constructor.
 */
package tileproto;

/** Builder of {@link TilePayload}. */
public final class TilePayloadBuilder extends com.google.android.libraries.navigation.internal.akp.v_2 {
    /**
     * The default instance goes unchanged to the superclass constructor.
     */
    public TilePayloadBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
