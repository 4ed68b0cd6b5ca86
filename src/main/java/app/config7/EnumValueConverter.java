/*
 * Maps an int to a TileType through TileType.forNumber, returning TileType.UNKNOWN instead of null
 * when no constant matches.
 */
package app.config7;

import app.messages5.TileType;

public final class EnumValueConverter implements com.google.android.libraries.navigation.internal.akp.k0_2 {
    public final int kind;

    public EnumValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(int number) {
        // Both branches run the same mapping, so kind never changes the result.
        switch (kind) {
            case 0:
                TileType type = TileType.forNumber(number);
                if (type == null) return TileType.UNKNOWN;
                return type;
            default:
                TileType type2 = TileType.forNumber(number);
                if (type2 == null) return TileType.UNKNOWN;
                return type2;
        }
    }
}
