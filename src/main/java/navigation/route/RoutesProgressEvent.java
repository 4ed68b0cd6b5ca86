/*
 * An event carrying three ProviderFactory values, held exactly as given, with a labelled string
 * form.
 */
package navigation.route;

import collect.DefaultState;
import collect.ListCollectors;
import collect.Log2;
import collect.ProviderFactory;
import app.feature.Feature;
import format.Appender;
import java.util.stream.Stream;
import format.FieldAppender;
import markers.TaggedMarker;
import unnamed.RuntimeUtils;

@TaggedMarker
public class RoutesProgressEvent implements Feature {
    public final ProviderFactory timesToNextDestination;
    public final ProviderFactory distancesToNextDestination;
    public final ProviderFactory distanceMetersFromStart;

    public RoutesProgressEvent(ProviderFactory timesToNextDestination, ProviderFactory distancesToNextDestination, ProviderFactory distanceMetersFromStart) {
        this.timesToNextDestination = timesToNextDestination;
        this.distancesToNextDestination = distancesToNextDestination;
        this.distanceMetersFromStart = distanceMetersFromStart;
    }

    @Override
    public final String toString() {
        // Only timesToNextDestination is rendered through its entries: each entry is mapped by
        // GlyphRasterizer.INSTANCE and the results are collected into a list. The other two fields
        // print through their own toString.
        Stream stream = this.timesToNextDestination.entrySet().stream().map(GlyphRasterizer.INSTANCE);
        Log2 shared = DefaultState.shared;
        String collect = String.valueOf(stream.collect(ListCollectors.TO_LIST));
        String valueOf = String.valueOf(this.distancesToNextDestination);
        String valueOf2 = String.valueOf(this.distanceMetersFromStart);
        // 78 is the combined length of the first two labels (47 plus 31), 28 is the length of the
        // third label, and 2 covers the closing " }". The builder is thus sized to the full text.
        StringBuilder sb = new StringBuilder(Appender.sum(collect.length(), 78, valueOf.length(), 28, valueOf2.length()) + 2);
        RuntimeUtils.appendStrings(sb, "{RoutesProgressEvent: timesToNextDestination = ", collect,
                ", distancesToNextDestination = ", valueOf);
        return FieldAppender.finish(", distanceMetersFromStart = ", valueOf2, " }", sb);
    }
}
