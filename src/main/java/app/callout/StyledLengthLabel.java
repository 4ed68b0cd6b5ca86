/*
 * Represents a callout bound to a polyline phase, carrying a MapConfigMessage feature, a length in
 * meters, an option collection and a flag for preferring incidents. Its style accessors read the
 * feature's oneof value. getCalloutStyles picks four NumberedEnum styles, either from a Request
 * body's bit-flagged fields or from a ProblemDetails callout spec, and getStyles and toString both
 * build on it. buildProto is a separate static helper that packs records into a MapConfig and
 * wraps it in a OneOfMessage under kind 5.
 */
package app.callout;

import collect.CollectionUtils2;

import app.core3.CoreUtils;
import app.core3.EmptyPayload;
import app.core3.Holder;

import app.messages4.Defaults;
import app.messages4.NumberedEnum;

import containers.DataHolder;

import app.proto11.MapConfig;
import app.proto11.MapConfigBuilder;
import app.proto11.OneOfMessage;
import app.proto11.OneOfMessageBuilder;

import app.proto13.CalloutStyleSpec;
import app.proto13.MapConfigMessage;
import protos.ProblemDetails;
import app.proto13.Request;
import app.proto13.RouteBounds;

import app.geo.GeoPoint;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import navigation.callout.AnchorCache;

public final class StyledLengthLabel extends PolylineCallout {
    public final MapConfigMessage feature;
    public final int lengthMeters;
    public final CollectionUtils2 options;
    public final boolean preferIncident;
    public n0_2 anchor;
    /**
     * Starts as the shared empty payload rather than null.
     */
    public Holder mapMode = EmptyPayload.INSTANCE;

    public StyledLengthLabel(c_2 phase, MapConfigMessage feature, int lengthMeters, CollectionUtils2 options, boolean preferIncident) {
        super(phase);
        this.feature = feature;
        this.lengthMeters = lengthMeters;
        this.options = CollectionUtils2.copyOf(options);
        this.preferIncident = preferIncident;
    }

    public static OneOfMessage buildProto(CollectionUtils2 records) {
        OneOfMessageBuilder timeline = (OneOfMessageBuilder) OneOfMessage.DEFAULT_INSTANCE.u();
        MapConfigBuilder t = (MapConfigBuilder) MapConfig.DEFAULT_INSTANCE.u();
        // r() runs only when o() on the builder's message returns false, and always before any
        // field of that message is written; the same guard repeats for the outer builder.
        if (!t.b.o()) {
            t.r();
        }
        m0_2 key = ((MapConfig) t.b).entries;
        // When the entries list's a flag is false, the list is replaced by b0_2.H of itself before
        // v_2.l adds the records to it.
        if (!((a2_2) key).a) {
            ((MapConfig) t.b).entries = b0_2.H(key);
        }
        v_2.l(records, ((MapConfig) t.b).entries);
        if (!timeline.b.o()) {
            timeline.r();
        }
        OneOfMessage cal = (OneOfMessage) timeline.b;
        // value receives the MapConfig built after its entries were filled, and kind is set to 5
        // alongside it.
        cal.value = (MapConfig) t.u();
        cal.kind = 5;
        return (OneOfMessage) timeline.u();
    }

    public final GeoPoint getPolylineStyle() {
        MapConfigMessage feature = this.feature;
        // The payload is a ProblemDetails only when zoom is 22. Otherwise the default instance
        // stands in, and a null firstList yields the default style.
        ProblemDetails val = feature.valueCase == 22 ? (ProblemDetails) feature.value : ProblemDetails.defaultInstance;
        return val.firstList == null ? GeoPoint.DEFAULT_INSTANCE : val.firstList;
    }

    /** The callout's polyline and body styles, the first two of its callout styles (RouteOverlayRenderer). */
    public final style.StylePair getStyles() {
        DataHolder styles = getCalloutStyles();
        return new style.StylePair(styles.first, styles.second);
    }

    public final DataHolder getCalloutStyles() {
        MapConfigMessage feature = this.feature;
        // b_2.a maps valueCase to a case number, and 0 is turned into 1 before the comparison.
        int access$18 = android.support.v4.media.session.b_2.a(feature.valueCase);
        if (access$18 == 0) {
            access$18 = 1;
        }
        // For case 31 the four styles come from the Request body. Every other case reads the
        // ProblemDetails's callout spec.
        if (access$18 == 31) {
            // The Request is read only when valueCase is 30; otherwise the default Request
            // supplies the body, and a null body becomes the default RouteBounds.
            RouteBounds endLinks = (feature.valueCase == 30 ? (Request) feature.value : Request.defaultInstance).body;
            if (endLinks == null) {
                endLinks = RouteBounds.defaultInstance;
            }
            // Each of the low three bits gates one field: bit 1 minValue, bit 2 maxValue, bit 4
            // step. A clear bit, or a number forNumber cannot resolve, leaves fallbackStyle. For
            // example, flags 5 resolves minValue and step, while the style from maxValue stays
            // fallback.
            int mask = endLinks.flags;
            NumberedEnum fallback = Defaults.fallbackStyle;
            NumberedEnum freshness = fallback;
            if ((mask & 1) != 0) {
                NumberedEnum freshness2 = NumberedEnum.forNumber(endLinks.minValue);
                if (freshness2 == null) {
                    freshness2 = fallback;
                }
                freshness = freshness2;
            }
            NumberedEnum freshness3 = fallback;
            if ((mask & 2) != 0) {
                NumberedEnum freshness2 = NumberedEnum.forNumber(endLinks.maxValue);
                if (freshness2 == null) {
                    freshness2 = fallback;
                }
                freshness3 = freshness2;
            }
            NumberedEnum freshness4 = fallback;
            if ((mask & 4) != 0) {
                NumberedEnum freshness2 = NumberedEnum.forNumber(endLinks.step);
                if (freshness2 == null) {
                    freshness2 = fallback;
                }
                freshness4 = freshness2;
            }
            // In this branch the first slot is always fallbackStyle, and the resolved values fill
            // slots two to four in min, max, step order.
            return new DataHolder(fallback, freshness, freshness3, freshness4, 1);
        }
        // A valueCase other than 22 reads the default ProblemDetails, and a missing calloutStyle
        // falls back to the default spec.
        ProblemDetails snapshot = feature.valueCase == 22 ? (ProblemDetails) feature.value : ProblemDetails.defaultInstance;
        return DataHolder.fromSpec(snapshot.calloutStyle == null ? CalloutStyleSpec.defaultInstance : snapshot.calloutStyle);
    }

    @Override
    public final String toString() {
        // Each of the four style lines calls getCalloutStyles again, rebuilding the DataHolder,
        // then prints that slot's enum number.
        AnchorCache styles = CoreUtils.toStringHelper(this);
        styles.add(this.lengthMeters, "lengthMeters");
        styles.add(((NumberedEnum) getCalloutStyles().first).getNumber(), "polylineStyle");
        styles.add(((NumberedEnum) getCalloutStyles().second).getNumber(), "calloutBodyStyle");
        styles.add(((NumberedEnum) getCalloutStyles().third).getNumber(), "calloutTextStyle");
        styles.add(((NumberedEnum) getCalloutStyles().fourth).getNumber(), "iconStyle");
        return styles.toString();
    }
}
