package ja0;

import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;

/** Picks the style a tile's feature is drawn with from its style table entry, for the map type the tile is drawn in. */
public interface StyleResolver {
    cd_2 resolve(cd_2 section, au_2 mapType);
}
