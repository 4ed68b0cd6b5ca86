package app.config7;

import app.messages5.TileType;
import com.google.android.libraries.navigation.internal.proto.k0_2;

/**
 * Turns the numbers stored in a repeated enum field into the enum values callers see. Kind 1 (the
 * only one the tree makes: RetentionPolicy's entries) gives tile types; a number that no tile type
 * has reads as TileType.UNKNOWN.
 */
public final class ValueSupplier implements k0_2 {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(int number) {
        TileType type = TileType.forNumber(number);
        return type == null ? TileType.UNKNOWN : type;
    }
}
