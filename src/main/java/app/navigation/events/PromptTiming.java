package app.navigation.events;

import app.incident.Incident;
import app.proto13.IncidentType;
import app.proto13.MapConfigMessage;

import immutable.FrozenMap;

import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.Executor;

import navigation.route.DurationCalculator;

import prompts.Prompt;

import routedata.RouteData;

import status.RouteStatus;

/**
 * The incident prompts' timing (IncidentPromptController.timing, read by NavigationEventHandler kind 0): the lead
 * times by incident type (the helper's tables of the client parameters' cue lists: notices from the audio cues, prompts
 * from the alert cues, as IncidentPromptController's eligibility checks read the same tables), when a shown incident
 * expires (the drive reaching it on the guided route), its notice sound (the helper's preroll) and the display
 * durations.
 */
public final class PromptTiming {
    public static final Duration DEFAULT_DISPLAY_DURATION = TrafficPromptHelper.DEFAULT_DELY;
    public static final Duration INTERACTIVE_DISPLAY_DURATION = TrafficPromptHelper.DISMISS_DELAY;
    public static final Duration CRASH_PRONE_DISPLAY_DURATION = TrafficPromptHelper.LONG_DISMISS_DELAY;

    public final TrafficPromptHelper helper;
    public final FrozenMap noticeLeadSeconds;
    public final FrozenMap promptLeadSeconds;
    public final FrozenMap secondaryLeadSeconds;
    public final Executor backgroundExecutor;

    public PromptTiming(TrafficPromptHelper helper) {
        this.helper = helper;
        this.noticeLeadSeconds = helper.audioCueTable;
        this.promptLeadSeconds = helper.alertCueTable;
        this.secondaryLeadSeconds = helper.visualCueTable;
        this.backgroundExecutor = helper.executor;
    }

    /** The key of an incident's lead times: its type. */
    public static IncidentType keyFor(MapConfigMessage incident) {
        return TrafficPromptHelper.getIncidentType(incident);
    }

    /**
     * When the drive reaches the incident (its distance along the route, its lane) on the guided route of the latest
     * navigation state; now when it is not ahead on it.
     */
    public Instant expiryTime(Incident info) {
        Instant now = helper.timeSource.now();
        RouteData guided = helper.trafficModel.currentState == null ? null : helper.trafficModel.currentState.guidance.routeData;
        RouteStatus status = guided == null ? null : guided.currentRoute();
        if (info.lane == null || status == null || status.currentStep == null) {
            return now;
        }
        DurationCalculator route = status.route;
        double distance = status.currentStep.offset + status.offset;
        return info.lane <= distance ? now : now.plus(route.travelTime(distance, Math.min(info.lane, route.length)));
    }

    /** The incident notice's sound: the helper's preroll for it. */
    public Prompt assetFor(Incident info) {
        return helper.buildPrerollSound(info);
    }
}
