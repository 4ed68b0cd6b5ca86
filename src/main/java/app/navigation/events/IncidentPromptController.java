package app.navigation.events;

import immutable.FrozenMap;
import app.dispatch2.ActionDispatcher;
import app.features.FeatureFlags;
import app.future.ClockSource;
import problems.StatusInfo;
import app.incident.IncidentCacheHolder;
import app.incidents.NavigationFlags;
import app.mapdata.MapFunctionTable;
import app.navigation.bridge.NavigationBridge;
import app.proto3.Bounds;
import app.proto3.NavigationOptions2;
import protos.ProblemDetails;
import app.proto13.IncidentType;
import app.proto13.MapConfigMessage;
import app.proto13.NoticeSettings;
import app.proto13.Region;
import app.session.SessionHolder;
import app.time.TimeSpan;
import config.suppliers.LazyHandleProvider;
import app.common2.CodeLookup;

import java.time.Duration;
import java.time.Instant;
import java.util.Comparator;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IncidentPromptController
{
    /**
     * Sorts by the key that MapFunctionTable.EXTRACT_FIELD_E yields, in reverse natural order, so
     * the largest key comes first.
     */
    public static final Comparator newestFirst = Comparator.comparing(
            MapFunctionTable.EXTRACT_FIELD_E, Comparator.reverseOrder());

    public static final Duration TRIGGER_NOTICE_WITHOUT_TIME;
    public static final Duration CLOSURE_REPORT_WINDOW;

    static
    {
        Duration.ofSeconds(4L);
        Duration.ofSeconds(2L);
        Duration.ofSeconds(3L);
        TRIGGER_NOTICE_WITHOUT_TIME = Duration.ofSeconds(60L);
        // The road-closure report window (NavigationEventHandler kind 0).
        CLOSURE_REPORT_WINDOW = Duration.ofSeconds(5L);
        Duration.ofSeconds(4L);
    }

    public final ActionDispatcher scheduledTask;
    /**
     * Copy-on-write lists iterate over a snapshot, so listeners can be added or removed during a
     * callback loop without ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners =
            new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList pendingListeners =
            new CopyOnWriteArrayList();

    public final TrafficPromptHelper helper;
    public final NavigationFlags navigationFlags;
    public final ClockSource executor;
    public final SessionHolder navigationState;
    public final NavigationBridge navigationBridge;
    public final TimeSpan timeSource;
    public final FeatureFlags featureFlags;
    public final PromptStateStore stateManager;
    public final HashSet shownIds = new HashSet();
    /** The last incident set the prompts were built from (NavigationEventHandler kind 0); null forces a rebuild. */
    public Object lastIncidents;
    /** Ids of suspected road closures already logged this session. */
    public final HashSet reportedClosureIds = new HashSet();
    /** The prompts' lead times, expiry and display durations, from the helper's tables. */
    public final PromptTiming timing;
    public Region settings;

    public IncidentPromptController(
            LazyHandleProvider settingsHandle,
            NavigationBridge navigationBridge,
            IncidentCacheHolder cacheHolder,
            NavigationFlags navigationFlags,
            TrafficPromptHelper helper,
            TimeSpan timeSource,
            SessionHolder navigationState,
            ClockSource executor,
            PromptStateStore stateManager,
            FeatureFlags featureFlags)
    {
        Instant instant = Instant.EPOCH;
        Duration.ofSeconds(10L);
        this.scheduledTask = new ActionDispatcher(21, this);
        this.navigationBridge = navigationBridge;
        this.navigationFlags = navigationFlags;
        this.helper = helper;
        this.timeSource = timeSource;
        this.navigationState = navigationState;
        this.executor = executor;
        this.stateManager = stateManager;
        this.featureFlags = featureFlags;
        this.timing = new PromptTiming(helper);
        Bounds bounds = ((NavigationOptions2) settingsHandle
                .getHandle())
                .audio;
        if (bounds == null)
        {
            bounds = Bounds.defaultInstance;
        }
        Duration.ofSeconds(bounds.durationSeconds);
    }

    /**
     * True only when the incident's notice settings enable audio and audioCueTable has an entry
     * for its type. A payload other than case 22 and a missing NoticeSettings both fall back to
     * default instances.
     */
    public final boolean isAudioPromptEligible(MapConfigMessage incident)
    {
        ProblemDetails problem = incident.valueCase == 22
                ? (ProblemDetails) incident.value
                : ProblemDetails.defaultInstance;
        NoticeSettings notice = problem.noticeSettings;
        if (notice == null)
        {
            notice = NoticeSettings.defaultInstance;
        }
        if (!notice.audioPromptEnabled) return false;
        FrozenMap audioMap = this.helper.audioCueTable;
        IncidentType type = TrafficPromptHelper.getIncidentType(incident);
        return audioMap.get(type) != null;
    }

    /**
     * True only when alertCueTable has an entry for the incident's type and the attribute kind
     * passes the check below. An incident whose type has no alert entry is never eligible,
     * whatever its kind.
     */
    public final boolean isNoticeTypeEligible(MapConfigMessage incident)
    {
        FrozenMap alertMap = this.helper.alertCueTable;
        IncidentType type = TrafficPromptHelper.getIncidentType(incident);
        if (alertMap.get(type) != null)
        {
            // The attributes are the details' status, which app.incident.Incident maps the same way
            // (0 counting as 1) into its count.
            StatusInfo attributes = (incident.valueCase == 22
                    ? (ProblemDetails) incident.value
                    : ProblemDetails.defaultInstance).status;
            // A missing payload or missing attributes fall back to the default instances before
            // the value is passed to CodeLookup.lookup.
            int kind = CodeLookup.lookup((attributes == null
                    ? StatusInfo.defaultInstance
                    : attributes).value);
            // A zero value counts as 1; only kinds 3 and 4 are eligible.
            if ((kind == 0 ? 1 : kind) != 3)
            {
                StatusInfo attributesAgain = (incident.valueCase == 22
                        ? (ProblemDetails) incident.value
                        : ProblemDetails.defaultInstance).status;
                int kindAgain = CodeLookup.lookup((attributesAgain == null
                        ? StatusInfo.defaultInstance
                        : attributesAgain).value);
                if ((kindAgain == 0 ? 1 : kindAgain) != 4)
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Whether police-presence and mobile-speed-camera incidents may be prompted (NavigationEventHandler kind 0). The
     * tree gives no setting or region rule that withholds them, so they may.
     */
    public final boolean allowsEnforcementReports()
    {
        return true;
    }
}
