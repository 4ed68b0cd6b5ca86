/*
 * Builds the display state of one incident card from an Incident: start and end image drawables
 * plus a day/night pair built from them, a caption, a line joining a report count with how long
 * ago the report was made, a fallback source name, and a flag telling whether the card has any
 * text. Each image is requested through ImageResolver with its own IncidentFetchCallback. Those
 * callbacks later overwrite startLocation or endLocation and rebuild bounds, so those three fields
 * are not final. All other fields are computed once in the constructor from the incident, the
 * reporter's stored counts and the current time span.
 */
package app.pelvator.incident;

import android.content.Context;
import android.text.SpannableStringBuilder;

import beyondHal2000.hanyan.R;

import com.google.android.libraries.navigation.internal.proto.m1_2;

import app.cards.ViewState;
import app.common.CommonUtils;
import app.distance.Separators;
import app.format.DurationFormatter;
import app.incident.Incident;
import app.incidents.NavigationFlags;
import app.incidents.IncidentHelper;
import app.layer.NavigationReporter;
import app.layer.RouteListener;
import app.markers.MarkerOne;
import app.markers.MarkerThree;
import observation.ChangeNotifier;
import app.proto13.RouteOptions;
import app.transit.span.ImageUrls;
import app.ui.resources.DrawableResource;
import app.time.TimeSpan;

import app.checks.Preconditions;
import metadata.Metadata;
import app.image.ImageRequester;
import app.images.ImageResolver;
import app.protometa.SourceInfo;
import app.protometa.TimestampProto;
import collect.SingletonSet;

import java.time.Duration;
import java.time.Instant;
import java.util.regex.Pattern;

public final class IncidentCardModel implements ViewState {
    /**
     * Combined day/night drawable from startLocation and endLocation; null while startLocation is
     * null here, or while either one is null once a callback has run.
     */
    public DrawableResource bounds;
    public DrawableResource endLocation;
    public final Incident metadata;
    public DrawableResource startLocation;
    /**
     * False only when metadataText, sourceName and description are all null or empty.
     */
    public final boolean hasContent;
    public final CharSequence description;
    public CharSequence caption;
    public final MarkerThree leadingIcon;
    public final MarkerThree trailingIcon;
    public final MarkerOne footer;
    /**
     * Set only when metadataText is null, so the card carries either the count/time line or a
     * source name, never both.
     */
    public final String sourceName;
    public final String metadataText;

    public IncidentCardModel(ImageRequester imageRequester, ChangeNotifier httpClientFactory, TimeSpan timeSpan, NavigationFlags navigationFlags, IncidentHelper incidentHelper, Context context, RouteListener incidentRepository, Incident incidentMetadata, MarkerThree builtMarker2, MarkerThree builtMarker3, MarkerOne builtMarker) {
        String startImageUrl;
        String endImageUrl;
        Preconditions.checkNotNullParameter("context", context);
        Preconditions.checkNotNullParameter("incidentMetadata", incidentMetadata);
        // The packed report time is kept here and unpacked further down, once for the presence
        // check and once for the value.
        Metadata reportTime = incidentMetadata.iconE;

        this.metadata = incidentMetadata;
        this.leadingIcon = builtMarker2;
        this.trailingIcon = builtMarker3;
        this.footer = builtMarker;
        String timeText = "";
        this.caption = "";
        Metadata m = incidentMetadata.imageRef;
        RouteOptions routeOptions = RouteOptions.defaultInstance;
        String sourceName = null;
        // A null parse result sends both images to incidentMetadata.region instead of the URL
        // lookups.
        RouteOptions parsedRouteOptions = (RouteOptions) Metadata.parseFrom(m,
                (m1_2) routeOptions.bo(7, null), routeOptions);

        if (parsedRouteOptions != null) {
            SingletonSet format = ImageUrls.svgFormat;
            // Both URLs are looked up in SVG format under the two indexes shown; when the end
            // lookup finds nothing the start URL is reused for both.
            startImageUrl = ImageUrls.findUrl(parsedRouteOptions, format, 1);
            endImageUrl = ImageUrls.findUrl(parsedRouteOptions, format, 4);
            if (endImageUrl == null) {
                endImageUrl = startImageUrl;
            }
        } else {
            startImageUrl = incidentMetadata.region;
            endImageUrl = startImageUrl;
        }

        // Each load gets its own callback, flagged false for the start image and true for the end
        // image, so a late result updates the matching field.
        this.startLocation =
                ImageResolver.load(ImageResolver.parseUrl(startImageUrl), imageRequester, new IncidentFetchCallback(false, this));
        DrawableResource loadedEnd = this.endLocation =
                ImageResolver.load(ImageResolver.parseUrl(endImageUrl), imageRequester, new IncidentFetchCallback(true, this));

        DrawableResource drawableResource = this.startLocation;
        // Only startLocation is null-checked here; IncidentFetchCallback checks both drawables
        // when it rebuilds bounds.
        this.bounds = (drawableResource == null) ? null :
                CommonUtils.dayNightDrawables(drawableResource, loadedEnd);

        String source = this.metadata.source;
        // An empty source is treated like a missing one, so the caption falls back to the incident
        // key.
        if (source == null || source.length() == 0) {
            source = null;
        }
        if (source == null) {
            source = this.metadata.key;
            Preconditions.checkNotNullExpressionValue("getCaptionText(...)", source);
        }
        this.caption = source;

        // The incident id is the lookup key into the reporter's entries map.
        long timestamp = this.metadata.id;
        Long timestamp2 = this.metadata.startTime;
        // A null startTime counts as zero reports.
        long reportCount = timestamp2 != null ? timestamp2 : 0L;
        NavigationReporter navigationReporter = (NavigationReporter) incidentRepository;
        // The per-incident counts IncidentVotePresenter puts in NavigationReporter.entries.
        Long fallback = reportCount;
        // votes is the larger of startTime and the stored entry, with startTime also used when no
        // entry exists; e.g. startTime 3 and entry 5 gives 5. Math.toIntExact throws
        // ArithmeticException past the int range.
        int votes = Math.toIntExact(Math.max(reportCount,
                ((Long) navigationReporter.entries.get(timestamp, fallback)).longValue()));

        // Counts above 10 get the extended text with a fixed 10, e.g. 12 votes; 10 or fewer use
        // the plural resource with the exact count.
        String votesText = votes > 10
                ? context.getString(R.string.PELVATOR_UGC_VOTE_REPORTS_EXTENDED_COUNT_TEXT, Integer.valueOf(10))
                : context.getResources().getQuantityString(R.plurals.PELVATOR_UGC_VOTE_REPORTS_COUNT_TEXT, votes, Integer.valueOf(votes));
        Preconditions.checkNotNull(votesText);

        TimestampProto reportTimestamp;
        if (reportTime == null) {
            reportTimestamp = TimestampProto.defaultInstance;
        } else {
            TimestampProto defaultTimestamp = TimestampProto.defaultInstance;
            reportTimestamp = (TimestampProto) reportTime.unpack((m1_2) defaultTimestamp.bo(7, null), defaultTimestamp);
        }
        // Time text is built only when the lowest bit of bits is set; otherwise timeText stays
        // empty and no time is shown.
        if ((reportTimestamp.bits & 1) != 0) {
            TimestampProto reportedAt;
            if (reportTime == null) {
                reportedAt = TimestampProto.defaultInstance;
            } else {
                TimestampProto proto = TimestampProto.defaultInstance;
                reportedAt = (TimestampProto) reportTime.unpack((m1_2) proto.bo(7, null), proto);
            }
            // Elapsed time runs from the report's epoch seconds to timeSpan.start(); a report
            // dated after that start gives a negative duration, which falls into the just-now
            // branch.
            Duration duration = Duration.between(Instant.ofEpochSecond(reportedAt.epochSeconds), timeSpan.start());
            Preconditions.checkNotNullExpressionValue("between(...)", duration);

            // Ranges: under a minute is just now, under an hour is formatted exactly, under eight
            // days is rounded down, and anything older gets the extended text.
            if (duration.compareTo(Duration.ofMinutes(1L)) < 0) {
                timeText = context.getString(R.string.PELVATOR_UGC_VOTE_REPORTS_TIME_JUST_NOW_TEXT);
                Preconditions.checkNotNullExpressionValue("getString(...)", timeText);
            } else if (duration.compareTo(Duration.ofHours(1L)) < 0) {
                timeText = context.getString(R.string.PELVATOR_UGC_VOTE_REPORTS_TIME_AGO_TEXT,
                        DurationFormatter.formatDuration(context.getResources(), duration, 5, null).toString());
                Preconditions.checkNotNullExpressionValue("getString(...)", timeText);
            } else if (duration.compareTo(Duration.ofDays(8L)) < 0) {
                // Below a day round down to whole hours, otherwise to whole days.
                Duration duration2 = duration.compareTo(Duration.ofHours(24L)) < 0
                        ? Duration.ofHours(duration.toHours())
                        : Duration.ofDays(duration.toDays());
                Preconditions.checkNotNull(duration2);
                // Worked cases: 5h40m becomes 5 hours and 30h becomes 1 day before formatting.
                timeText = context.getString(R.string.PELVATOR_UGC_VOTE_REPORTS_TIME_AGO_TEXT,
                        DurationFormatter.formatDuration(context.getResources(), duration2, 7, null).toString());
                Preconditions.checkNotNullExpressionValue("getString(...)", timeText);
            } else {
                timeText = context.getString(R.string.PELVATOR_UGC_VOTE_REPORTS_EXTENDED_TIME_AGO_TEXT, Long.valueOf(7L));
                Preconditions.checkNotNullExpressionValue("getString(...)", timeText);
            }
        }

        // With zero votes votesText becomes null, so any time text is dropped as well.
        if (votes > 0) {
            if (timeText.length() != 0) {
                CharSequence[] parts = {votesText, timeText};
                Pattern separatorPattern = Separators.PATTERN;
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Non-empty parts are joined with a middle dot, e.g. a count and a time become
                // "count · time"; an empty part adds no separator.
                for (int i = 0; i < 2; i++) {
                    CharSequence part = parts[i];
                    if (part != null && part.length() != 0) {
                        if (builder.length() > 0) {
                            builder.append(" \u00b7 ");
                        }
                        builder.append(part);
                    }
                }
                // toString drops any spans, so metadataText is plain text.
                votesText = builder.toString();
            }
        } else {
            votesText = null;
        }
        this.metadataText = votesText;
        // With no count line, the source name is unpacked from iconC, using the default SourceInfo
        // when iconC is null.
        if (this.metadataText == null) {
            Metadata metadata = this.metadata.iconC;
            SourceInfo sourceInfo;
            if (metadata == null) {
                sourceInfo = SourceInfo.defaultInstance;
            } else {
                SourceInfo defaultSourceInfo = SourceInfo.defaultInstance;
                sourceInfo = (SourceInfo) metadata.unpack((m1_2) defaultSourceInfo.bo(7, null), defaultSourceInfo);
            }
            sourceName = sourceInfo.name;
        }
        this.sourceName = sourceName;
        // The description is taken as stored and may be null or empty.
        this.description = this.metadata.owner2;
        String str = this.metadataText;
        boolean hasContent = true;
        if (str == null || str.length() == 0) {
            String str2 = this.sourceName;
            if (str2 == null || str2.length() == 0) {
                CharSequence charSequence = this.description;
                if (charSequence == null || charSequence.length() == 0) {
                    hasContent = false;
                }
            }
        }
        this.hasContent = hasContent;
    }
}
