/*
 * Builds aggregated navigation state messages and publishes them through the state publisher, both
 * for guided navigation and for the off-navigation case. For guided navigation,
 * publishAggregatedGuidedNavState checks an options flag, then times publishGuidedNavStateInternal
 * and records a 1 or 0 result for it. That method calls generateGuidanceUpdateEvent to assemble a
 * Config from the route update, an optional turn speech message and a list of guidance alerts,
 * then wraps it with speech info and instruction state into a NavigationState. State carries
 * across ticks: lastEvent is written during generation and read straight afterwards, the progress
 * tracker keeps the furthest distance per route and the last active alert id, and the request
 * handler keeps the current speech session. publishOffNavState publishes a Config holding only a
 * header and marks the instruction state tracker as not navigating.
 */
package app.navigation.state;

import android.os.Trace;
import config.suppliers.LazyHandleProvider;

import app.core3.Preconditions;
import app.lazy.LazyValue;
import speech.metrics.ClearcutEventBuilder;
import collect.CollectionUtils;
import collect.FrozenList;
import collect.Collector2;
import collect.ActivityDefaults;
import collect.ProviderFactory;
import collect.RegularProviderFactory;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.g_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import compare.IncidentComparator;
import app.proto3.NavigationOptions;
import app.clearcut.CounterHandle;
import app.clearcut.IntGauge;
import app.clearcut.TimerScope;
import app.clearcut.TimerFactory;
import app.dispatch7.RequestHandler;
import app.dispatch7.MessengerIpcClient;
import enums.CueKinds;
import app.session.GuidanceInfo;
import events.InstructionState;
import events.SpeechInfo;
import vh.b_2;
import app.guidance.NavigationState;
import guidanceproto.AnnotationAlert;
import guidanceproto.AnnotationAlertBuilder;
import guidanceproto.CueDetails;
import guidanceproto.CueDetailsBuilder;
import guidanceproto.CueInfo;
import guidanceproto.CueInfoBuilder;
import guidanceproto.GuidanceAlert;
import guidanceproto.GuidanceAlertBuilder;
import app.proto4.Config;
import proto.ConfigBuilder;
import guidanceproto.LocalizedText;
import guidanceproto.LocalizedTextBuilder;
import app.proto4.NameValueMessage;
import app.proto4.RecordMessageBuilder;
import guidanceproto.Polyline;
import guidanceproto.PolylineBuilder;
import guidanceproto.RefreshInfo;
import guidanceproto.TrafficAlert;
import guidanceproto.TrafficAlertBuilder;
import guidanceproto.TurnMessage;
import guidanceproto.TurnMessageBuilder;
import hashing.GlyphRasterizer;
import positioning.CameraState;
import navigation.route.DurationCalculator;
import app.metrics2.Feature;
import app.metrics2.NavigationMetrics;
import app.metrics2.SessionHolder;
import routedata.RouteData;
import snapshot.RouteSnapshot;
import positions.RoutePositions;
import app.imaging.ProblemType;
import protoutil.ProtoConverters;
import requests.SpeechRequest;
import requests.TurnPointPayload;
import roads.RoadInfo;
import route.CueType;
import navigation.route.TimedStep;
import navigation.route.RouteProgress;
import routes.RouteType;
import route.Segment;
import route.SpeechCue;

import navigation.route.CannedTextMessage;
import routing.RouteEvent;
import status.Status;
import app.status.StatusCode;
import app.status.StatusException;
import speech.CueSpec;
import speech.SpeechAudio;
import speech.SpeechMessage;
import speechgen.SpeechMessageBuilder;
import app.clearcut.ClearcutController;
import app.stats.StatsSink;
import timeutil.Durations;
import app.guidance3.TracedRequestRunner;
import tracing.TraceSection;
import tracing.Tracer;
import tracking.ActiveAlert;
import tracking.AlertThresholds;
import tracking.GuidanceUpdateFactory;
import tracking.ProgressTracker;
import tracking.RouteUpdater;
import tracking.SpeechSession;
import trafficdata.AnnotationContent;
import trafficdata.Incident;
import trafficdata.IncidentLocation;
import trafficdata.IncidentTitle;
import app.proto13.IncidentType;
import trafficdata.RouteRange;
import trafficdata.RouteResponse;
import trafficdata.StepAnnotation;
import trafficdata.TrafficData;
import trafficdata.TrafficIncident;
import trafficproto.PositionRange;
import trafficproto.PositionRangeBuilder;
import trafficproto.RoutePosition;
import guidancerpc.RouteSelection;
import trafficproto.TrafficInfo;
import trafficproto.TrafficInfoBuilder;
import trafficproto.TrafficSpan;
import trafficproto.TrafficSpanBuilder;
import app.util7.Provider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

/**
 * Aggregated navigation state message generator.
 */
public final class AggregatedNavigationStateGenerator
{
    /**
     * Holds the current speech session plus the message builder and options provider used for the
     * turn message; its session is replaced whenever a request's route id or step index differs
     * from the stored one.
     */
    public final RequestHandler stateHolder;
    /**
     * Per-route tracking carried between ticks: the last route id, the furthest distance traveled
     * on it, the last active alert id, and the alert sources consulted near the end of generation.
     */
    public final ProgressTracker progressTracker;
    /**
     * Receives each NavigationState built here through publishState, for guided and off-nav states
     * alike.
     */
    public final StateHolder eventPublisher;
    /**
     * Route set under guidance: updated on every generation, read for the routes and route states
     * handed to the update builder, and its refreshPending flag is cleared after a publish whose
     * refresh info has bit 0 set.
     */
    public final RouteUpdater routeUpdater;
    /**
     * Its check result, computed from the snapshot progress and the current selection, is what
     * routeUpdater.update applies each tick.
     */
    public final ClearcutEventBuilder routeChecker;
    /**
     * Assembles the final Config from routes, route states, the changed flag, the turn message,
     * the alert list and the alert texts.
     */
    public final GuidanceUpdateFactory updateBuilder;
    /**
     * Only get() is called on it, after an off-nav publish, and the result is discarded.
     */
    public final Provider sessionProvider;

    /**
     * Builds the speech message and the alert messages carried in the published SpeechInfo;
     * generateGuidanceUpdateEvent builds its own copies through stateHolder.messageBuilder and
     * turns them into LocalizedText.
     */
    public final SpeechMessageBuilder speechBuilder;

    /**
     * Its handle is cast to NavigationOptions; aggregatedNavStateEnabled gates the whole guided
     * publish.
     */
    public final LazyHandleProvider settingsProvider;

    /**
     * Metric registry from which the generation success and failure counters are read on each
     * guided publish.
     */
    public final ClearcutController statsRegistry;
    /**
     * Its registry supplies the success timer and the result gauge for each guided publish.
     */
    public final TracedRequestRunner statsProvider;
    /**
     * Always cast to InstructionStateTracker here; it computes the instruction state on each
     * guided publish and has its navigating flag cleared off navigation.
     */
    public final InstructionStateHolder navStateHolder;

    /**
     * Event from the most recent generation; non-null only on a tick where the active alert's id
     * differs from the previous tick's. publishGuidedNavStateInternal reads it right after
     * generation, and the next generation overwrites it.
     */
    public RouteEvent lastEvent = null;

    public final SessionHolder guidanceMetrics;


    /**
     * Stores each dependency as given; nothing is null-checked here, so a null argument only fails
     * where that field is first used.
     */
    public AggregatedNavigationStateGenerator(LazyHandleProvider settingsProvider, RequestHandler stateHolder,
        ProgressTracker progressTracker, StateHolder eventPublisher, RouteUpdater routeUpdater,
        ClearcutEventBuilder routeChecker, GuidanceUpdateFactory updateBuilder, Provider sessionProvider,
        SpeechMessageBuilder speechBuilder, ClearcutController statsRegistry, TracedRequestRunner statsProvider,
        InstructionStateHolder navStateHolder)
    {
        this.settingsProvider = settingsProvider;
        this.stateHolder = stateHolder;
        this.progressTracker = progressTracker;
        this.eventPublisher = eventPublisher;
        this.routeUpdater = routeUpdater;
        this.routeChecker = routeChecker;
        this.updateBuilder = updateBuilder;
        this.sessionProvider = sessionProvider;
        this.speechBuilder = speechBuilder;
        this.statsRegistry = statsRegistry;
        this.statsProvider = statsProvider;
        this.navStateHolder = navStateHolder;
        this.guidanceMetrics = (SessionHolder) statsRegistry.get(NavigationMetrics.AGGREGATED_NAVIGATION_STATE_PUBLISH_GUIDED_NAV_STATE_LATENCY);
    }

    /**
     * Generates an aggregate navigation state message from state computed by the navigator and also
     * sends that message to the navigation state observable, recording the result and timing.
     */
    public final void publishAggregatedGuidedNavState(final RouteData stateOnTick,
        final SpeechRequest requestParams, final TurnPointPayload turnPointPayload,
        final boolean isActiveGuidance)
    {
        // Opens the outer trace section; each exit path ends it, and a failure while ending is
        // attached as suppressed so the original exception still propagates.
        TraceSection t = Tracer.beginSection("AggregatedNavigationStateGenerator.publishAggregatedGuidedNavState");
        try
        {
            // With the option off, nothing is generated, timed or recorded, and only the trace
            // section is closed.
            if (((NavigationOptions) settingsProvider.getHandle()).aggregatedNavStateEnabled)
            {
                TracedRequestRunner runner = this.statsProvider;
                Feature resultMetric =
                    NavigationMetrics.GUIDANCE_SERVICE_PUBLISH_AGGREGATED_NAVIGATION_STATE_RESULT;
                // The timer is started before the internal call but closed only on the true path,
                // so the success-time metric only ever receives closes from successful publishes.
                Feature timeMetric = NavigationMetrics.GUIDANCE_SERVICE_PUBLISH_AGGREGATED_NAVIGATION_STATE_TIME_SUCCESS;
                // A second section with the same name nests inside the first, so a trace shows two
                // stacked sections for one call.
                TraceSection t2 =
                    Tracer.beginSection("AggregatedNavigationStateGenerator.publishAggregatedGuidedNavState");
                try
                {
                    StatsSink registry = runner.registry;
                    TimerScope timer = ((TimerFactory) registry.get(timeMetric)).start();
                    try
                    {
                        // Result gauge: 1 when the internal call returns true, 0 when it returns
                        // false because generation failed, and 0 when it throws.
                        if (publishGuidedNavStateInternal(
                            stateOnTick, requestParams, turnPointPayload, isActiveGuidance))
                        {
                            timer.close();
                            ((IntGauge) registry.get(resultMetric)).record(1);
                        }
                        else
                        {
                            ((IntGauge) registry.get(resultMetric)).record(0);
                        }
                    }
                    catch (RuntimeException e)
                    {
                        ((IntGauge) runner.registry.get(resultMetric)).record(0);
                        // Unchecked exceptions propagate unchanged once the 0 result is recorded.
                        throw e;
                    }
                    catch (Exception e)
                    {
                        ((IntGauge) runner.registry.get(resultMetric)).record(0);
                        // Checked exceptions become a StatusException with code UNKNOWN, the
                        // exception's message as description ("" when the message is null), and
                        // the exception as cause.
                        StatusCode code = StatusCode.UNKNOWN;
                        Status status = code.toStatus();
                        String message = e.getMessage();
                        Status failure = status.withDescription(message == null ? "" : message).withCause(e);
                        throw new StatusException(Status.formatMessage(failure), failure.cause);
                    }
                }
                catch (Throwable e)
                {
                    // Ends the inner section before rethrowing, keeping the original exception
                    // primary and a failure from ending as suppressed.
                    if (t2 != null)
                    {
                        try
                        {
                            Trace.endSection();
                        }
                        catch (Throwable suppressed)
                        {
                            e.addSuppressed(suppressed);
                        }
                    }
                    throw e;
                }
                // Normal exit ends the inner section here; the outer one is ended after the outer
                // try.
                if (t2 != null)
                {
                    Trace.endSection();
                }
            }
        }
        catch (Throwable e)
        {
            if (t != null)
            {
                try
                {
                    Trace.endSection();
                }
                catch (Throwable suppressed)
                {
                    e.addSuppressed(suppressed);
                }
            }
            throw e;
        }
        if (t != null)
        {
            Trace.endSection();
        }
    }

    /**
     * Builds and publishes an off navigation state.
     */
    public final void publishOffNavState()
    {
        // Same trace pattern as the guided publish: the section is ended on both the normal and
        // the exceptional path.
        TraceSection t = Tracer.beginSection("AggregatedNavigationStateGenerator.publishOffNavState");
        try
        {
            // The resulting Config carries only a header NameValueMessage with empty text and a
            // number from g_2.g(2); bit 0 of its bitField0 is set once the header is stored.
            ConfigBuilder updateProtoBuilder = (ConfigBuilder) Config.DEFAULT_INSTANCE.u();
            RecordMessageBuilder offNavBuilder = (RecordMessageBuilder) NameValueMessage.DEFAULT_INSTANCE.u();
            // The same check-then-call guard on the builder's instance comes before each field
            // write on a message builder throughout this class.
            if (!offNavBuilder.b.o())
            {
                offNavBuilder.r();
            }
            b0_2 offNavInstance = offNavBuilder.b;
            ((NameValueMessage) offNavInstance).text = "";
            if (!offNavInstance.o())
            {
                offNavBuilder.r();
            }
            ((NameValueMessage) offNavBuilder.b).number = g_2.g(2);
            if (!updateProtoBuilder.b.o())
            {
                updateProtoBuilder.r();
            }
            Config updateInstance = (Config) updateProtoBuilder.b;
            updateInstance.header = (NameValueMessage) offNavBuilder.u();
            updateInstance.bitField0_ |= 1;
            Config data = (Config) updateProtoBuilder.u();

            // Off-nav states are built with count 1 and a GuidanceInfo of all nulls, while guided
            // states use count 2 and carry the tick's route data.
            MessengerIpcClient stateBuilder = NavigationState.createDefault();
            stateBuilder.count = 1;
            stateBuilder.entries = data;
            stateBuilder.index = new GuidanceInfo(null, null, null, null, null);
            final NavigationState navigationState = stateBuilder.buildRequest();
            // The tracker's navigating flag is cleared only after this state has been handed to
            // the publisher.
            eventPublisher.publishState(navigationState);
            sessionProvider.get();
            ((InstructionStateTracker) navStateHolder).navigating = false;
        }
        catch (Throwable e)
        {
            if (t != null)
            {
                try
                {
                    Trace.endSection();
                }
                catch (Throwable suppressed)
                {
                    e.addSuppressed(suppressed);
                }
            }
            throw e;
        }
        if (t != null)
        {
            Trace.endSection();
        }
    }

    /**
     * Returns true only after a state has been published. Returns false when
     * generateGuidanceUpdateEvent throws an unchecked exception, which is counted and swallowed;
     * exceptions from the speech or state-building steps propagate instead.
     */
    public final boolean publishGuidedNavStateInternal(RouteData state, SpeechRequest params,
        TurnPointPayload turnActionPayload, boolean isActiveGuidance)
    {
        StatsSink registry = statsRegistry;
        TraceSection t = Tracer.beginSection("AggregatedNavigationStateGenerator.publishGuidedNavStateInternal");
        boolean published = false;
        try
        {
            // Breaking out of this labeled block skips building and publishing, leaving published
            // false for the trace cleanup and return.
            publish:
            {
                Config data;
                final RouteSnapshot routeState;

                try
                {
                    // Generation must come first: it updates routes and sets lastEvent, which is
                    // read further down in this same block.
                    data = generateGuidanceUpdateEvent(state, params, turnActionPayload, isActiveGuidance);
                    routeState = state.snapshot;

                    ((CounterHandle) registry.get(NavigationMetrics.AGGREGATED_NAVIGATION_STATE_GENERATE_GUIDANCE_UPDATE_EVENT_SUCCESS_COUNT)).increment();
                }
                catch (RuntimeException e)
                {
                    ((CounterHandle) registry.get(NavigationMetrics.AGGREGATED_NAVIGATION_STATE_GENERATE_GUIDANCE_UPDATE_EVENT_FAILURE_COUNT)).increment();

                    // Only RuntimeException is caught here; Errors reach the outer handler, which
                    // ends the trace section and rethrows.
                    break publish;
                }

                // Alert speech messages are rebuilt here as SpeechMessage objects for SpeechInfo,
                // separate from the LocalizedText versions in the Config; with no payload the list
                // is empty.
                final FrozenList text = turnActionPayload != null
                                            ? collect.DefaultState.copyOf(speechBuilder.buildAlertMessages(
                                                turnActionPayload.progress, turnActionPayload.routeId,
                                                turnActionPayload.cameraState, turnActionPayload.step))
                                            : ActivityDefaults.EMPTY;

                SpeechMessage message;
                // The speech-message section is opened even when params is null; in that case it
                // is closed at once and message stays null.
                TraceSection t2 = Tracer.beginSection("AggregatedNavigationStateGenerator.getSpeechMessage");
                if (params != null)
                {
                    try
                    {
                        message = speechBuilder.buildMessage(
                            params.step, params.routeId, params.progress, state.currentRoute().cameraState,
                            params.context);
                    }
                    catch (Throwable e)
                    {
                        if (t2 != null)
                        {
                            try
                            {
                                Trace.endSection();
                            }
                            catch (Throwable suppressed)
                            {
                                e.addSuppressed(suppressed);
                            }
                        }
                        throw e;
                    }
                    if (t2 != null)
                    {
                        Trace.endSection();
                    }
                }
                else
                {
                    if (t2 != null)
                    {
                        Trace.endSection();
                    }
                    message = null;
                }

                // Instruction state depends on the current location, the current route's remaining
                // seconds, and whether its route type is OFFLINE or OFFLINE_PARTIAL_REROUTE.
                CameraState location = state.location;
                Duration remaining = Duration.ofSeconds(state.currentRoute().remainingSeconds);
                RouteType source = state.currentRoute().route.type;
                boolean offline = source.equals(RouteType.OFFLINE)
                                      || source.equals(RouteType.OFFLINE_PARTIAL_REROUTE);
                final InstructionState instructionState =
                    ((InstructionStateTracker) navStateHolder).computeState(location, remaining, offline);
                RouteEvent event = lastEvent;

                final SpeechInfo guidanceInfo;
                // SpeechInfo exists only when there is a speech message or at least one alert
                // message. For example, with no params but two alert messages, it carries the two
                // texts and null cue type, audio, next step, cue spec and content data.
                if (message != null || !text.isEmpty())
                {
                    guidanceInfo = new SpeechInfo(message != null ? message.cueType : null,
                        message != null ? message.audio : null, message != null ? message.nextStep : null,
                        message != null ? message.cueSpec : null, text,
                        message != null ? message.content.data : null);
                }
                else
                {
                    guidanceInfo = null;
                }

                // The second argument is left null for guided states; the active-alert event from
                // this tick's generation goes last.
                GuidanceInfo navEvent = new GuidanceInfo(
                    state, null, guidanceInfo, instructionState, event);
                MessengerIpcClient stateBuilder = NavigationState.createDefault();
                // Count 2 marks a guided state carrying route data; the off-nav path uses count 1.
                stateBuilder.count = 2;
                stateBuilder.entries = data;
                stateBuilder.index = navEvent;
                final NavigationState navigationState = stateBuilder.buildRequest();
                eventPublisher.publishState(navigationState);

                // The refresh info is read back from the built state, with a missing one treated
                // as the default instance; bit 0 set there clears the updater's pending refresh
                // flag.
                RefreshInfo refreshInfo = navigationState.routeData.refreshInfo;
                if (((refreshInfo == null ? RefreshInfo.DEFAULT_INSTANCE : refreshInfo).bitField0 & 1) != 0)
                {
                    routeUpdater.refreshPending = false;
                }
                // Reached only when generation, speech building and publishing have all completed.
                published = true;
            }
        }
        catch (Throwable e)
        {
            if (t != null)
            {
                try
                {
                    Trace.endSection();
                }
                catch (Throwable suppressed)
                {
                    e.addSuppressed(suppressed);
                }
            }
            throw e;
        }
        if (t != null)
        {
            Trace.endSection();
        }
        return published;
    }

    /**
     * Generates the guidance update for the given navigator state.
     */
    public final Config generateGuidanceUpdateEvent(RouteData state,
        SpeechRequest request, TurnPointPayload turnActionPayload, boolean isActiveGuidance)
    {
        // Fallback for incidents whose problem type number has no ProblemType constant.
        ProblemType unknownProblemType = ProblemType.UNKNOWN_PROBLEM_TYPE;
        TraceSection t = Tracer.beginSection("AggregatedNavigationStateGenerator.generateGuidanceUpdateEvent");
        Config result;
        try
        {
            // The snapshot's route progress is what the route checker compares against the current
            // selection.
            RouteProgress routes = state.snapshot.progress;
            final boolean routesUpdated;

            // Route update step: the checker's result for the progress and current selection is
            // applied by update, which reports whether routes changed; onRoutesUpdated runs only
            // on a change. The section is closed on both exit paths, with a closing failure
            // attached as suppressed.
            TraceSection t1 = Tracer.beginSection("AggregatedNavigationStateGenerator.updateRoutesUnderGuidance");
            try
            {
                RouteUpdater updater = routeUpdater;
                RouteSelection currentSelection = updater.currentSelection();
                routesUpdated = updater.update(routeChecker.check(routes, currentSelection), currentSelection);

                if (routesUpdated)
                {
                    updater.onRoutesUpdated();
                }
            }
            catch (Throwable e)
            {
                if (t1 != null)
                {
                    try
                    {
                        android.support.v4.media.session.b_2.D();
                    }
                    catch (Throwable suppressed)
                    {
                        e.addSuppressed(suppressed);
                    }
                }
                throw e;
            }
            if (t1 != null)
            {
                android.support.v4.media.session.b_2.D();
            }

            // routesChanged is true under active guidance, after a route change on this tick, or
            // while the updater reports pending changes, and is passed to the update builder.
            final boolean routesChanged = isActiveGuidance || routesUpdated || routeUpdater.hasPendingChanges();

            TurnMessage tripMessage = null;
            // A turn message is built only for a speech request; otherwise tripMessage stays null
            // in the Config.
            if (request != null)
            {
                var builder = stateHolder;

                CameraState cameraState = state.currentRoute().cameraState;

                var sessionDataContainer = (SpeechSession) builder.session;

                // The session id stays the same across ticks for one route and step and changes
                // when either changes. For example, ticks at route 7, step 3 reuse one UUID, and
                // the first tick at step 4 gets a new random UUID.
                if (sessionDataContainer == null
                    || sessionDataContainer.routeId != request.routeId
                    || sessionDataContainer.stepIndex != request.step.index)
                {
                    builder.session = new SpeechSession(request.routeId, request.step.index,
                        UUID.randomUUID().toString());
                }

                TimedStep step = request.step;
                var message = ((SpeechMessageBuilder) builder.messageBuilder)
                                  .buildMessage(step, request.routeId, request.progress,
                                      cameraState, request.context);
                // No turn message when no speech message is built; when g_2.s holds for its text,
                // one is built only if includeEmptySpeechText is set.
                if (message != null
                    && (!g_2.s(message.content.text)
                        || ((NavigationOptions) ((LazyHandleProvider) builder.optionsProvider).getHandle())
                               .includeEmptySpeechText))
                {
                    LocalizedTextBuilder textBuilder = (LocalizedTextBuilder) LocalizedText.DEFAULT_INSTANCE.u();
                    String speechText = message.content.text;
                    if (!textBuilder.b.o())
                    {
                        textBuilder.r();
                    }
                    ((LocalizedText) textBuilder.b).text = speechText;
                    // The text is tagged with the request step's segment, the message's cue type,
                    // and the message itself before it is built.
                    RequestHandler.applySegment(textBuilder, step.segment);
                    RequestHandler.applyCueType(textBuilder, message.cueType);
                    RequestHandler.applyMessage(textBuilder, message);

                    TurnMessageBuilder turnBuilder = (TurnMessageBuilder) TurnMessage.DEFAULT_INSTANCE.u();
                    LocalizedText localizedText = (LocalizedText) textBuilder.u();
                    if (!turnBuilder.b.o())
                    {
                        turnBuilder.r();
                    }
                    b0_2 turnInstance = turnBuilder.b;
                    TurnMessage turnTarget = (TurnMessage) turnInstance;
                    turnTarget.text = localizedText;
                    // Bit 2 marks the text as set and bit 1 the session id; the id comes from the
                    // session just checked or replaced above.
                    turnTarget.bitField0 |= 2;
                    String sessionId = ((SpeechSession) builder.session).sessionId;
                    if (!turnInstance.o())
                    {
                        turnBuilder.r();
                    }
                    TurnMessage sessionTarget = (TurnMessage) turnBuilder.b;
                    sessionTarget.bitField0 |= 1;
                    sessionTarget.sessionId = sessionId;

                    // Cue details are attached only when the message has both a next step and a
                    // cue spec; otherwise the turn message has just text and session id.
                    TimedStep nextStep = message.nextStep;
                    if (nextStep != null)
                    {
                        CueSpec cueSpec = message.cueSpec;
                        if (cueSpec != null)
                        {
                            Segment segment = nextStep.segment;
                            SpeechCue cue = cueSpec.cue;
                            // 3: suppressed cue, 5: distance-templated text, 4: any other cue
                            int cueKind;
                            // Examples of the kind chosen: a suppressed cue gives 3 whatever its
                            // text; a template such as "Turn left $IN_X_DISTANCE" gives 5; a null
                            // text source, an empty Optional, a null template text, or text
                            // without that token gives 4.
                            if (cue.isSuppressed())
                            {
                                cueKind = 3;
                            }
                            else
                            {
                                LazyValue textSource = cue.textSource();
                                if (textSource != null)
                                {
                                    CannedTextMessage template =
                                        (CannedTextMessage) ((Optional) textSource.get()).orElse(null);
                                    if (template != null)
                                    {
                                        String templateText = template.text;
                                        if (templateText != null && templateText.contains("$IN_X_DISTANCE"))
                                        {
                                            cueKind = 5;
                                        }
                                        else
                                        {
                                            cueKind = 4;
                                        }
                                    }
                                    else
                                    {
                                        cueKind = 4;
                                    }
                                }
                                else
                                {
                                    cueKind = 4;
                                }
                            }

                            // CueInfo takes its text from the cue spec, primary flag, priority and
                            // delay from the cue, and its kind from CueKinds.toNumber of the value
                            // chosen above.
                            CueInfoBuilder cueBuilder = (CueInfoBuilder) CueInfo.DEFAULT_INSTANCE.u();
                            String cueText = cueSpec.text;
                            if (!cueBuilder.b.o())
                            {
                                cueBuilder.r();
                            }
                            ((CueInfo) cueBuilder.b).text = cueText;
                            boolean primary = cue.isPrimary();
                            if (!cueBuilder.b.o())
                            {
                                cueBuilder.r();
                            }
                            ((CueInfo) cueBuilder.b).primary = primary;
                            int priority = cue.priority();
                            if (!cueBuilder.b.o())
                            {
                                cueBuilder.r();
                            }
                            ((CueInfo) cueBuilder.b).priority = priority;
                            int delayMs = cue.delayMs();
                            if (!cueBuilder.b.o())
                            {
                                cueBuilder.r();
                            }
                            b0_2 cueInstance = cueBuilder.b;
                            ((CueInfo) cueInstance).delayMs = delayMs;
                            if (!cueInstance.o())
                            {
                                cueBuilder.r();
                            }
                            ((CueInfo) cueBuilder.b).kind = CueKinds.toNumber(cueKind);
                            CueInfo cueInfo = (CueInfo) cueBuilder.u();

                            // CueDetails takes trigger, min and max distances from the cue spec
                            // and segment start, index and road id from the next step's segment.
                            // Bit 1 marks cueInfo, bit 2 the segment index, and bit 4 the road id,
                            // set only when the segment has road info.
                            CueDetailsBuilder detailsBuilder = (CueDetailsBuilder) CueDetails.DEFAULT_INSTANCE.u();
                            double triggerDistance = cueSpec.triggerDistance;
                            if (!detailsBuilder.b.o())
                            {
                                detailsBuilder.r();
                            }
                            b0_2 detailsInstance = detailsBuilder.b;
                            ((CueDetails) detailsInstance).triggerDistance = triggerDistance;
                            int minDistance = cueSpec.minDistance;
                            if (!detailsInstance.o())
                            {
                                detailsBuilder.r();
                            }
                            detailsInstance = detailsBuilder.b;
                            ((CueDetails) detailsInstance).minDistance = minDistance;
                            int segmentStart = segment.startDistanceMeters;
                            if (!detailsInstance.o())
                            {
                                detailsBuilder.r();
                            }
                            detailsInstance = detailsBuilder.b;
                            ((CueDetails) detailsInstance).segmentStartMeters = segmentStart;
                            int maxDistance = cueSpec.maxDistance;
                            if (!detailsInstance.o())
                            {
                                detailsBuilder.r();
                            }
                            detailsInstance = detailsBuilder.b;
                            ((CueDetails) detailsInstance).maxDistance = maxDistance;
                            if (!detailsInstance.o())
                            {
                                detailsBuilder.r();
                            }
                            detailsInstance = detailsBuilder.b;
                            CueDetails cueTarget = (CueDetails) detailsInstance;
                            cueTarget.cueInfo = cueInfo;
                            cueTarget.bitField0 |= 1;
                            int segmentIndex = segment.index;
                            if (!detailsInstance.o())
                            {
                                detailsBuilder.r();
                            }
                            detailsInstance = detailsBuilder.b;
                            CueDetails indexTarget = (CueDetails) detailsInstance;
                            indexTarget.bitField0 |= 2;
                            indexTarget.segmentIndex = segmentIndex;
                            RoadInfo roadInfo = segment.roadInfo;
                            if (roadInfo != null)
                            {
                                int roadId = roadInfo.id;
                                if (!detailsInstance.o())
                                {
                                    detailsBuilder.r();
                                }
                                CueDetails roadTarget = (CueDetails) detailsBuilder.b;
                                roadTarget.bitField0 |= 4;
                                roadTarget.roadId = roadId;
                            }
                            CueDetails cueDetails = (CueDetails) detailsBuilder.u();
                            if (!turnBuilder.b.o())
                            {
                                turnBuilder.r();
                            }
                            TurnMessage detailsTarget = (TurnMessage) turnBuilder.b;
                            // Bit 4 marks the cue details in the turn message.
                            detailsTarget.cueDetails = cueDetails;
                            detailsTarget.bitField0 |= 4;
                        }
                    }
                    // The turn message is built whether or not cue details were added.
                    tripMessage = (TurnMessage) turnBuilder.u();
                }
            }

            FrozenList alertMessages;

            // Each alert speech message becomes a LocalizedText tagged with the payload step's
            // segment and that message's cue type, in the builder's order; with no payload the
            // list is empty.
            var handler = stateHolder;
            if (turnActionPayload != null)
            {
                TimedStep payloadStep = turnActionPayload.step;
                ArrayList generated = ((SpeechMessageBuilder) handler.messageBuilder)
                                          .buildAlertMessages(turnActionPayload.progress,
                                              turnActionPayload.routeId,
                                              turnActionPayload.cameraState,
                                              payloadStep);
                ArrayList texts = new ArrayList<>();

                Iterator iterator = generated.iterator();
                while (iterator.hasNext())
                {
                    SpeechMessage m = (SpeechMessage) iterator.next();
                    LocalizedTextBuilder textBuilder = (LocalizedTextBuilder) LocalizedText.DEFAULT_INSTANCE.u();
                    String alertText = m.content.text;
                    if (!textBuilder.b.o())
                    {
                        textBuilder.r();
                    }
                    ((LocalizedText) textBuilder.b).text = alertText;
                    RequestHandler.applySegment(textBuilder, payloadStep.segment);
                    RequestHandler.applyCueType(textBuilder, m.cueType);
                    RequestHandler.applyMessage(textBuilder, m);
                    texts.add((LocalizedText) textBuilder.u());
                }
                alertMessages = collect.DefaultState.copyOf(texts);
            }
            else
            {
                alertMessages = ActivityDefaults.EMPTY;
            }

            // Keeps the furthest distance reached on the current route. For example, 1200 m then
            // 1150 m on route 1 leaves 1200; switching to route 2 at 30 m resets it to 30; it
            // never decreases within a route.
            var e = progressTracker;
            RouteUpdater updater = routeUpdater;
            RegularProviderFactory routeStates = updater.routeStates;
            final DurationCalculator progress = state.currentRoute().route;
            double distanceTraveled = state.currentRoute().distanceTraveled();
            long currentRouteId = progress.id;
            if (currentRouteId != e.lastRouteId)
            {
                e.lastRouteId = currentRouteId;
                e.maxDistance = distanceTraveled;
            }
            if (distanceTraveled > e.maxDistance)
            {
                e.maxDistance = distanceTraveled;
            }

            // Alerts are collected in a fixed order: incident alerts, annotation alerts, the route
            // alert, the active alert unless hidden, then the extra alert.
            Collector2 alerts = new Collector2(4);
            ActivityDefaults incidentAlerts;
            // Despite the name, this is the furthest distance reached, compared below against each
            // incident's start plus length.
            double percent = e.maxDistance;
            TrafficData trafficData = progress.trafficData;
            if (trafficData != null)
            {
                Collector2 newsletter = new Collector2();
                Collection incidents = trafficData.incidents;
                IncidentComparator order = IncidentComparator.INSTANCE;
                if (incidents == null)
                {
                    Iterator iterator = incidents.iterator();
                    ArrayList list = new ArrayList<>();
                    CollectionUtils.addAll(list, iterator);
                    incidents = list;
                }
                // Incidents are copied to an array and sorted with IncidentComparator; the early
                // break below depends on this order.
                Object[] sorted = incidents.toArray();
                CollectionUtils.checkElements(sorted.length, sorted);
                Arrays.sort(sorted, order);
                ActivityDefaults sortedIncidents = collect.DefaultState.fromArray(sorted.length, sorted);
                int count = sortedIncidents.count;

                // Incidents are visited in order; stop at the first one that is too far ahead.
                for (int i = 0; i < count; i++)
                {
                    Incident incident = (Incident) sortedIncidents.get(i);
                    // Incidents whose payload case is not 22 are read as the default
                    // TrafficIncident, and locations of a kind other than 4 as the default
                    // RouteRange; any range without bit 0 set is skipped.
                    TrafficIncident trafficIncident = incident.payloadCase == 22
                                                          ? (TrafficIncident) incident.payload
                                                          : TrafficIncident.DEFAULT_INSTANCE;
                    IncidentLocation leftBranch = trafficIncident.location;
                    if (leftBranch == null)
                    {
                        leftBranch = IncidentLocation.DEFAULT_INSTANCE;
                    }
                    RouteRange range = leftBranch.kind == 4
                                           ? (RouteRange) leftBranch.value
                                           : RouteRange.DEFAULT_INSTANCE;
                    if ((range.bitField0 & 1) == 0)
                    {
                        continue;
                    }

                    final double startFrac = range.start;

                    // Incidents wholly behind the furthest point are skipped. For example, start
                    // 800 and length 100 give an end of 900: skipped at a furthest point of 950,
                    // kept at 850.
                    if (startFrac + range.length <= percent)
                    {
                        continue;
                    }

                    // Travel time from the furthest point to the incident's start, rounded to
                    // whole seconds.
                    int timeToDelaySeconds =
                        (int) Durations.roundToSeconds(progress.travelTime(percent, startFrac)).toSeconds();

                    ProviderFactory thresholds = AlertThresholds.MAX_SECONDS_BY_TYPE;
                    IncidentType incidentType = IncidentType.forNumber(incident.typeNumber);
                    if (incidentType == null)
                    {
                        incidentType = IncidentType.INCIDENT_OTHER;
                    }

                    // The threshold comes from AlertThresholds.MAX_SECONDS_BY_TYPE, defaulting to
                    // 15 seconds for types not in it, and unknown type numbers count as
                    // INCIDENT_OTHER. The first incident over its threshold ends the loop, so
                    // incidents after it are not examined.
                    if (timeToDelaySeconds > ((Integer) thresholds.getOrDefault(incidentType, 15)).intValue())
                    {
                        break;
                    }

                    GuidanceAlert tripUpdate = null;

                    // Only payload case 22 with bit 0x40000 set in the traffic incident's
                    // bitField0 can produce an alert; any other incident adds nothing.
                    if (incident.payloadCase == 22 && (trafficIncident.bitField0 & 0x40000) != 0)
                    {
                        final int fragLatE6Start = range.start;
                        final int fragLatE6End = range.length + fragLatE6Start;

                        // The range is clipped to the route. For example, start -50 and length 200
                        // on a route of length 10000 give 0 to 150, while a start of 10000 or more
                        // skips the incident.
                        if (fragLatE6End >= 0 && fragLatE6Start < progress.length)
                        {
                            final int fragLatE6StartClipped = Math.max(fragLatE6Start, 0);
                            final int fragLatE6EndClipped = Math.min(fragLatE6End, progress.length);
                            final double startDistance = fragLatE6StartClipped;
                            final n0_2 locationA = progress.pointAt(startDistance);
                            final double endDistance = fragLatE6EndClipped;
                            final n0_2 locationB = progress.pointAt(endDistance);

                            // Both clipped endpoints must map to points on the route, or no alert
                            // is made.
                            if (locationA != null && locationB != null)
                            {
                                ProblemType problemType = ProblemType.forNumber(trafficIncident.problemTypeNumber);
                                if (problemType == null)
                                {
                                    problemType = unknownProblemType;
                                }
                                // 2 marks problem types that get no alert
                                int stage;
                                // Ordinals map to stages 1 and 3 to 4, 4 to 5, 5 to 6, and 6 and 7
                                // to 7; after subtracting 2 the severity is 2 to 5. For example,
                                // ordinal 4 gives stage 5 and severity 3.
                                switch (problemType.ordinal())
                                {
                                    case 1:
                                    case 3:
                                        stage = 4;
                                        break;
                                    case 4:
                                        stage = 5;
                                        break;
                                    case 5:
                                        stage = 6;
                                        break;
                                    case 6:
                                    case 7:
                                        stage = 7;
                                        break;
                                    default:
                                        stage = 2;
                                        break;
                                }

                                // tripUpdate stays null here, so this incident adds no alert.
                                if (stage == 2)
                                {
                                    ProblemType skippedType = ProblemType.forNumber(trafficIncident.problemTypeNumber);
                                    if (skippedType == null)
                                    {
                                        skippedType = unknownProblemType;
                                    }
                                    skippedType.name();
                                }
                                else
                                {
                                    // TrafficAlert wraps a TrafficInfo with the severity and one
                                    // TrafficSpan whose PositionRange runs from the clipped start
                                    // to the clipped end as route positions; range case 1 marks
                                    // that range.
                                    TrafficAlertBuilder builder = (TrafficAlertBuilder) TrafficAlert.DEFAULT_INSTANCE.u();
                                    TrafficInfoBuilder infoBuilder = (TrafficInfoBuilder) TrafficInfo.DEFAULT_INSTANCE.u();
                                    if (!infoBuilder.b.o())
                                    {
                                        infoBuilder.r();
                                    }
                                    TrafficInfo info = (TrafficInfo) infoBuilder.b;
                                    stage -= 2;
                                    info.severity = stage;

                                    TrafficSpanBuilder spanBuilder = (TrafficSpanBuilder) TrafficSpan.DEFAULT_INSTANCE.u();
                                    PositionRangeBuilder rangeBuilder =
                                        (PositionRangeBuilder) PositionRange.DEFAULT_INSTANCE.u();
                                    RoutePosition startPosition = RoutePositions.at(startDistance, progress);
                                    if (!rangeBuilder.b.o())
                                    {
                                        rangeBuilder.r();
                                    }
                                    PositionRange startTarget = (PositionRange) rangeBuilder.b;
                                    startTarget.start = startPosition;
                                    startTarget.bitField0 |= 1;
                                    RoutePosition endPosition = RoutePositions.at(endDistance, progress);
                                    if (!rangeBuilder.b.o())
                                    {
                                        rangeBuilder.r();
                                    }
                                    PositionRange endTarget = (PositionRange) rangeBuilder.b;
                                    endTarget.end = endPosition;
                                    endTarget.bitField0 |= 2;
                                    PositionRange positionRange = (PositionRange) rangeBuilder.u();
                                    if (!spanBuilder.b.o())
                                    {
                                        spanBuilder.r();
                                    }
                                    TrafficSpan spanTarget = (TrafficSpan) spanBuilder.b;
                                    spanTarget.range = positionRange;
                                    spanTarget.rangeCase = 1;
                                    TrafficSpan span = (TrafficSpan) spanBuilder.u();
                                    if (!infoBuilder.b.o())
                                    {
                                        infoBuilder.r();
                                    }
                                    TrafficInfo spansTarget = (TrafficInfo) infoBuilder.b;
                                    a2_2 spans = (a2_2) spansTarget.spans;
                                    if (!spans.c())
                                    {
                                        spansTarget.spans = b0_2.G(spans);
                                    }
                                    spansTarget.spans.add(span);
                                    if (!builder.b.o())
                                    {
                                        builder.r();
                                    }
                                    TrafficAlert alertTarget = (TrafficAlert) builder.b;
                                    alertTarget.traffic = (TrafficInfo) infoBuilder.u();
                                    alertTarget.bitField0 |= 1;
                                    TrafficAlert trafficAlert = (TrafficAlert) builder.u();

                                    // A GuidanceAlert is made only when the incident has at least
                                    // one id, and its first id becomes the alert id; otherwise the
                                    // traffic alert just built is dropped.
                                    if (trafficIncident.ids.size() != 0)
                                    {
                                        GuidanceAlertBuilder tripUpdateBuilder =
                                            (GuidanceAlertBuilder) GuidanceAlert.DEFAULT_INSTANCE.u();
                                        String alertId = (String) trafficIncident.ids.get(0);
                                        if (!tripUpdateBuilder.b.o())
                                        {
                                            tripUpdateBuilder.r();
                                        }
                                        ((GuidanceAlert) tripUpdateBuilder.b).id = alertId;
                                        if (!tripUpdateBuilder.b.o())
                                        {
                                            tripUpdateBuilder.r();
                                        }
                                        GuidanceAlert contentTarget = (GuidanceAlert) tripUpdateBuilder.b;
                                        contentTarget.content = trafficAlert;
                                        // Content case 9 marks traffic content; annotation alerts
                                        // below use content case 3.
                                        contentTarget.contentCase = 9;

                                        // The polyline gets two points, at the clipped start and
                                        // the clipped end.
                                        PolylineBuilder landmarkBuilder = (PolylineBuilder) Polyline.DEFAULT_INSTANCE.u();
                                        b_2 startVertex = ProtoConverters.toGeoPoint(locationA);
                                        if (!landmarkBuilder.b.o())
                                        {
                                            landmarkBuilder.r();
                                        }
                                        Polyline startLine = (Polyline) landmarkBuilder.b;
                                        s0 startPoints = startLine.points;
                                        if (!((a2_2) startPoints).a)
                                        {
                                            int size = startPoints.size();
                                            startLine.points = startPoints.f(size + size);
                                        }
                                        startLine.points.add(startVertex);
                                        b_2 endVertex = ProtoConverters.toGeoPoint(locationB);
                                        if (!landmarkBuilder.b.o())
                                        {
                                            landmarkBuilder.r();
                                        }
                                        Polyline endLine = (Polyline) landmarkBuilder.b;
                                        s0 endPoints = endLine.points;
                                        if (!((a2_2) endPoints).a)
                                        {
                                            int size = endPoints.size();
                                            endLine.points = endPoints.f(size + size);
                                        }
                                        endLine.points.add(endVertex);
                                        Polyline landmarkProto = (Polyline) landmarkBuilder.u();
                                        if (!tripUpdateBuilder.b.o())
                                        {
                                            tripUpdateBuilder.r();
                                        }
                                        GuidanceAlert polylineTarget = (GuidanceAlert) tripUpdateBuilder.b;
                                        polylineTarget.polyline = landmarkProto;
                                        polylineTarget.bitField0 |= 1;

                                        // Headlines and descriptions come from the incident, the
                                        // title from the traffic incident's title, or from the
                                        // default title when it is missing.
                                        tripUpdateBuilder.addAllHeadlines(ProtoConverters.toTexts(incident.headlines));
                                        tripUpdateBuilder.addAllDescriptions(
                                            ProtoConverters.toTexts(incident.descriptions));

                                        LocalizedTextBuilder titleBuilder =
                                            (LocalizedTextBuilder) LocalizedText.DEFAULT_INSTANCE.u();
                                        IncidentTitle title = trafficIncident.title;
                                        if (title == null)
                                        {
                                            title = IncidentTitle.DEFAULT_INSTANCE;
                                        }
                                        String titleText = title.text;
                                        if (!titleBuilder.b.o())
                                        {
                                            titleBuilder.r();
                                        }
                                        ((LocalizedText) titleBuilder.b).text = titleText;
                                        if (!tripUpdateBuilder.b.o())
                                        {
                                            tripUpdateBuilder.r();
                                        }
                                        GuidanceAlert titleTarget = (GuidanceAlert) tripUpdateBuilder.b;
                                        titleTarget.title = (LocalizedText) titleBuilder.u();
                                        titleTarget.bitField0 |= 2;

                                        tripUpdate = (GuidanceAlert) tripUpdateBuilder.u();
                                    }
                                }
                            }
                        }
                    }

                    if (tripUpdate != null)
                    {
                        newsletter.add(tripUpdate);
                    }
                }
                incidentAlerts = newsletter.build();
            }
            else
            {
                incidentAlerts = ActivityDefaults.EMPTY;
            }

            // Incident alerts go first, in sorted incident order.
            alerts.addAll(incidentAlerts);

            // Annotations become alerts while the traveled distance is within 500 m past them.
            Segment[] segments = progress.segments();
            // The tracked route id and furthest distance, truncated to whole meters, feed the
            // window test and the alert ids below. For example, segment start 2000 and offset 150
            // give 2150, so the alert appears from 2150 m up to 2649 m.
            long trackedRouteId = e.lastRouteId;
            int traveled = (int) e.maxDistance;
            Collector2 annotationAlerts = new Collector2();
            for (Segment segment : segments)
            {
                for (StepAnnotation annotation : (List<StepAnnotation>) segment.annotations)
                {
                    int position = segment.startDistanceMeters + annotation.offsetMeters;
                    int current = (int) (double) traveled;
                    if (position <= current)
                    {
                        position += 500;
                        if (current < position)
                        {
                            int segmentIndex = segment.index;
                            // An annotation whose label converts to null yields no alert even
                            // inside its window.
                            LocalizedText label = ProtoConverters.toLocalizedText(annotation.label, 1);
                            GuidanceAlert annotationAlert;
                            if (label == null)
                            {
                                annotationAlert = null;
                            }
                            else
                            {
                                AnnotationAlertBuilder contentBuilder =
                                    (AnnotationAlertBuilder) AnnotationAlert.DEFAULT_INSTANCE.u();
                                // Annotations whose content case is not 6 use the default
                                // AnnotationContent value.
                                AnnotationContent content = annotation.contentCase == 6
                                                                ? (AnnotationContent) annotation.content
                                                                : AnnotationContent.DEFAULT_INSTANCE;
                                String value = content.value;
                                if (!contentBuilder.b.o())
                                {
                                    contentBuilder.r();
                                }
                                AnnotationAlert valueTarget = (AnnotationAlert) contentBuilder.b;
                                valueTarget.bitField0 |= 1;
                                valueTarget.value = value;
                                String detail = annotation.detail;
                                if (!contentBuilder.b.o())
                                {
                                    contentBuilder.r();
                                }
                                ((AnnotationAlert) contentBuilder.b).detail = detail;
                                AnnotationAlert annotationContent = (AnnotationAlert) contentBuilder.u();

                                GuidanceAlertBuilder alertBuilder =
                                    (GuidanceAlertBuilder) GuidanceAlert.DEFAULT_INSTANCE.u();
                                // The alert id is the digest of route id, segment index and
                                // offset, so one annotation keeps the same id on every tick of a
                                // route; the hasher's fields are reset before feeding it.
                                GlyphRasterizer hasher = new GlyphRasterizer();
                                hasher.seed = 0;
                                hasher.count = 0;
                                hasher.finished = false;
                                hasher.putLong(trackedRouteId);
                                hasher.putInt(segmentIndex);
                                hasher.putInt(annotation.offsetMeters);
                                String alertId = hasher.digest().toString();
                                if (!alertBuilder.b.o())
                                {
                                    alertBuilder.r();
                                }
                                b0_2 alertInstance = alertBuilder.b;
                                ((GuidanceAlert) alertInstance).id = alertId;
                                if (!alertInstance.o())
                                {
                                    alertBuilder.r();
                                }
                                alertInstance = alertBuilder.b;
                                GuidanceAlert contentTarget = (GuidanceAlert) alertInstance;
                                contentTarget.content = annotationContent;
                                contentTarget.contentCase = 3;
                                if (!alertInstance.o())
                                {
                                    alertBuilder.r();
                                }
                                GuidanceAlert titleTarget = (GuidanceAlert) alertBuilder.b;
                                titleTarget.title = label;
                                titleTarget.bitField0 |= 2;
                                // The label's text is passed to setTitleText as well as being set
                                // as the title message.
                                alertBuilder.setTitleText(label.text);
                                annotationAlert = (GuidanceAlert) alertBuilder.u();
                            }
                            if (annotationAlert != null)
                            {
                                annotationAlerts.add(annotationAlert);
                            }
                        }
                    }
                }
            }
            alerts.addAll(annotationAlerts.build());

            // The route alert is built from the state and the updater's route states; a null
            // result adds nothing.
            GuidanceAlert routeAlert = e.routeAlertSource.createAlert(state, routeStates);
            if (routeAlert != null)
            {
                alerts.add(routeAlert);
            }

            // A RouteEvent is made only when the active alert's id differs from the previous
            // tick's, with Objects.equals treating two null ids as equal. For example, alert "x"
            // after none gives an event, "x" again gives none, and "x" after a tick with no alert
            // gives one again.
            ActiveAlert activeAlert = e.activeAlertSource.findActiveAlert(state);
            RouteEvent event;
            if (activeAlert != null)
            {
                String lastAlertId = e.lastAlertId;
                GuidanceAlert alert = activeAlert.alert;
                if (!Objects.equals(lastAlertId, alert.id))
                {
                    RouteResponse response = state.currentRoute().route.response;
                    // Creating the event requires the current route's response to be non-null.
                    Preconditions.checkNotNull(response);
                    event = new RouteEvent(response, state.snapshot.progress,
                        state.currentRoute().route.fetchTime.toEpochMilli());
                }
                else
                {
                    event = null;
                }
                // Hidden alerts still count for the id comparison and can produce an event, but
                // are left out of the alert list.
                if (!activeAlert.hidden)
                {
                    alerts.add(alert);
                }
            }
            else
            {
                event = null;
            }
            // The stored id is updated every tick and cleared when there is no active alert.
            e.lastAlertId = activeAlert != null ? activeAlert.alert.id : null;

            // The extra alert, when one is produced, goes last in the list.
            GuidanceAlert extraAlert = e.extraAlertSource.createExtraAlert(state, progress);
            if (extraAlert != null)
            {
                alerts.add(extraAlert);
            }

            ActivityDefaults guidanceAlertList = alerts.build();
            if (guidanceAlertList == null)
            {
                throw new NullPointerException("Null guidanceAlertList");
            }
            // lastEvent is assigned only after every alert source has run; an exception earlier
            // leaves the previous value in place.
            lastEvent = event;
            // Routes and route states are read after this tick's update step, so the Config
            // reflects any route change made above.
            result = this.updateBuilder.build(updater.getRoutes(), state, updater.routeStates, routesChanged,
                tripMessage, guidanceAlertList, alertMessages);
        }
        catch (Throwable e)
        {
            // Same cleanup as the route-update section: the section is closed before rethrowing,
            // with a closing failure attached as suppressed.
            if (t != null)
            {
                try
                {
                    android.support.v4.media.session.b_2.D();
                }
                catch (Throwable suppressed)
                {
                    e.addSuppressed(suppressed);
                }
            }
            throw e;
        }
        if (t != null)
        {
            android.support.v4.media.session.b_2.D();
        }
        return result;
    }

}
