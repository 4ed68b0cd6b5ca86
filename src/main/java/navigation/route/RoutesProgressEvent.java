package navigation.route;

import collections.DefaultState;
import collections.Log2;
import collections.MapSnapshot;
import collections.StreamCollectors;
import app.feature.Feature;
import format.Appender;
import java.util.stream.Stream;
import app.phenotype2.EnumMappings;
import markers.TaggedMarker;
import unnamed.RuntimeUtils;

@TaggedMarker
public class RoutesProgressEvent implements Feature {
    public final MapSnapshot timesToNextDestination;
    public final MapSnapshot distancesToNextDestination;
    public final MapSnapshot distanceMetersFromStart;

    public RoutesProgressEvent(MapSnapshot timesToNextDestination, MapSnapshot distancesToNextDestination, MapSnapshot distanceMetersFromStart) {
        this.timesToNextDestination = timesToNextDestination;
        this.distancesToNextDestination = distancesToNextDestination;
        this.distanceMetersFromStart = distanceMetersFromStart;
    }

    @Override
    public final String toString() {
        // Only the timesToNextDestination entries are mapped and collected before printing. The
        // other two maps print through their own toString.
        Stream stream = this.timesToNextDestination.entrySet().stream().map(GlyphRasterizer.INSTANCE);
        Log2 shared = DefaultState.SHARED;
        String collect = String.valueOf((Object) stream.collect(StreamCollectors.INSTANCE));
        String valueOf = String.valueOf(this.distancesToNextDestination);
        String valueOf2 = String.valueOf(this.distanceMetersFromStart);
        // 78 is the length of the first two labels (47 + 31), 28 is the length of ",
        // distanceMetersFromStart = ", and 2 covers " }".
        StringBuilder sb = new StringBuilder(Appender.sum(collect.length(), 78, valueOf.length(), 28, valueOf2.length()) + 2);
        RuntimeUtils.appendStrings(sb, "{RoutesProgressEvent: timesToNextDestination = ", collect,
                ", distancesToNextDestination = ", valueOf);
        return EnumMappings.appendAndBuild(", distanceMetersFromStart = ", valueOf2, " }", sb);
    }
}
