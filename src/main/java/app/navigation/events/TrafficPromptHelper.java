/*
 * Derives incident-prompt data from navigation options and the current navigation state. The
 * constructor turns the audio, visual and alert cue lists of the options handle into lookup
 * tables; it keeps the audio, visual and alert tables as fields, which IncidentPromptController
 * reads to decide eligibility. getScheduledTime turns the gap between the route's current position
 * and an incident's lane value into an absolute time. buildPrerollSound returns either a
 * factory-built ding-dong prompt carrying activity state or a plain sound-only preroll.
 * getIncidentType maps a message's mask to a non-null IncidentType.
 */
package app.navigation.events;

import beyondHal2000.hanyan.R;

import guidance.AudioMode;
import app.alert.AlertTimer;
import app.alert.SensorHub;
import speech.PromptFactory;
import app.prompt.PromptType;
import prompts.Prompt;
import collect.ActivityDefaults;
import collect.DefaultState;
import immutable.FrozenMap;
import app.common.MapCollectors;
import app.config7.NavigationConfig;
import app.config7.SharingOptions;
import metadata.Metadata;
import app.dispatch3.RouteFilter;
import app.future.ClockSource;
import app.incident.Incident;
import app.incidents.NavigationFlags;
import app.mapdata.MapFunctionTable;
import app.navigation.state.StateHolder;
import app.proto13.IncidentDetails;
import app.proto13.IncidentType;
import app.proto13.MapConfigMessage;
import app.proto13.Progress;
import app.proto3.NavigationOptions2;
import app.proto3.SoundCueList;
import app.routing.ActiveRoute;
import app.settings.GmmSettings;
import app.settings.SettingKeys;
import app.settings.SettingsStore;
import app.time.TimeSpan;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import config.suppliers.LazyHandleProvider;
import navigation.route.DurationCalculator;

import java.time.Duration;
import java.time.Instant;
import java.util.stream.Collector;
import java.util.stream.Stream;

public final class TrafficPromptHelper
{
    public final ClockSource executor;
    public final StateHolder trafficModel;
    public final TimeSpan timeSource;
    public final LazyHandleProvider flagsSource;
    public final GmmSettings prefs;
    public final PromptFactory promptFactory;
    public final AlertTimer clock;
    public final NavigationFlags settings;
    public final SensorHub activityState;
    public final FrozenMap audioCueTable;
    public final FrozenMap visualCueTable;
    public final FrozenMap alertCueTable;

    public static final Duration DISMISS_DELAY    = Duration.ofSeconds(30L);

    public static final Duration LONG_DISMISS_DELAY = Duration.ofSeconds(40L);

    public static final Duration DEFAULT_DELY;

    static
    {
        Duration.ofSeconds(10L);
        Duration.ofSeconds(15L);
        DEFAULT_DELY = Duration.ofSeconds(20L);
        Duration.ofSeconds(2L);
    }

    public TrafficPromptHelper(
            ClockSource executor,
            StateHolder trafficModel,
            TimeSpan timeSource,
            LazyHandleProvider flagsSource,
            LazyHandleProvider options,
            GmmSettings prefs,
            PromptFactory promptFactory,
            AlertTimer clock,
            NavigationFlags settings,
            SensorHub activityState)
    {
        this.executor = executor;
        this.trafficModel = trafficModel;
        this.timeSource = timeSource;
        this.flagsSource = flagsSource;
        this.prefs = prefs;
        this.promptFactory = promptFactory;
        this.clock = clock;
        this.settings = settings;
        this.activityState = activityState;

        // Each table below follows the same steps: read a cue list from the options handle, fall
        // back to SoundCueList.defaultInstance when it is absent, filter its entries with a
        // RouteFilter, and collect them into a FrozenMap whose keys and values come from the two
        // MapFunctionTable functions given to toLookupTable.
        Collector delayCollector =
                MapCollectors.toLookupTable(
                        MapFunctionTable.ROAD_CLOSURE_TYPE,
                        MapFunctionTable.DELAY_SECONDS);

        // The handle is read again for each table and cast to NavigationOptions2; a handle of
        // another type throws ClassCastException.
        SoundCueList cues = ((NavigationOptions2)
                options.getHandle())
                .audioCues;
        // A missing cue list yields the default instance's entries, so a table may come out empty
        // but is never built from null.
        Stream soundsList = (cues == null ? SoundCueList.defaultInstance : cues)
                .entries
                .stream();
        FrozenMap delayNotifications = (FrozenMap)soundsList
                .filter(RouteFilter.ROUTE_EXTRA_D)
                .collect(delayCollector);

        Collector visualDelayCollector =
                MapCollectors.toLookupTable(
                        MapFunctionTable.DELAY_LOOKUP_2,
                        MapFunctionTable.DELAY_SECONDS_2);

        SoundCueList cues1 = ((NavigationOptions2)
                options.getHandle())
                .visualCues;
        Stream soundsList1 = (cues1 == null ? SoundCueList.defaultInstance : cues1)
                .entries
                .stream();
        FrozenMap visualDelays = (FrozenMap)soundsList1
                .filter(RouteFilter.ROUTE_EXTRA_FLAG)
                .collect(visualDelayCollector);

        Collector ambientCollector =
                MapCollectors.toLookupTable(
                        MapFunctionTable.ROAD_TYPE_LOOKUP_2,
                        MapFunctionTable.EXTRACT_FIELD_C_2);

        SoundCueList cues2 = ((NavigationOptions2)
                options.getHandle())
                .audioCues;
        Stream soundsList2 = (cues2 == null ? SoundCueList.defaultInstance : cues2)
                .entries
                .stream();
        // IncidentPromptController.isAudioPromptEligible treats an incident type with no entry in
        // this table as ineligible, even when its notice settings enable audio.
        audioCueTable = (FrozenMap)soundsList2
                .filter(RouteFilter.ROUTE_EXTRA_B)
                .collect(ambientCollector);

        Collector promptCollector =
                MapCollectors.toLookupTable(
                        MapFunctionTable.ROAD_TYPE_LOOKUP_3,
                        MapFunctionTable.CACHE_KEY_TYPE);

        SoundCueList cues3 = ((NavigationOptions2)
                options.getHandle())
                .visualCues;
        Stream soundsList3 = (cues3 == null ? SoundCueList.defaultInstance : cues3)
                .entries
                .stream();
        // The visual cue table is filtered from the visual cues with its own RouteFilter and key
        // and value functions.
        visualCueTable = (FrozenMap)soundsList3
                .filter(RouteFilter.ROUTE_EXTRA_C)
                .collect(promptCollector);

        Collector alertCollector =
                MapCollectors.toLookupTable(
                        MapFunctionTable.DELAY_DURATION,
                        MapFunctionTable.ROAD_CLOSURE_TYPE_LOOKUP);

        SoundCueList cues4 = ((NavigationOptions2)
                options.getHandle())
                .alertCues;
        Stream soundsList4 = (cues4 == null ? SoundCueList.defaultInstance : cues4)
                .entries
                .stream();
        // IncidentPromptController.isNoticeTypeEligible requires an entry here for the incident's
        // type before it looks at the status kind.
        alertCueTable = (FrozenMap)soundsList4
                .filter(RouteFilter.ALTERNATE_ROUTE_A)
                .collect(alertCollector);

        Collector audioDelayCollector =
                MapCollectors.toLookupTable(
                        MapFunctionTable.DELAY_LOOKUP,
                        MapFunctionTable.EXTRACT_FIELD_C);

        SoundCueList cues5 = ((NavigationOptions2)
                options.getHandle())
                .audioCues;
        Stream soundsList5 = (cues5 == null ? SoundCueList.defaultInstance : cues5)
                .entries
                .stream();
        FrozenMap audioDelays = (FrozenMap)soundsList5
                .filter(RouteFilter.ALTERNATE_ROUTE_B)
                .collect(audioDelayCollector);

        Collector speedCollector =
                MapCollectors.toLookupTable(
                        MapFunctionTable.LOCATION_SPEED,
                        MapFunctionTable.EXTRACT_FIELD_D);

        SoundCueList cues6 = ((NavigationOptions2)
                options.getHandle())
                .visualCues;
        Stream soundsList6 = (cues6 == null ? SoundCueList.defaultInstance : cues6)
                .entries
                .stream();
        FrozenMap speedSounds = (FrozenMap)soundsList6
                .filter(RouteFilter.ALTERNATE_ROUTE_C)
                .collect(speedCollector);

        Collector shortAlertCollector =
                MapCollectors.toLookupTable(
                        MapFunctionTable.ROAD_TYPE_LOOKUP,
                        MapFunctionTable.ROUTE_DIRECTION);

        SoundCueList cues7 = ((NavigationOptions2)
                options.getHandle())
                .alertCues;
        Stream soundsList7 = (cues7 == null ? SoundCueList.defaultInstance : cues7)
                .entries
                .stream();
        FrozenMap shortAlertSoundList = (FrozenMap)soundsList7
                .filter(RouteFilter.ALTERNATE_ROUTE_D)
                .collect(shortAlertCollector);
    }

    public final Instant getScheduledTime(Incident incident)
    {
        ActiveRoute currentRoute = this.trafficModel.currentState.session.route;
        // Returns null when the incident has no lane value or the session has no active route;
        // otherwise it returns the timeSource start plus the travel time between the latest route
        // position and the lane value.
        if (incident.lane == null || currentRoute == null) return null;

        // Positions are compared as doubles along the route, so the boxed lane index is unboxed
        // and widened before the comparison.
        double currentLegOrder = currentRoute.progressTracker.latest().position();
        Integer indexBoxed = incident.lane;
        Duration timeUntilIncident;
        double incidentPosition = (double) indexBoxed;

        DurationCalculator c = currentRoute.progressTracker.latest().calculator;
        // travelTime is always called with the smaller position first; an incident behind the
        // driver gets the forward time negated, so its scheduled time falls before the start. For
        // example, position 12.0 and lane 10 give travelTime(10.0, 12.0); if that is 30 seconds,
        // the result is start minus 30 seconds.
        if (currentLegOrder <= indexBoxed)
        {
            timeUntilIncident = c.travelTime(currentLegOrder, incidentPosition);
        } else {
            timeUntilIncident = c.travelTime(incidentPosition, currentLegOrder).negated();
        };

        // The offset, positive or negative, is added to timeSource.start(), so the result is an
        // absolute instant rather than a duration.
        return this.timeSource.start().plus(timeUntilIncident);
    }

    public final Prompt buildPrerollSound(Incident incident)
    {
        NavigationConfig config = (NavigationConfig) flagsSource.getHandle();
        SharingOptions audioSettings = config.audioSettings;
        // Missing audio settings fall back to SharingOptions.DEFAULT_INSTANCE before legacy is
        // read.
        if (audioSettings == null) audioSettings = SharingOptions.DEFAULT_INSTANCE;
        boolean legacy = audioSettings.legacy;
        // minimal is true only when the audio settings are legacy and the incident's count is 3.
        boolean minimal = ((legacy && incident.count == 3));
        boolean isMinimal = this.activityState.getMode() == AudioMode.MINIMAL;
        // The preference is read only in MINIMAL audio mode and defaults to false when unset; in
        // every other mode isBandwidthEnabled is false, whatever is stored.
        boolean isBandwidthEnabled = !isMinimal
                ? false
                : (
                        ((SettingsStore) this.prefs).getBoolean(
                                SettingKeys.PREROLL_ONLY_IN_MINIMAL_MODE, false)
                );

        // If either flag is true, the metadata is skipped and the plain sound-only prompt below is
        // returned; otherwise a stored Progress is needed to build the prompt.
        if (!minimal && !isBandwidthEnabled) {
            // Reads the incident's stored metadata as a Progress message.
            Metadata metadata = incident.metadata;
            Progress defaultProgress = Progress.DEFAULT_INSTANCE;
            // The metadata is unpacked with the Progress parser and default instance; a null
            // result makes the method return null, so callers get no prompt at all.
            Progress progress = (Progress) Metadata.unpack(
                    metadata,
                    // the message runtime's parser operation
                    (m1_2) defaultProgress.bo(7, null),
                    defaultProgress);
            if (progress != null) {
                ActivityDefaults state =
                        DefaultState.of(progress);

                // Uses the same ding-dong resource as the fallback, but the factory builds the
                // prompt with the activity state derived from the progress; -1 and null are passed
                // through as given.
                return this.promptFactory.create(R.raw.da_traffic_report_ding_dong,
                state, -1, null);
            }
            return null;
        }
        // The sound-only prompt sets only its type and sound resource; its text is empty and every
        // other argument is null.
        return new Prompt(
            PromptType.PREROLL_SOUND_ONLY,
            null,
            "",
            null,
            null,
            R.raw.da_traffic_report_ding_dong,
            null,
            null,
            null
        );

    }

    public static IncidentType getIncidentType(MapConfigMessage incident)
    {
        // Numbers that forNumber does not recognise fall back to INCIDENT_OTHER, so the result is
        // never null and can always serve as a cue table key.
        IncidentType type =
                IncidentType.forNumber(incident.mask);
        if (type == null)
        {
            type = IncidentType.INCIDENT_OTHER;
        }
        int code = (incident.valueCase == 22
                ? (protos.ProblemDetails) incident.value
                : protos.ProblemDetails.defaultInstance).code;
        return type;
    }
}
