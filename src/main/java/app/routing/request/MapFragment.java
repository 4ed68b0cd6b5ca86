package app.routing.request;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import timing.ClockSource;
import repository.RouteRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Base of the prompt presenters (the view-model the prompt layouts read): holds the prompt's
 * model and dependencies, its primary and secondary cards, its texts and list entries, and the
 * timeout after which an untouched prompt finishes. Dependencies whose types differ between the
 * presenters are kept as the presenters hand them in.
 */
public abstract class MapFragment<T> implements app.adapter.ModelNode {
    /** Timeout of a prompt nobody interacts with, before accessibility adjusts it. */
    public static final long DEFAULT_TIMEOUT_MILLIS = 10000L;

    public T model;
    public final Context context;
    public final Object registryOwner;
    public final Object clientParameters;
    public final Object dispatcher;
    public final Object scheduler;
    public final Resources resources;
    public final Object routeCache;
    public final Object tracker;
    public final Object threadProvider;
    public final Executor executor;
    /** The prompt's timeout; null when no scheduler was handed in. */
    public final ClockSource clock;
    public long timeoutMillis = DEFAULT_TIMEOUT_MILLIS;
    public boolean finished;
    public boolean started;
    public boolean navigating;
    /** Whether the card lays out for landscape (ContextCheckFunction.LANDSCAPE_CHECK); nothing sets it. */
    public boolean landscapeEnabled;
    /** The primary card, which the prompt layouts read. */
    public Builder builder;
    /** The secondary card (the road-closure prompt's reroute card); null when none was set. */
    public Builder secondaryCard;
    /** What letting the prompt go does besides, while it shows (the slot it shows in lets it leave); null: nothing. */
    public Runnable releaseAction;
    public CharSequence title;
    public CharSequence sectionTitle;
    public CharSequence body;
    public String bodyText;
    public String altBodyText;
    public CharSequence details;
    /** The prompt's heading line (the presenters format it from the prompt message). */
    public CharSequence heading;
    /** The prompt's logging parameters; the presenters set them when they build the prompt. */
    public RouteRepository loggingParams;
    /** The logging parameters of the prompt's action (its button); set with the prompt's own. */
    public RouteRepository actionParams;
    /** The prompt's icon; null until the presenter sets one. */
    public app.ui.resources.DrawableResource icon;
    public List items = new ArrayList();
    public ArrayList entries = new ArrayList();
    /** The list entries for wide screens (600dp and wider), when the prompt has its own; null otherwise. */
    public collect.DefaultState wideItems;
    /** Set when the list was bound, so it is rebuilt on the next change. */
    public boolean dirty;
    public int offset = -1;
    /** Set once the overlay manager gave the footer offset (app.camera4.MapOverlayManager.updateFooterOffset). */
    public boolean hasOffset;

    public MapFragment(T model, Context context, Object registryOwner, Object clientParameters, Object dispatcher, Object scheduler, Resources resources, Object routeCache, Object tracker, Object threadProvider, Executor executor) {
        this.model = model;
        this.context = context;
        this.registryOwner = registryOwner;
        this.clientParameters = clientParameters;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
        this.resources = resources;
        this.routeCache = routeCache;
        this.tracker = tracker;
        this.threadProvider = threadProvider;
        this.executor = executor;
        this.clock = threadProvider instanceof ScheduledExecutorService
                ? new ClockSource((ScheduledExecutorService) threadProvider, this::onTimeout)
                : null;
    }

    /** The prompt's logging parameters (loggingParams); null until the presenter sets them. */
    public RouteRepository getRouteRepository() {
        return this.loggingParams;
    }

    /** Whether the prompt is shown during navigation. */
    public boolean isNavigating() {
        return this.navigating;
    }

    /** The plain text of a formatted sequence, for accessibility; null stays null. */
    public static String toText(CharSequence sequence) {
        return sequence == null ? null : sequence.toString();
    }

    /** Joins the non-empty lines with line breaks. */
    public static CharSequence combine(CharSequence[] lines) {
        StringBuilder out = new StringBuilder();
        for (CharSequence line : lines) {
            if (line == null || line.length() == 0) {
                continue;
            }
            if (out.length() > 0) {
                out.append('\n');
            }
            out.append(line);
        }
        return out;
    }

    /** A builder for one of the prompt's cards; selected says whether the card is the selected one. */
    public ThreadLocalHolder newBuilder(boolean selected) {
        return new ThreadLocalHolder(selected);
    }

    public void setPrimaryCard(Builder card) {
        this.builder = card;
        this.dirty = true;
    }

    /*
     * navigation.ActiveSession's isActive(), getState() and resume(), which the route presenters
     * (BaseRoutePresenter implements navigation.NavigationSession) must have: the tree gives no body
     * for them on these presenters (BaseNavigationPresenter's isActive, out of the build, reads its own
     * ScreenState model). Only the prompt layout functions read isActive (app.prompt.StateFunction
     * FUNCTION_14, which nothing in the build uses, and IconAndStyleFunctionKinds case 22, out of the
     * build); getState() only app.camera4.MapOverlayManager.isNavigating (out, no caller), resume() nothing.
     * They stop with an AssertionError until the tree's behaviour is known.
     */
    public Boolean isActive() {
        throw new AssertionError("the prompt's active state is not given by the tree");
    }

    public int getState() {
        throw new AssertionError("the prompt's state is not given by the tree");
    }

    public void resume() {
        throw new AssertionError("resuming a prompt is not given by the tree");
    }

    /** Sets the prompt's icon; the bound views refresh. */
    public void setIcon(app.ui.resources.DrawableResource icon) {
        this.icon = icon;
        this.dirty = true;
    }

    public void setSecondaryCard(Builder card) {
        this.secondaryCard = card;
        this.dirty = true;
    }

    /** The timeout accessibility recommends for a prompt with text and controls. */
    public long recommendedTimeout(long timeoutMillis) {
        if (Build.VERSION.SDK_INT >= 29) {
            AccessibilityManager manager = (AccessibilityManager) this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (manager != null) {
                return manager.getRecommendedTimeoutMillis((int) timeoutMillis, AccessibilityManager.FLAG_CONTENT_TEXT | AccessibilityManager.FLAG_CONTENT_CONTROLS);
            }
        }
        return timeoutMillis;
    }

    /** A caller asked for its own timeout: the default one no longer applies. */
    public void onTimeoutOverride() {
        this.timeoutMillis = 0L;
    }

    /** The user touched or focused the prompt: its timeout starts over. */
    public void onUserInteraction() {
        if (this.finished || this.clock == null) {
            return;
        }
        this.clock.setProviderId(java.time.Duration.ofMillis(recommendedTimeout(this.timeoutMillis)));
    }

    /** The prompt timed out untouched. */
    public void onTimeout() {
        release();
    }

    public void finish() {
        this.finished = true;
        if (this.clock != null) {
            this.clock.cancel();
        }
    }

    /** Shows the prompt: arms its timeout and runs onStart. */
    public void start() {
        this.started = true;
        this.finished = false;
        if (this.clock != null) {
            this.clock.setProviderId(java.time.Duration.ofMillis(recommendedTimeout(this.timeoutMillis)));
        }
        onStart();
    }

    /** Clears the prompt's list entries (the report card, before a new report or a scroll to its top). */
    public void reset() {
        this.items.clear();
        this.entries.clear();
        this.dirty = true;
    }

    /** Forgets the views bound to the prompt, so they bind again. */
    public void clearViews() {
        this.offset = -1;
        this.dirty = true;
    }

    /** The prompt is done: it finishes and stops (IncidentReporter's card after a report or a held-back one). */
    public void dismiss() {
        finish();
        if (this.started) {
            stop();
        }
    }

    /**
     * The prompt is let go (its time-out, or a subclass withdrawing what it published): it is dismissed, and when it
     * still showed, its release action runs.
     */
    public void release() {
        boolean showing = !this.finished;
        dismiss();
        Runnable action = this.releaseAction;
        if (showing && action != null) {
            action.run();
        }
    }

    public void stop() {
        this.started = false;
        if (this.clock != null) {
            this.clock.cancel();
        }
        onStop();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /** The model changed: the bound views are refreshed; hidden ones too when forced. */
    public void refreshState(boolean force) {
        this.dirty = true;
    }

    /** Kind of card the prompt shows; 0 unless a presenter says otherwise. */
    public int getCardType() {
        return 0;
    }

    /** A prompt speaks and shows unless a presenter plays it as sound only. */
    public boolean isSoundOnly() {
        return false;
    }

    /** The prompt the presenter shows; presenters that build one from their model override it. */
    public Object createPrompt() {
        return buildPrompt();
    }

    /** The prompt built from the model; none unless the presenter builds one. */
    public Object buildPrompt() {
        return null;
    }

    /** The view the prompt is shown in; null until one shows it. */
    public request.PromptView promptView;
    /** The delay of the presenter's scheduled task (IncidentVotePresenter's shown and thanks tasks). */
    public java.time.Duration taskDelay = java.time.Duration.ZERO;
    /** The presenter's scheduled task; null when none is pending. */
    public java.util.concurrent.Future scheduled;

    /** Runs the task (a Runnable, or an ObjectDelegate over one) on the executor after the delay. */
    public void schedule(Object task, ScheduledExecutorService executor, java.time.Duration delay) {
        Runnable runnable = (Runnable) (task instanceof app.delegate2.ObjectDelegate ? ((app.delegate2.ObjectDelegate) task).delegate : task);
        this.scheduled = executor.schedule(runnable, delay.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Cancels the pending scheduled task, if any. */
    public void cancelScheduled() {
        if (this.scheduled != null) {
            this.scheduled.cancel(false);
            this.scheduled = null;
        }
    }

    /** The prompt's content changed (IncidentVotePresenter's thanks): the bound views refresh. */
    public void update() {
        this.dirty = true;
    }

    /** Records that the prompt was shown; a hook for the presenters that log impressions. */
    public void logImpression() {
    }
}
