/*
 * Supplies the text, map image and logging record for a report-a-problem screen about one
 * incident, and owns the ReportProblemViewModel that sends the report. The constructor first
 * builds the view model. It then either fills the display fields at once from the incident's
 * metadata and marks the state LOADED, or, when subtitle or region is missing, stays LOADING and
 * requests the details by incident id. That request uses an ActionHandler bound to this model as
 * its receiver. populateFromMetadata does all the field derivation, and the ResultCallback held in
 * statusListener is handed from there to the image loader.
 */
package app.reporting;

import android.content.Context;

import observation.ChangeNotifier;
import app.config7.ListMessage;
import app.config7.RouteOptionsBuilder;
import app.config7.TimestampBuilder;
import app.guidance2.SparseBitSet;
import app.incident.Incident;
import app.layers.Condition2;
import app.navrequest.RequestFactory;
import app.proto13.IncidentType;
import app.proto7.RouteRequest;
import app.proto7.TrafficMessageBuilder;
import app.routing.request.ResultCallback;
import app.sqlite.ActionHandler;
import app.time.TimeSpan;
import app.ui.resources.DrawableResource;
import app.values.IntValue;

import beyondHal2000.hanyan.R;

import checks.Preconditions;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import components.ComponentHolder;

import config.suppliers.ClientParameters;

import extras.ExtraMessage;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.image.ImageRequester;

import logging.NativeLoader;

import app.images.ImageResolver;

import metadata.Metadata;

import app.proto10.NavigationMessage;

import brilevan.SettingsMessage;

import protos.ExtraMessageWrapper;
import protos.SettingsProto;

import config.ClientConfig;

import reportmodel.LoadState;
import reportmodel.ReportModel;

import repository.RouteRepositoryBuilder;

import config.ConfigProvider;

import app.logging.LoggingExtrasBuilder;
import repository.RouteRepository;

public class ReportProblemModel implements ReportModel
{
    /**
     * Derived by populateFromMetadata from the incident subtitle or title, depending on incident
     * type, and may be null.
     */
    public String titleText;
    public final boolean isInitialized;
    public final TimeSpan metadataProvider;
    public final Executor executor;
    /**
     * Set from the street only when the category name is null or empty; otherwise it keeps its
     * previous value.
     */
    public CharSequence captionText;
    public DrawableResource mapImage;
    public CharSequence fallbackText;
    /**
     * Logging record rebuilt at the end of each populateFromMetadata call, carrying the report
     * time and the type settings.
     */
    public RouteRepository ue3Params;
    public String tertiaryText;
    public String subtitleText;
    public final ReportProblemViewModel reportAProblemViewModelImpl;
    /**
     * Starts as the localized LOADING string and is replaced by populateFromMetadata.
     */
    public String statusText;
    public final Context context;
    public final ImageRequester kwProvider;
    public final ClientConfig navigationStateProvider;
    public final ClientParameters configProvider;
    public final SparseBitSet dispatcher;
    /**
     * Stays LOADING unless the constructor found complete metadata, in which case it becomes
     * LOADED right after populateFromMetadata runs.
     */
    public LoadState loadState;
    public final ResultCallback statusListener;
    public String secondaryText;
    public String trackingId;

    /**
     * Looks the flag up in the current client parameters on each call; no value is cached in this
     * model.
     */
    public final boolean isFeatureEnabled()
    {
        return this.configProvider.getSettings().values.featureEnabled;
    }

    @Override
    public final ReportProblemViewModel getReportViewModel()
    {
        // Returns the instance created in the constructor, the same object on every call.
        ReportProblemViewModel viewModel = this.reportAProblemViewModelImpl;
        Preconditions.checkValue("reportAProblemViewModelImpl", viewModel);
        return viewModel;
    }

    public ReportProblemModel(
            ClientConfig navigationStateProvider,
            ImageRequester kwProvider,
            RequestFactory requestFactory,
            ChangeNotifier httpClientFactory,
            Executor executor,
            ClientParameters configProvider,
            TimeSpan metadataProvider,
            ReportProblemViewModelFactory viewModelFactory,
            SparseBitSet uePerformanceLogger,
            Context context,
            final Incident incidentMetadata
    )
    {
        // Only context and incidentMetadata are null-checked; viewModelFactory is always
        // dereferenced below and requestFactory on the missing-details path, so both must be
        // non-null where used.
        Preconditions.checkParameter("context", context);
        Preconditions.checkParameter("incidentMetadata", incidentMetadata);
        this.navigationStateProvider = navigationStateProvider;
        this.kwProvider = kwProvider;
        this.executor = executor;
        this.configProvider = configProvider;
        this.metadataProvider = metadataProvider;
        this.dispatcher = uePerformanceLogger;
        this.context = context;

        // Created before either branch because it is the receiver passed to the detail request; it
        // holds this model before construction has finished.
        final ActionHandler actionHandler = new ActionHandler(25, this);

        // Must be assigned before populateFromMetadata runs below, since that method passes
        // statusListener to the image loader.
        this.statusListener = new ResultCallback(this, 1);
        this.loadState = LoadState.LOADING;

        String string = context.getString(R.string.LOADING);
        Preconditions.checkValue("getString(...)", string);
        this.statusText = string;

        // Passed to the view model, which invokes it right after a report has been sent.
        Condition2 onSubmitted = new Condition2(22, this);
        // The view model gets null for its featureProvider, prompt thresholds and dialog helper,
        // so its feature flag is false and hasRequiredFields skips the distance check. Its button
        // and sent texts also start null, so no report can be submitted until applyMetadata is
        // called on it with route request options.
        this.reportAProblemViewModelImpl = new ReportProblemViewModel(
                Objects.requireNonNull(((ComponentHolder) viewModelFactory.reporterComponent).component.uploadFactory()),
                (Executor) ((ComponentHolder) viewModelFactory.executorComponent).component.backgroundExecutor(),
                null,
                null,
                (ClientConfig) ((ConfigProvider) viewModelFactory.navigationStateSupplier).get(),
                null,
                context,
                uePerformanceLogger,
                incidentMetadata,
                onSubmitted
        );

        // Region feeds the map image URL and subtitle feeds the status and title texts; if either
        // is null nothing is derived now and loadState stays LOADING.
        if (incidentMetadata.subtitle != null && incidentMetadata.region != null) {
            this.populateFromMetadata(incidentMetadata);
            this.loadState = LoadState.LOADED;
        } else {
            // Details are missing, so request them
            final TimestampBuilder builder = (TimestampBuilder) ListMessage.defaultInstance.u();
            // The details request is keyed by the incident id, stored in the builder's timestamp
            // field.
            builder.setTimestampMillis(incidentMetadata.id);
            if (!builder.b.o()) {
                builder.r();
            }

            ((ListMessage) builder.b).setActive();
            // The result goes to actionHandler on the given executor; this constructor does not
            // wait for it.
            requestFactory.create(
                (ListMessage) builder.u(),
                actionHandler,
                executor
            );
        }

        // Set last, after whichever branch ran, so it is true even while details are still
        // loading.
        this.isInitialized = true;
    }

    /**
     * Derives the display fields from the incident. statusText, titleText, secondaryText,
     * fallbackText, trackingId, mapImage and ue3Params are overwritten on each call, while
     * tertiaryText, subtitleText and captionText are only written on some paths and otherwise keep
     * earlier values.
     */
    public final void populateFromMetadata(Incident incidentMetadata) {
        Preconditions.checkParameter("incidentMetadata", incidentMetadata);
        String incidentSubtitle = incidentMetadata.subtitle;
        String incidentTitle = incidentMetadata.title; // the incident's caption text is its title
        IncidentType incidentType = incidentMetadata.severity;

        int ordinal;
        String statusText;
        // A non-null type whose ordinal is not 1, 2, 3 or 28 uses the title, which must be
        // non-null; otherwise the subtitle is used, falling back to the generic delay string. For
        // example ordinal 5 gives the title, while ordinal 2 with subtitle "" gives the generic
        // string.
        if (incidentType != null && (ordinal = incidentType.ordinal()) != 1 && ordinal != 2 && ordinal != 3 && ordinal != 28) {
            Preconditions.checkValue("getCaptionText(...)", incidentTitle);
            statusText = incidentTitle;
        } else if (incidentSubtitle != null) {
            String subtitle;
            // An empty subtitle counts as missing, so the generic delay string replaces it.
            if (incidentSubtitle.length() <= 0) {
                subtitle = null;
            } else {
                subtitle = incidentSubtitle;
            }
            if (subtitle == null) {
                subtitle = this.context.getString(R.string.GENERIC_DELAY_SUBTITLE);
                Preconditions.checkValue("getString(...)", subtitle);
            }
            statusText = subtitle;
        } else {
            statusText = this.context.getString(R.string.GENERIC_DELAY_SUBTITLE);
            Preconditions.checkValue("getString(...)", statusText);
        }
        this.statusText = statusText;

        // Title text defaults to the subtitle. A null type uses the title, ordinals 0 and 23 keep
        // the subtitle, ordinals 2, 3, 15 and 28 use the title, and any other ordinal clears it to
        // null. For example ordinal 15 gives the title and ordinal 1 gives null.
        String titleText = incidentSubtitle;
        if (incidentType == null) {
            titleText = incidentTitle;
        } else {
            switch (incidentType.ordinal()) {
                case 0:
                case 23:
                    break;
                case 2:
                case 3:
                case 15:
                case 28:
                    titleText = incidentTitle;
                    break;
                default:
                    titleText = null;
                    break;
            }
        }
        this.titleText = titleText;

        // Each icon slot is unpacked as an ExtraMessage; an absent slot falls back to the shared
        // default instance instead of null, so its text is read directly.
        Metadata iconB = incidentMetadata.iconB;
        ExtraMessage extra_v93;
        if (iconB == null) {
            extra_v93 = ExtraMessage.DEFAULT_INSTANCE;
        } else {
            ExtraMessage extra_default_instance = ExtraMessage.DEFAULT_INSTANCE;
            extra_v93 = (ExtraMessage) iconB.unpack(
                    (m1_2) extra_default_instance.bo(7, null),
                    extra_default_instance
            );
        }

        String c2 = extra_v93.text;
        // Empty text becomes null, so secondaryText is either null or non-empty.
        if (c2.length() == 0) {
            c2 = null;
        }

        this.secondaryText = c2;
        // Tertiary and subtitle texts are only filled when there is no secondary text; when there
        // is one, they keep their previous values.
        if (c2 == null || c2.length() == 0) {
            Metadata iconD = incidentMetadata.iconD;
            ExtraMessage extra4V1;
            if (iconD == null) {
                extra4V1 = ExtraMessage.DEFAULT_INSTANCE;
            } else {
                ExtraMessage defaultInstance = ExtraMessage.DEFAULT_INSTANCE;
                extra4V1 = (ExtraMessage) iconD.unpack(
                        (m1_2) defaultInstance.bo(7, null),
                        defaultInstance
                );
            }
            String text_trim1 = extra4V1.text;
            // Same empty-to-null rule as secondaryText, applied here and to subtitleText below.
            this.tertiaryText = text_trim1.length() == 0 ? null : text_trim1;

            Metadata iconC = incidentMetadata.iconC;
            ExtraMessage defaultInstanceRef;
            if (iconC == null) {
                defaultInstanceRef = ExtraMessage.DEFAULT_INSTANCE;
            } else {
                ExtraMessage defaultInstance = ExtraMessage.DEFAULT_INSTANCE;
                defaultInstanceRef = (ExtraMessage) iconC.unpack(
                        (m1_2) defaultInstance.bo(7, null),
                        defaultInstance
                );
            }
            final String string2 = defaultInstanceRef.text;
            this.subtitleText = string2.length() != 0 ? string2 : null;
        }

        // fallbackText takes the category even when it is null or empty; the street is used as
        // caption only in that case.
        String category = incidentMetadata.categoryName;
        this.fallbackText = category;
        if (category == null || category.length() == 0) {
            this.captionText = incidentMetadata.street;
        }

        this.trackingId = incidentMetadata.owner2;

        // The constructor calls this only after checking that region is non-null; statusListener
        // is given to the loader together with the parsed URL.
        this.mapImage = ImageResolver.load(
                ImageResolver.parseUrl(incidentMetadata.region),
                this.kwProvider,
                this.statusListener
        );

        // Settings for the logging record: longitude is fixed at 2 with bit 1 set in the latitude
        // field. When a type is known, its number goes into precision and bit 2 is also set, so
        // that field then carries bits 1 and 2.
        final v_2 builder = (ExtraMessageWrapper) SettingsProto.DEFAULT_INSTANCE.u();
        if (!builder.b.o()) {
            builder.r();
        }

        b0_2 message = builder.b;
        SettingsProto proto = (SettingsProto) message;
        proto.longitude = 2;
        proto.latitude |= 1;

        if (incidentType != null) {
            if (!message.o()) {
                builder.r();
            }
            SettingsProto proto2 = (SettingsProto) builder.b;
            proto2.precision = incidentType.getNumber();
            proto2.latitude |= 2;
        }

        final NativeLoader logTag = RouteRepository.LOGGER;
        RouteRepositoryBuilder ue3ParamsBuilder = new RouteRepositoryBuilder();
        // The record reuses this builder's reported time and settings; its other slots take
        // whatever values the builder holds after construction.
        ue3ParamsBuilder.setReportedAt(incidentMetadata.reportedAt, true);
        ue3ParamsBuilder.setSettings((SettingsProto) builder.u());

        // RouteRepository's slots: firstLabel/flag/secondLabel are title/hasTitle/subtitle,
        // loggingValue the elementId, routeOptions the mode, paramsBuilder the pipeline and
        // settingsMessage the settings.
        this.ue3Params = new RouteRepository(
                (NavigationMessage) ue3ParamsBuilder.navigationMessage,
                (String) ue3ParamsBuilder.title,
                ue3ParamsBuilder.hasTitle,
                (String) ue3ParamsBuilder.subtitle,
                (IntValue) ue3ParamsBuilder.elementId,
                (RouteRequest) ((TrafficMessageBuilder) ue3ParamsBuilder.requestBuilder).u(),
                (RouteOptionsBuilder) ue3ParamsBuilder.mode,
                ((LoggingExtrasBuilder) ue3ParamsBuilder.pipeline).build(),
                (SettingsMessage) ue3ParamsBuilder.settings
        );
    }
}
