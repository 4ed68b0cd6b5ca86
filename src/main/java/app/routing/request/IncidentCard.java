/*
 * Shows a traffic incident as a navigation card built from an IncidentCardState. loadContent sets
 * the title, the icon loaded for the region, the detail lines and the logging parameters for the
 * card and its primary action. createPrompt gives a preroll prompt only for locatable incidents.
 * Between onStart and onStop the card's DimensionListener receives route events; when the derived
 * index changes, it stores the index in selectedIndex and rebuilds details through
 * buildDetailLines, so that field is shared by the listener and loadContent. Details hold at most
 * two lines: a notice, optionally extended with a remaining-distance sentence, preceded by an
 * owner line or followed by a reported-via line.
 */
package app.routing.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import beyondHal2000.hanyan.R;

import observation.ChangeNotifier;
import app.core.TrackerHolder;
import app.distance.Distance2;
import app.distance.FormatArgument;
import app.distance.TemplateFactory;
import app.format.DistanceFormatter;
import app.future.ClockSource;
import app.incident.Incident;
import app.incidents.IncidentHelper;
import app.navigation.events.TrafficPromptHelper;
import app.navigation.state.DataSource;
import app.phenotype2.EnumMappings;
import app.proto13.DistanceInfo;
import app.proto13.DistanceInfoBuilder;
import app.proto13.DistanceUnit;
import app.proto13.IncidentType;
import app.proto13.ResponseHeader;
import app.values.IntValue;
import cards.IncidentCardState;
import checks.Preconditions;
import config.suppliers.ClientParameters;
import metadata.Metadata;
import prompts.Prompt;
import repository.RouteRepositoryBuilder;
import logging.NativeLoader;
import speech.PromptFactory;
import navigation.keys.KeyConstants;
import dispatch.Dispatcher;
import app.logging.RepositoryFactory;
import presentation.PresenterUtils;
import protos.ExtraMessageWrapper;
import protos.SettingsProto;
import registry.RegistryOwner;
import span.DrawableSpan;
import loader.CachedResourceLoader;
import repository.RouteRepository;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public class IncidentCard extends BaseNavigationPresenter<IncidentCardState> implements app.callout.IncidentCalloutModel {
    /**
     * Offset subtracted from the incident's distance in buildDetailLines. It starts at 0 and is
     * replaced by the listener whenever a route event yields a different value.
     */
    public int selectedIndex;
    public final CachedResourceLoader textFormatter;
    public final DistanceFormatter distanceFormatter;
    public final ChangeNotifier notifier;
    public final DataSource eventBus;
    public final IncidentHelper incidentHelper;
    public final TrafficPromptHelper incidentLookup;
    /**
     * Mode 0 routes events to this card, and keeping one instance lets onStop unsubscribe the same
     * object that onStart subscribed.
     */
    public final DimensionListener listener = new DimensionListener(this, 0);

    public IncidentCard(Context context, RegistryOwner registry, Dispatcher locationConfig, PromptFactory navigationConfig, RepositoryFactory routeRepository, TrackerHolder trackerHolder, ClockSource clock, Executor backgroundExecutor, CachedResourceLoader textFormatter, DistanceFormatter distanceFormatter, ChangeNotifier notifier, ClientParameters clientParameters, IncidentCardState model, DataSource eventBus, IncidentHelper incidentHelper, TrafficPromptHelper incidentLookup) {
        super(model, context, registry, clientParameters, locationConfig, navigationConfig, context.getResources(), routeRepository, trackerHolder, clock, backgroundExecutor);
        this.textFormatter = textFormatter;
        this.distanceFormatter = distanceFormatter;
        this.selectedIndex = 0;
        this.notifier = notifier;
        this.eventBus = eventBus;
        this.incidentHelper = incidentHelper;
        this.incidentLookup = incidentLookup;
    }

    @Override
    public final synchronized void onStart() {
        super.onStart();
        // Subscribing after super.onStart and unsubscribing before super.onStop keeps events
        // flowing only while the base presenter is started. Events are delivered on the inherited
        // executor.
        this.eventBus.subscribe(this.listener, this.executor);
    }

    @Override
    public final synchronized void onStop() {
        this.eventBus.unsubscribe(this.listener);
        super.onStop();
    }

    /**
     * The returned array is empty when no line qualifies. index is subtracted from the stored
     * distance, so the distance sentence shrinks as index grows.
     */
    public final CharSequence[] buildDetailLines(int index) {
        ArrayList<CharSequence> list = new ArrayList();
        IncidentCardState state = this.model;
        String ownerText = state.incident.owner;
        boolean ownerShown = false;
        // When the owner line is shown, the reported-via line further down is suppressed.
        if (this.incidentHelper.navigationBridge.isEnabled() && ownerText != null) {
            ownerShown = true;
            list.add(ownerText);
        }
        String notice = state.incident.subtitle;

        // Unpacks a DistanceInfo from iconF; a null result skips the whole distance sentence.
        DistanceInfo defaultHint = (DistanceInfo) Metadata.unpack(state.incident.iconF,
                (m1_2) DistanceInfo.defaultInstance.bo(7, null), DistanceInfo.defaultInstance);

        Resources resources = this.resources;
        if (defaultHint != null) {
            int defaultValue = PresenterUtils.DEFAULT_VALUE;
            int flags = defaultHint.firstValue;
            DistanceUnit fallbackUnit = DistanceUnit.REGIONAL;
            // distance still ahead after subtracting the travelled offset
            int remaining = defaultHint.secondValue - index;
            // Bit 0x1 of firstValue marks secondValue as set. Example: secondValue 500 with index
            // 120 gives remaining 380 and a sentence is added; an index of 500 or more gives
            // remaining 0 or less, so no sentence is added.
            boolean validDistance = (flags & 0x1) != 0 && remaining > 0;

            DistanceInfo extraDistanceInfo = null;
            if (validDistance) {
                // Copies only the unit and remaining into a new DistanceInfo, setting bit 0x4 for
                // the unit and 0x1 for the distance.
                DistanceInfoBuilder distanceInfoBuilder = (DistanceInfoBuilder) DistanceInfo.defaultInstance.u();
                DistanceUnit unit = DistanceUnit.forNumber(defaultHint.thirdValue);
                if (unit == null) {
                    unit = fallbackUnit;
                }

                if (!distanceInfoBuilder.b.o()) {
                    distanceInfoBuilder.r();
                }
                ((DistanceInfo) distanceInfoBuilder.b).thirdValue = unit.value;
                ((DistanceInfo) distanceInfoBuilder.b).firstValue |= 0x4;
                if (!distanceInfoBuilder.b.o()) {
                    distanceInfoBuilder.r();
                }
                ((DistanceInfo) distanceInfoBuilder.b).firstValue |= 1;
                ((DistanceInfo) distanceInfoBuilder.b).secondValue = remaining;
                extraDistanceInfo = (DistanceInfo) distanceInfoBuilder.u();
            }
            if (extraDistanceInfo != null) {

                Preconditions.checkParameter("resources", resources);
                DistanceFormatter distanceFormatter = this.distanceFormatter;
                Preconditions.checkParameter("distanceUtil", distanceFormatter);
                int extraFlags = extraDistanceInfo.firstValue;
                Distance2 distance = null;

                // The info built above always sets bits 0x1 and 0x4, so both checks pass and
                // distance is created with the copied unit, falling back to REGIONAL for an
                // unknown unit number.
                if ((extraFlags & 1) != 0) {
                    DistanceUnit unit = null;
                    if ((extraFlags & 0x4) != 0) {
                        DistanceUnit unit2 = DistanceUnit.forNumber(extraDistanceInfo.thirdValue);
                        if (unit2 == null) {
                            unit2 = DistanceUnit.REGIONAL;
                        }
                        unit = unit2;
                    }
                    distance = Distance2.create(extraDistanceInfo.secondValue, distanceFormatter.resolveUnit(unit), true);
                }
                String ndistance = distanceFormatter.buildDistance(distance, true, null, null).toString();
                Preconditions.checkValue("formatTextDistance(...)", ndistance);
                // The formatted distance is inserted into the notice template string.
                String notification = resources.getString(R.string.DISTANCE_TO_TRIP_LEVEL_NOTICE, ndistance);
                Preconditions.checkValue("getString(...)", notification);
                // An empty or null notice is replaced by the distance sentence. Otherwise
                // joinThree combines the notice, a bullet separator and the sentence into a
                // builder sized from both lengths.
                if(!TextUtils.isEmpty(notice)) {
                    StringBuilder sb = new StringBuilder(EnumMappings.combineWithStringLength(5, notice) + notification.length());
                    notice = EnumMappings.joinThree(notice, "  •  ", notification, sb);
                } else {
                    notice = notification;
                }
            }
        }
        // Crash-prone incidents never show the notice line, even with a distance sentence;
        // Objects.equals tolerates a null severity.
        if(notice != null && !Objects.equals(state.incident.severity, IncidentType.INCIDENT_CRASH_PRONE)) {
            list.add(notice);
        }


        if (!ownerShown) {
            ResponseHeader header = (ResponseHeader) Metadata.unpack(state.incident.iconG,
                    (m1_2) ResponseHeader.defaultInstance.bo(7, null), ResponseHeader.defaultInstance);
            int defaultValue = PresenterUtils.DEFAULT_VALUE;
            int source;

            if (header != null) {
                // Maps header.size 0, 1 and 2 to 1, 2 and 3, and any other size to 0, which the
                // next check lifts to 1. So with a header, source is never 0, and only size 1
                // reaches the logo branch below; without a header, source stays 0.
                source = switch (header.size) {
                    case 0 -> 1;
                    case 1 -> 2;
                    case 2 -> 3;
                    default -> 0;
                };

                if (source == 0) {
                    source = 1;
                }
            } else {
                source = 0;
            }
            // 2 marks an incident reported through the Waze app
            if (source == 2) {
                // Builds a non-breaking space carrying the logo span, a second non-breaking space,
                // then the reported-via string, each appended through FormatArgument with a plain
                // %s format.
                TemplateFactory formatter = new TemplateFactory(resources);
                Drawable drawable = resources.getDrawable(R.drawable.wazelogo);
                DrawableSpan imgSpan = new DrawableSpan(drawable, 1.0F);
                SpannableStringBuilder spanned = new SpannableStringBuilder("\u00a0");
                // The span covers the single placeholder character, giving the drawable a
                // character to draw over.
                spanned.setSpan(imgSpan, 0, 1, 33);
                FormatArgument url = formatter.fromResource(R.string.REPORTED_VIA_WAZE_APP);
                FormatArgument url2 = new FormatArgument(formatter, spanned);
                SpannableStringBuilder builder = url2.format("%s");
                SpannableStringBuilder spanned1 = builder.append("\u00a0");
                url2.value = spanned1;
                SpannableStringBuilder builder1 = url2.format("%s");
                SpannableStringBuilder spanned2 = builder1.append(url.format("%s"));
                url2.value = spanned2;
                list.add(url2.format("%s"));
            }
        }
        return list.toArray(new CharSequence[0]);
    }



    /**
     * If the incident is cleared, only the cleared title is set, and icon and details are not
     * touched here. Otherwise a non-null region starts an icon load whose mode-0 ResultCallback
     * sets the icon and notifies change, and details are rebuilt from the current selectedIndex.
     */
    @Override
    public final void loadContent() {
        IncidentCardState state = this.model;
        CharSequence title;

        if (state.cleared) {
            title = this.resources.getText(R.string.TRAFFIC_INCIDENT_CLEARED_UP);
        } else {
            String unLocode = state.incident.region;

            if (unLocode != null) {
                String fetched = PresenterUtils.resolveUrl(unLocode);

                ResultCallback callback = new ResultCallback(this, 0);
                this.setIcon(PresenterUtils.loadIcon(fetched, this.textFormatter, callback));
            }
            title = state.incident.key;

            int selected = this.selectedIndex;
            this.details = MapFragment.combine(this.buildDetailLines(selected));
        }
        this.title = title;
        // The card itself is logged with CARD_ELEMENT and its primary action with ACTION_ELEMENT,
        // both for the same incident.
        this.loggingParams = buildReportRequest(KeyConstants.CARD_ELEMENT, state.incident);

        ThreadLocalHolder holder = this.newBuilder(true);
        holder.loggingParams = buildReportRequest(KeyConstants.ACTION_ELEMENT, state.incident);
        this.setPrimaryCard(holder.build());
    }

    /**
     * Builds logging params: a SettingsProto with longitude 2 and bit 1 of latitude set, plus
     * precision from the severity number and bit 0x2 when severity is non-null. These are wrapped
     * in a copy of RouteRepository.EMPTY, with the element id and the incident's reportedAt as
     * title.
     */
    public static RouteRepository buildReportRequest(IntValue field, Incident incident) {
        ExtraMessageWrapper builder = (ExtraMessageWrapper) SettingsProto.DEFAULT_INSTANCE.u();

        if (!builder.b.o()) {
            builder.r();
        }
        b0_2 message = builder.b;

        ((SettingsProto) message).longitude = 2;
        ((SettingsProto) message).latitude |= 1;
        IncidentType result = incident.severity;
        if (result != null) {
            if (!builder.b.o()) {
                builder.r();
            }
            ((SettingsProto) builder.b).precision = result.getNumber();
            ((SettingsProto) builder.b).latitude |= 0x2;
        }

        NativeLoader companion = RouteRepository.LOGGER;
        RouteRepositoryBuilder requestBuilder = RouteRepository.toBuilder(RouteRepository.EMPTY);
        requestBuilder.elementId = field;
        requestBuilder.settings = (SettingsProto) builder.u();
        requestBuilder.title = incident.reportedAt;
        requestBuilder.hasTitle = true;
        return  requestBuilder.build();
    }

    @Override
    public final Prompt createPrompt() {
        IncidentCardState state = this.model;
        // Returns null when not locatable, so callers must handle a missing prompt.
        if (state.locatable) {
            return this.incidentLookup.buildPrerollSound(state.incident);
        }
        return null;
    }
}
