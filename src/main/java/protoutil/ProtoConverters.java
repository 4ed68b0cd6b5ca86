package protoutil;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import guidanceproto.LocalizedText;
import guidanceproto.LocalizedTextBuilder;

import java.util.ArrayList;
import java.util.List;

/** Conversions of route data into the messages of the aggregated navigation state. */
public final class ProtoConverters {
    private ProtoConverters() {}

    /** The world point as a latitude/longitude message (degrees). */
    public static vh.b_2 toGeoPoint(n0_2 point) {
        return point.r().c();
    }

    /** Each text (e.g. an incident's headlines) as a LocalizedText, in order. */
    public static List<LocalizedText> toTexts(List texts) {
        ArrayList<LocalizedText> result = new ArrayList<>(texts.size());
        for (Object text : texts) {
            LocalizedTextBuilder builder = (LocalizedTextBuilder) LocalizedText.DEFAULT_INSTANCE.u();
            if (!builder.b.o()) {
                builder.r();
            }
            ((LocalizedText) builder.b).text = (String) text;
            result.add((LocalizedText) builder.u());
        }
        return result;
    }
}
