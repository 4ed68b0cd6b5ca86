/*
 * Holds the collaborators that incident prompts are scheduled with: clock, event dispatcher,
 * prompt source, state store, config loader, traffic model and incident sources. It also holds
 * three NoticeBuffers for pending, shown and expired notices, each created empty by the
 * constructor. The static buildIncident turns an incident message into an Incident and resolves a
 * route position only when the payload's flag bit asks for one. The eventHandler field is a kind-0
 * NavigationEventHandler bound to this scheduler.
 */
package app.navigation.events;

import app.collections.NoticeBuffer;
import app.future.ClockSource;
import app.guidance2.EventDispatcher;
import app.incident.Incident;
import app.incident.IncidentCacheHolder;
import app.layer.RouteListener;
import app.navigation.state.StateHolder;
import app.notices.GuidanceStateSource;
import app.prompts.PromptSource;
import app.proto13.Coordinates;
import protos.ProblemDetails;
import app.proto13.MapConfigMessage;
import app.session.SessionHolder;
import app.time.TimeSpan;
import config.suppliers.ClientParametersBlockingReference;
import navigation.route.DurationCalculator;
import navigation.route.PositionResolver;

public final class IncidentPromptScheduler
{
    public boolean active = false;
    public final EventDispatcher dispatcher;
    public final PromptSource promptScheduler;
    public final PromptStateStore stateManager;
    public final ClockSource callbackExecutor;
    public final PromptConfigLoader config;
    public final ClientParametersBlockingReference clientParameters;
    public final SessionHolder navigationState;
    public final GuidanceStateSource guidanceStateSource;
    public final TimeSpan timeSource;
    public final TrafficPromptHelper helper;
    public final IncidentPromptController controller;
    public final IncidentCacheHolder incidentRepository;
    public final RouteListener incidentSource;
    public final StateHolder trafficModel;
    public final NoticeBuffer pendingNotices;
    public final NoticeBuffer shownNotices;
    public final NoticeBuffer expiredNotices;

    /**
     * Parameter and field names do not line up: the ClockSource goes to callbackExecutor, the
     * EventDispatcher to dispatcher, and the PromptConfigLoader to config.
     */
    public IncidentPromptScheduler(
            ClockSource clock,
            EventDispatcher scheduler,
            ClientParametersBlockingReference clientParameters,
            TimeSpan timeSource,
            IncidentPromptController controller,
            GuidanceStateSource guidanceStateSource,
            PromptSource promptScheduler,
            TrafficPromptHelper helper,
            RouteListener incidentSource,
            StateHolder trafficModel,
            SessionHolder navigationState,
            IncidentCacheHolder incidentRepository,
            PromptConfigLoader stateController,
            PromptStateStore stateManager)
    {
        this.callbackExecutor = clock;
        this.dispatcher = scheduler;
        this.clientParameters = clientParameters;
        this.timeSource = timeSource;
        this.controller = controller;
        this.guidanceStateSource = guidanceStateSource;
        this.promptScheduler = promptScheduler;
        this.helper = helper;
        this.incidentSource = incidentSource;
        this.trafficModel = trafficModel;
        this.navigationState = navigationState;
        this.incidentRepository = incidentRepository;
        this.config = stateController;
        this.stateManager = stateManager;
        // Each scheduler instance gets its own three buffers, so notices in one scheduler are
        // never seen by another.
        this.pendingNotices = new NoticeBuffer();
        this.shownNotices = new NoticeBuffer();
        this.expiredNotices = new NoticeBuffer();
    }

    public static final Incident buildIncident(DurationCalculator c, MapConfigMessage incident) {
        int payloadCase = incident.valueCase;
        // The payload is the ProblemDetails when valueCase is 22 and the default instance
        // otherwise; the position path runs only when bit 0x1000 of that instance's bitField0 is
        // set.
        if (((payloadCase == 22
                ? (ProblemDetails) incident.value
                : ProblemDetails.defaultInstance).bitField0 & 0x1000) != 0) {
            Coordinates coord = (payloadCase == 22
                    ? (ProblemDetails) incident.value
                    : ProblemDetails.defaultInstance).coordinates;
            // A set bit with no coordinates message falls back to the default Coordinates, so
            // longitudeE6 can be read without a null check.
            if (coord == null) coord = Coordinates.DEFAULT_INSTANCE;
            // The resolver is built from c and offset by longitudeE6, and its resolved position
            // goes to Incident.fromProto together with the message.
            return Incident.fromProto(incident,
                new PositionResolver(c).withOffset(coord.longitudeE6).resolve());
        }
        // Without the bit, the Incident is built with a null position.
        return Incident.fromProto(incident, null);
    }

    /**
     * Field initialisers run before the constructor body, so this handler receives the scheduler
     * while the final fields assigned in the constructor are still unset.
     */
    public final NavigationEventHandler eventHandler = new NavigationEventHandler(0, this);
}
