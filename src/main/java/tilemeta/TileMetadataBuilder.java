/*
 * A builder seeded with a default instance; TileMetadata creates one from its own default
 * instance.
 */
package tilemeta;

/** Builder of {@link TileMetadata}. */
public final class TileMetadataBuilder extends com.google.android.libraries.navigation.internal.akp.v_2 {
    public TileMetadataBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
