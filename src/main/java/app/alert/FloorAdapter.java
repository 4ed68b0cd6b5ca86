package app.alert;

import app.alertstate.MetricsHolder;
import app.alertstats.AlertStats;
import app.clearcut.ClearcutController;
import app.clearcut.CounterHandle;
import app.future.ClockSource;
import app.metrics2.Metric;
import app.playback.Alert;
import app.playback.AlertCallback;
import app.playback.AlertListener;
import app.playback.AlertMode;
import app.playback.PlaybackListener;
import app.prompt.PromptRequest;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One alert request's playback: the alert being played, its mode, and the listener told when the
 * playback ends. The tree gives no body for it; its members are those its callers use
 * (CallbackRunnable, FieldSupplier, AlertController).
 */
public final class FloorAdapter {
    /** Tells whether a prompt request has finished (AlertController reports result 1 for it). */
    public interface RequestState {
        boolean isFinished(PromptRequest request);
    }

    /** The prompt this adapter plays. */
    public PromptRequest request;
    /** The caller's callback, told of the start and of the end with a result code. */
    public AlertCallback callback;
    /** Set when the playback was cancelled. */
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public RequestState playbackState;
    /** Told which item started playing. */
    public PlaybackObserver observer;
    /** The adapters whose playback is under way; an adapter leaves the set when its playback ends. */
    public Set activeAdapters;
    /** Told of the end of the playback (state 1 and an error code), on the main thread. */
    public AlertListener listener;
    /** The alert being played, read on the load executor. */
    public volatile Alert currentAlert;
    public AlertMode mode;
    /** Runs the loads of the current alert (FieldSupplier). */
    public Executor loadExecutor;
    /** The main-thread scheduler: the preroll timer and the continuations run on it. */
    public ClockSource scheduler;
    /**
     * Runs the listener's callbacks. RouteTask and PlaybackCallback post CallbackRunnable kind 0 on
     * this executor; SoundLoader posts its delivery on it.
     */
    public Executor callbackExecutor;
    /** Whether a cancel's callback runs on callbackExecutor rather than on the scheduler. */
    public boolean runOnCallbackExecutor;
    /** The armed preroll timer (ScheduleTask kind 1), or null. */
    public ScheduleTask pendingTimer;
    /** The counts of the alerts this job played. */
    public final AlertStats stats = new AlertStats();
    /** Told when the alert starts and finishes playing (handed to Alert.play). */
    public PlaybackListener player;
    /** The metrics state of the alert being played. */
    public final MetricsHolder alertState = new MetricsHolder();
    /** Where the job's metrics are counted. */
    public ClearcutController metrics;

    /** The manager that plays this adapter's alert (its resolvers and prompt stores, AlertTask). */
    public AlertManager manager;
    /** Told of each guidance request as its alert is set up (AlertTask). */
    public RequestObserver requestObserver;
    /** Whether a mode's alerts are muted (AlertTask, ModeCheck). */
    public ModeFilter modeFilter;
    /** Whether the real tone plays (AlertTask). */
    public app.playback.AlertSettings alertSettings;
    /** The navigation state (its mode 3 keeps the prompt silent in guidance, AlertTask). */
    public app.navigation.state.StateHolder navState;
    /** Whether the app runs restricted, so that prompts come from the prompt store (AlertTask). */
    public StatusSource statusSource;
    /** The settings (a SettingsStore: the voice override, AlertTask). */
    public Object settings;
    /** The resources the alert sounds come from. */
    public android.content.res.Resources resources;
    /** The alert sounds' factory (an AudioPlayerFactory). */
    public Object audioFactory;
    /** Set once the retry reported an alert that could not play (PlaybackCallback). */
    public final AtomicBoolean retried = new AtomicBoolean();

    /** Is told of a guidance request. */
    public interface RequestObserver {
        void onRequest(PromptRequest request);
    }

    /** Whether the alerts of a mode are muted. */
    public interface ModeFilter {
        boolean isMuted(AlertMode mode);
    }

    /** The app's status as the alert side reads it. */
    public interface StatusSource {
        Status current();
    }

    public static final class Status {
        public final boolean restricted;

        public Status(boolean restricted) {
            this.restricted = restricted;
        }
    }

    /** Sets the alert this adapter plays (the tree calls it with true each time: the alert is set up). */
    public void startAlert(Alert alert, boolean ready) {
        this.currentAlert = alert;
    }

    /** Counts one event of the metric (a counter) in the job's metrics. */
    public void recordMetric(Metric metric) {
        ((CounterHandle) this.metrics.getMetric(metric)).increment();
    }
}
