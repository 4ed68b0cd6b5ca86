/*
 * Presents a route-around-traffic prompt as one or two cards plus a spoken cue. The constructor
 * turns the model's nested ConfigMessage into heading and body text, registers prompt callbacks
 * and stores logging parameters. It then picks a card layout from a boolean setting or the model's
 * mode. buildPrompt picks the cue text from the same mode and the session's connection state, and
 * each card builder attaches its own logging parameters. While started, the presenter writes
 * reroute RouteOptions into an optional RouteController and clears them again on stop.
 */
package app.routing.request;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import beyondHal2000.hanyan.R;

import app.cache.PromptCardAction;
import app.callout.AlternateDisplayMode;
import config.suppliers.ClientParameters;
import app.core.ImpressionTracker;
import app.core.LabelBase;
import app.core.TrackerHolder;
import app.permissions.PermissionGate;
import app.environment.EnvironmentHolder;
import app.future.ClockSource;
import app.imaging.ProblemCategory;
import speech.PromptFactory;
import logging.NativeLoader;
import levels.LogLevel;
import app.logging.LoggingExtras;
import app.logging.LoggingExtrasBuilder;
import app.logging.RepositoryFactory;
import repository.RouteRepository;
import app.maps.util.MapsUtils;
import navigation.RouteStatus;
import app.navigation.controller.RouteController;
import app.navigation.decor.LifecycleAwareLoader;
import navigation.keys.KeyConstants;
import app.navigation.options.RouteOptions;
import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import app.connection.ConnectionStatus;
import app.proto13.ConfigMessage;
import app.proto13.MapConfigMessage;
import app.proto13.Settings2;
import app.proto7.RouteRequest;
import app.proto7.TrafficMessageBuilder;
import app.registry.RegistryOwner;
import app.routing.model.RouteModel;
import app.routing.types.PromptTypes;
import app.session.SessionHolder;
import app.settings.GmmSettings;
import app.settings.Keys;
import app.settings.SettingKey;
import app.settings.SettingsStore;
import prompts.Prompt;
import app.tasks2.TaskOptions;
import util.Checks;
import dispatch.Dispatcher;
import app.config7.RouteMode;
import app.transit.span.SpanFactory;
import app.ui.resources.Resource;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Executor;

public final class RouteAroundTrafficPresenter extends BaseRoutePresenter<RouteModel> {
    // The String prompt.label is ConfigMessage's labelText (its label is a Region): nothing in the
    // tree writes it.

    public final Optional cardOptional;
    /**
     * Its session value is compared with ConnectionStatus.DISCONNECTED in buildPrompt to blank the
     * cue.
     */
    public final SessionHolder eventSink;
    /**
     * Only its status code is read, when the spoken prompt is built.
     */
    public final RouteStatus routeInfo;

    public RouteAroundTrafficPresenter(
            Context context,
            RouteModel model,
            RouteStatus routeInfo,
            Optional cardOptional,
            RegistryOwner appContext,
            Dispatcher timerSource,
            PromptFactory locationSource,
            ClientParameters clientParams,
            RepositoryFactory repositoryFactory,
            TrackerHolder uiAccountant,
            SessionHolder eventSink,
            ClockSource clockSource,
            Executor executor,
            LifecycleAwareLoader loader,
            GmmSettings settings
    ) {
        // Resources come from the context itself; the other dependencies pass straight through to
        // MapFragment.
        super(
                model,
                context,
                appContext,
                clientParams,
                timerSource,
                locationSource,
                context.getResources(),
                repositoryFactory,
                uiAccountant,
                clockSource,
                executor
        );

        this.routeInfo = routeInfo;
        this.cardOptional = cardOptional;
        this.eventSink = eventSink;

        SettingKey enabledKey = Keys.ENABLED;
        // A missing key reads as false, which leaves the layout to the model's mode.
        boolean isEnabled = ((SettingsStore) settings).getBoolean(enabledKey, false);

        PermissionGate environment = EnvironmentHolder.forContext(context);
        TaskOptions taskOptions = new TaskOptions(2);
        taskOptions.loader = loader;
        taskOptions.environment = environment;
        taskOptions.repositoryFactory = this.routeCache;

        SpanFactory spanFactory = new SpanFactory(taskOptions);
        // useCache changes only after the first factory is constructed, and the second factory is
        // used solely for altBodyText.
        taskOptions.useCache = false;
        SpanFactory plainSpanFactory = new SpanFactory(taskOptions);

        // Absent messages fall back to their default instances, so the field reads below never
        // dereference null.
        ConfigMessage prompt = this.model.settings.nested;
        if (prompt == null) {
            prompt = ConfigMessage.DEFAULT_INSTANCE;
        }
        MapConfigMessage configMessage = prompt.header;
        if (configMessage == null) {
            configMessage = MapConfigMessage.DEFAULT_INSTANCE;
        }
        this.heading = spanFactory.build(configMessage.routeHints);
        SpannableStringBuilder steps = spanFactory.build(configMessage.steps);
        // bodyText and body come from the same steps span, while altBodyText is a separate build
        // of the steps from the second factory.
        bodyText = MapFragment.toText(steps);
        altBodyText = MapFragment.toText(plainSpanFactory.build(configMessage.steps));

        TextUtils.isEmpty(spanFactory.build(configMessage.signs).toString());
        body = steps;

        // Hands the prompt, loader and this presenter to TrafficReportPrompts before any card
        // exists.
        TrafficReportPrompts.bindPromptCallbacks(prompt, loader, this);

        NativeLoader logger = RouteRepository.LOGGER;
        com.google.android.libraries.navigation.internal.proto.v_2 messageBuilder =
                (TrafficMessageBuilder) RouteRequest.DEFAULT_INSTANCE.u();
        LoggingExtrasBuilder extrasBuilder = LoggingExtras.builder();
        String label = prompt.labelText;
        String title = prompt.title;
        boolean titleEmpty = Checks.isEmpty(title);
        // The title is only passed on when it has text.
        String shownTitle = titleEmpty ? null : title;
        // Logging parameters for the whole prompt: the boolean records whether a title is present,
        // labelText is passed as is, and the mode is DIRECTIONS.
        RouteRepository repository = new RouteRepository(
                null,
                shownTitle,
                !titleEmpty,
                label,
                KeyConstants.ROUTE_AROUND_TRAFFIC_PROMPT,
                (RouteRequest) messageBuilder.u(),
                RouteMode.DIRECTIONS,
                extrasBuilder.build(),
                null
        );
        // An invalid result is only logged as a warning; it is still stored and used.
        if (!repository.isValid()) {
            MapsUtils.logWarning(
                    LogLevel.WARNING,
                    "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
                    '\u0353',
                    RouteRepository.LOGGER
            );
        }
        // Must come before the card builders, because both read super.loggingParams.subtitle as
        // the route id for their own logging parameters.
        super.loggingParams = repository;

        // With the setting on, the mode is ignored and the layout matches prompt type 1.
        if (isEnabled) {
            Builder primary = buildDeclineCard(true);
            Builder secondary = buildRerouteCard(false, false);
            super.setPrimaryCard(primary);
            super.setSecondaryCard(secondary);
            super.currentCard = secondary;
        } else {
            // A mode that maps to 0 is treated as 1; for example, 0 from fromNumber yields the
            // layout with a decline primary card and a reroute secondary card.
            int promptType = PromptTypes.fromNumber(this.model.settings.mode);
            if (promptType == 0) {
                promptType = 1;
            }
            if (promptType == 0) {
                throw null;
            }

            // Values other than 1, 2 and 3 match no case, so no card is set and currentCard keeps
            // its previous value.
            switch (promptType) {
                case 1:
                    Builder primary = buildDeclineCard(true);
                    Builder secondary = buildRerouteCard(false, false);
                    super.setPrimaryCard(primary);
                    super.setSecondaryCard(secondary);
                    super.currentCard = secondary;
                    break;
                // Type 3 shows only a reroute card, built with both flags true, so it is enabled
                // and logged under the REROUTE_ONLY keys.
                case 3:
                    secondary = buildRerouteCard(true, true);
                    super.setSecondaryCard(secondary);
                    super.currentCard = secondary;
                    break;
                // Type 2 builds the decline card with type false and the reroute card with type
                // true, which enables the reroute card.
                case 2:
                    primary = buildDeclineCard(false);
                    secondary = buildRerouteCard(true, false);
                    super.setPrimaryCard(primary);
                    super.setSecondaryCard(secondary);
                    super.currentCard = secondary;
                    break;
            }
        }
    }

    /**
     * Builds the spoken prompt on every call from the model's current nested message, the route
     * status and the connection state.
     */
    @Override
    public final Prompt buildPrompt() {
        Settings2 settings = model.settings;
        ConfigMessage nested = settings.nested;
        if (nested == null) {
            nested = ConfigMessage.DEFAULT_INSTANCE;
        }

        int statusCode = routeInfo.getStatusCode();
        // Same mode mapping as the constructor, including 0 becoming 1.
        int reportCategory = PromptTypes.fromNumber(settings.mode);
        if (reportCategory == 0) {
            reportCategory = 1;
        }

        String s1;
        if (eventSink.getClass() == null) {
            throw null;
        } else if (ConnectionStatus.DISCONNECTED.equals(eventSink.session.getValue())) {
            s1 = "";

        } else {
            switch (reportCategory) {
                case 0:
                    throw null;
                case 1:
                    // Type 1 formats the default-decline cue with the reroute label as its
                    // argument, and type 2 formats the default-reroute cue with the decline label;
                    // type 3 and any other value give a null cue.
                    s1 = resources.getString(
                            R.string.ROUTE_AROUND_TRAFFIC_TAKE_ACTION_CUE_DEFAULT_DECLINE,
                            resources.getString(R.string.ROUTE_AROUND_TRAFFIC_REROUTE)
                    );
                    break;
                case 2:
                    s1 = resources.getString(
                            R.string.ROUTE_AROUND_TRAFFIC_TAKE_ACTION_CUE_DEFAULT_REROUTE,
                            resources.getString(R.string.ROUTE_AROUND_TRAFFIC_DECLINE)
                    );
                    break;

                case 3:
                default:
                    s1 = null;
                    break;
            }
        }

        // super.scheduler is cast to PromptFactory, so it must hold one or this throws a
        // ClassCastException.
        return TrafficReportPrompts.buildSpokenPrompt(nested, statusCode, s1, (PromptFactory) super.scheduler);
    }

    /**
     * Logs one impression per call under PROMPT_IMPRESSION, reusing the route id from the
     * parameters the constructor stored; an invalid record only produces a warning and is still
     * tracked.
     */
    @Override
    public final void logImpression() {
        LabelBase tracker = ((TrackerHolder) super.tracker).getTracker();
        NativeLoader logger = RouteRepository.LOGGER;
        com.google.android.libraries.navigation.internal.proto.v_2 messageBuilder =
                (TrafficMessageBuilder) RouteRequest.DEFAULT_INSTANCE.u();
        LoggingExtrasBuilder extrasBuilder = LoggingExtras.builder();
        RouteRepository current = super.loggingParams;
        String routeId = current.subtitle;

        RouteRepository repository = new RouteRepository(
                null,
                null,
                false,
                routeId,
                KeyConstants.PROMPT_IMPRESSION,
                (RouteRequest) messageBuilder.u(),
                RouteMode.DIRECTIONS,
                extrasBuilder.build(),
                null
        );
        if (!repository.isValid()) {
            MapsUtils.logWarning(
                    LogLevel.WARNING,
                    "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
                    '\u0353',
                    RouteRepository.LOGGER
            );
        }
        ((ImpressionTracker) tracker).track(repository);
    }

    /**
     * type is handed to newBuilder and also enables the card; primary leaves the builder's primary
     * flag alone, since that flag is always true here, and only chooses between the REROUTE_ONLY
     * and REROUTE logging keys.
     */
    public final Builder buildRerouteCard(boolean type, boolean primary) {
        ThreadLocalHolder cardBuilder = newBuilder(type);

        cardBuilder.primary = true;
        cardBuilder.title = Resource.getTextResource(R.string.ROUTE_AROUND_TRAFFIC_REROUTE);
        cardBuilder.actionLabel = Resource.getTextResource(R.string.ROUTE_AROUND_TRAFFIC_ACTION);
        cardBuilder.kind = 1;
        // The true argument marks this as the reroute action; buildDeclineCard passes false.
        cardBuilder.callback = new PromptCardAction(this, true);
        RouteRepository current = super.loggingParams;

        // Example: the constructor's type-3 layout calls (true, true) and gets REROUTE_ONLY_BUTTON
        // logging with enabled set, while type 1 calls (false, false) and gets REROUTE_BUTTON with
        // enabled left as newBuilder set it.
        if (primary) {
            com.google.android.libraries.navigation.internal.proto.b0_2 defaults = RouteRequest.DEFAULT_INSTANCE;
            com.google.android.libraries.navigation.internal.proto.v_2 messageBuilder =
                    (TrafficMessageBuilder) defaults.u();
            LoggingExtrasBuilder extrasBuilder = LoggingExtras.builder();
            String routeId = current.subtitle;
            RouteRepository repository = new RouteRepository(
                    null,
                    null,
                    false,
                    routeId,
                    KeyConstants.REROUTE_ONLY_BUTTON,
                    (RouteRequest) messageBuilder.u(),
                    null,
                    extrasBuilder.build(),
                    null
            );
            if (!repository.isValid()) {
                MapsUtils.logWarning(
                        LogLevel.WARNING,
                        "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
                        '\u0353',
                        RouteRepository.LOGGER
                );
            }
            // The button record is the one stored on the card.
            cardBuilder.loggingParams = repository;

            com.google.android.libraries.navigation.internal.proto.v_2 secondaryBuilder =
                    (TrafficMessageBuilder) defaults.u();
            LoggingExtrasBuilder secondaryExtras = LoggingExtras.builder();
            if (!new RouteRepository(
                    null,
                    null,
                    false,
                    routeId,
                    KeyConstants.REROUTE_ONLY_SECONDARY,
                    (RouteRequest) secondaryBuilder.u(),
                    null,
                    secondaryExtras.build(),
                    null
            ).isValid()) {
                MapsUtils.logWarning(
                        LogLevel.WARNING,
                        "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
                        '\u0353',
                        RouteRepository.LOGGER
                );
            }
        } else {
            com.google.android.libraries.navigation.internal.proto.b0_2 defaults = RouteRequest.DEFAULT_INSTANCE;
            com.google.android.libraries.navigation.internal.proto.v_2 messageBuilder =
                    (TrafficMessageBuilder) defaults.u();
            LoggingExtrasBuilder extrasBuilder = LoggingExtras.builder();
            String routeId = current.subtitle;
            RouteRepository repository = new RouteRepository(
                    null,
                    null,
                    false,
                    routeId,
                    KeyConstants.REROUTE_BUTTON,
                    (RouteRequest) messageBuilder.u(),
                    null,
                    extrasBuilder.build(),
                    null
            );
            if (!repository.isValid()) {
                MapsUtils.logWarning(
                        LogLevel.WARNING,
                        "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
                        '\u0353',
                        RouteRepository.LOGGER
                );
            }
            cardBuilder.loggingParams = repository;

            com.google.android.libraries.navigation.internal.proto.v_2 secondaryBuilder =
                    (TrafficMessageBuilder) defaults.u();
            LoggingExtrasBuilder secondaryExtras = LoggingExtras.builder();
            if (!new RouteRepository(
                    null,
                    null,
                    false,
                    routeId,
                    KeyConstants.REROUTE_SECONDARY,
                    (RouteRequest) secondaryBuilder.u(),
                    null,
                    secondaryExtras.build(),
                    null
            ).isValid()) {
                MapsUtils.logWarning(
                        LogLevel.WARNING,
                        "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
                        '\u0353',
                        RouteRepository.LOGGER
                );
            }
        }

        if (type) {
            cardBuilder.enabled = true;
        }

        return cardBuilder.build();
    }

    /**
     * Builds the decline card with kind 2 and logging under DECLINE_BUTTON; unlike the reroute
     * card it sets neither primary nor enabled, so both keep whatever newBuilder gave them.
     */
    public final Builder buildDeclineCard(boolean type) {
        ThreadLocalHolder cardBuilder = newBuilder(type);

        cardBuilder.title = Resource.getTextResource(R.string.ROUTE_AROUND_TRAFFIC_DECLINE);
        cardBuilder.kind = 2;
        cardBuilder.callback = new PromptCardAction(this, false);
        RouteRepository current = super.loggingParams;

        com.google.android.libraries.navigation.internal.proto.b0_2 defaults = RouteRequest.DEFAULT_INSTANCE;
        com.google.android.libraries.navigation.internal.proto.v_2 messageBuilder =
                (TrafficMessageBuilder) defaults.u();
        LoggingExtrasBuilder extrasBuilder = LoggingExtras.builder();
        String routeId = current.subtitle;
        RouteRepository repository = new RouteRepository(
                null,
                null,
                false,
                routeId,
                KeyConstants.DECLINE_BUTTON,
                (RouteRequest) messageBuilder.u(),
                null,
                extrasBuilder.build(),
                null
        );
        if (!repository.isValid()) {
            MapsUtils.logWarning(
                    LogLevel.WARNING,
                    "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
                    '\u0353',
                    RouteRepository.LOGGER
            );
        }
        cardBuilder.loggingParams = repository;

        com.google.android.libraries.navigation.internal.proto.v_2 secondaryBuilder =
                (TrafficMessageBuilder) defaults.u();
        LoggingExtrasBuilder secondaryExtras = LoggingExtras.builder();
        if (!new RouteRepository(
                null,
                null,
                false,
                routeId,
                KeyConstants.DECLINE_SECONDARY,
                (RouteRequest) secondaryBuilder.u(),
                null,
                secondaryExtras.build(),
                null
        ).isValid()) {
            MapsUtils.logWarning(
                    LogLevel.WARNING,
                    "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
                    '\u0353',
                    RouteRepository.LOGGER
            );
        }

        return cardBuilder.build();
    }

    /**
     * Does nothing beyond the base start when no RouteController was supplied.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (!cardOptional.isPresent()) {
            return;
        }

        RouteModel model = this.model;

        // The progress is created from two calculators: the model's routeInfo, followed by the
        // route's steps.
        RouteProgress routeInfo = RouteProgress.create(0, Arrays.asList(new DurationCalculator[]{model.routeInfo, model.route.getSteps()}));

        app.navigation.options.Builder builder = RouteOptions.builder();
        Objects.requireNonNull(routeInfo);
        builder.route = routeInfo;

        // A null category is treated as REROUTE_TYPE_BETTER_ETA.
        ProblemCategory pc = ProblemCategory.forNumber(model.settings.level);

        int rerouteType =
                (pc == null ? ProblemCategory.REROUTE_TYPE_BETTER_ETA : pc)
                        .ordinal();

        AlternateDisplayMode displayMode;
        // The switch works on ordinal positions, so reordering ProblemCategory's constants would
        // change which display mode each category gets: ordinal 2 shows the route as new current,
        // 1 and 3 as new closed, and anything else as current faster.
        switch (rerouteType) {
            case 2:
                displayMode = AlternateDisplayMode.SHOW_AS_NEW_CURRENT;
                break;
            case 1:
            case 3:
                displayMode = AlternateDisplayMode.SHOW_AS_NEW_CLOSED;
                break;

            default:
                displayMode = AlternateDisplayMode.SHOW_AS_CURRENT_FASTER;
        }

        builder.destinationMode = displayMode;
        builder.secondaryFlag = true;
        builder.flags |= 0xffffff80;

        RouteOptions options = builder.build();

        RouteController routeController = (RouteController) cardOptional.get();

        // The options are written into the controller's state and take effect on refresh; onStop
        // clears them the same way.
        routeController.state.options = options;
        routeController.refresh();
    }

    @Override
    public final void onStop() {
        // Undoes onStart before the base stop runs, reversing the order used in onStart.
        if (cardOptional.isPresent()) {
            RouteController routeController = (RouteController) cardOptional.get();
            routeController.state.options = null;
            routeController.refresh();
        }
        super.onStop();
    }
}
