package ja0;

import com.google.android.libraries.geo.mapcore.internal.model.cd_2;

/** The style resolvers tiles use. */
public final class StyleDefaults {
    /** The entry's override for the map type when it has one (cd_2.e, keyed by the map type), else the entry itself. */
    public static final StyleResolver DEFAULT_RESOLVER = (section, mapType) -> {
        if (section.e != null && mapType != null && section.e.get(mapType) instanceof cd_2) {
            return (cd_2) section.e.get(mapType);
        }
        return section;
    };

    private StyleDefaults() {
    }
}
