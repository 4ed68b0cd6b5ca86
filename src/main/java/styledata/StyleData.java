package styledata;

import com.google.android.libraries.geo.mapcore.internal.model.NamedStyleMapping;
import com.google.android.libraries.geo.mapcore.internal.model.OffsetTable;

import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.w0;

/**
 * A full style table's data: its bytes, the offsets of each style in them, and its named styles
 * (named index to global style id, sorted by named index).
 */
public class StyleData {
    public final byte[] bytes;
    public final OffsetTable styleOffsets;
    public final OffsetTable namedStyleOffsets;
    public final o_2 extensionRegistry;
    private final NamedStyleMapping[] namedStyles;

    public StyleData(byte[] bytes, OffsetTable styleOffsets, NamedStyleMapping[] namedStyles, o_2 extensionRegistry) {
        this.bytes = bytes;
        this.styleOffsets = styleOffsets;
        this.namedStyles = namedStyles;
        int[] positions = new int[namedStyles.length];
        this.namedStyleOffsets = new OffsetTable(positions, positions);
        this.extensionRegistry = extensionRegistry;
    }

    public NamedStyleMapping getNamedStyleMapping(int index) throws w0 {
        return namedStyles[index];
    }
}
