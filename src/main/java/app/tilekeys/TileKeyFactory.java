package app.tilekeys;

import app.messages5.Mode;
import app.messages5.TileType;

import com.google.android.libraries.navigation.internal.pk.m_2;

/** Makes an overlay layer's key: the name given and the tile type of the overlay type's number. */
public final class TileKeyFactory {
    public m_2 create(String name, Mode mode) {
        return new m_2(name, TileType.forNumber(mode.code));
    }
}
