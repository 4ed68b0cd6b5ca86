package styledata;

import app.messages4.RouteStep2;

import com.google.android.libraries.geo.mapcore.internal.model.NamedStyleMapping;
import com.google.android.libraries.geo.mapcore.internal.model.OffsetTable;
import com.google.android.libraries.navigation.internal.proto.o_2;

/**
 * A compact style table's data: beside the named styles, the offsets of each kind of serialized
 * message the entries are built from (StyleEntryTable decodes each from its slice of the bytes), and
 * the route steps its images name by index.
 */
public final class CompactStyleData extends StyleData {
    public OffsetTable tileOffsets = OffsetTable.EMPTY;
    public OffsetTable lineStyleOffsets = OffsetTable.EMPTY;
    public OffsetTable largeMessageOffsets = OffsetTable.EMPTY;
    public OffsetTable cameraStateOffsets = OffsetTable.EMPTY;
    public OffsetTable routeSegmentOffsets = OffsetTable.EMPTY;
    public OffsetTable navRouteRequestOffsets = OffsetTable.EMPTY;
    public OffsetTable routeNoticeOffsets = OffsetTable.EMPTY;
    public OffsetTable intListHolderOffsets = OffsetTable.EMPTY;
    public OffsetTable enabledMessageOffsets = OffsetTable.EMPTY;
    public RouteStep2[] routeSteps = new RouteStep2[0];
    /** The texts indexed labels name (Entity.resolveText). */
    public String[] texts = new String[0];

    public CompactStyleData(byte[] bytes, NamedStyleMapping[] namedStyles, o_2 extensionRegistry) {
        super(bytes, OffsetTable.EMPTY, namedStyles, extensionRegistry);
    }

    public RouteStep2 getRouteStep(int index) {
        return routeSteps[index];
    }
}
