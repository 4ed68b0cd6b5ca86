package icons;

import app.level.LevelId;

import com.google.android.libraries.navigation.internal.pk.a0_2;

import styling.Style;

/** The indoor level a tile's feature or label is drawn on (maps.render.GlTilePrepper splits a tile's features and labels by it). */
public final class Icon {
    public final LevelId level;

    public Icon(LevelId level) {
        this.level = level;
    }

    /** The icon of a label's style: the level the style names; null for no style. */
    public static Icon create(Style style) {
        return style == null ? null : new Icon(new LevelId(new a0_2(style.cellId, style.fprint), style.levelNumber));
    }
}
