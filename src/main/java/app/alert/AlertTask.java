/*
 * Decides which alert a FloorAdapter should play for its pending prompt request and starts it; the
 * manager form with kind 4 instead sends the sensor hub's mode to the manager's listener. In the
 * adapter form, a() runs as a future step. It returns TRUE once an alert is already current or has
 * been passed to startAlert, and FALSE when play must wait, is cancelled or is muted. Candidate
 * alerts are collected in this order: intro, tone, preroll, then the prompt. A lone candidate
 * plays directly, and several become a composite. waitForReady separates first tries, which may
 * start a cache fetch and return early, from timer-driven retries, which play whatever is
 * available.
 */
package app.alert;

import app.navigation.state.StateHolder;
import app.playback.Alert;
import app.playback.AlertMode;
import app.playback.AlertSettings;
import app.playback.PlaybackLevel;
import app.prompt.PromptRequest;
import app.prompt.PromptType;
import app.registry.RegistryOwner;
import app.settings.SettingKeys;
import app.settings.SettingsStore;
import app.stats.PromptStats;
import app.upload.UploadPriority;
import beyondHal2000.hanyan.R;
import java.util.ArrayList;

/**
 * Callback invoked to execute a play operation.
 */
public final class AlertTask implements v9.f_2, Runnable {
    /**
     * Adapter whose request is decided; null in the manager form, so a() must only run on
     * adapter-built tasks.
     */
    public final FloorAdapter owner;

    /**
     * True only for the retries ScheduleTask creates after a timer fires; it turns off the early
     * FALSE exits and enables the default-prompt fallback.
     */
    public final boolean waitForReady;

    /** The manager of a kind-4 task (AppComponentProvider mode 1 runs it on the manager's background executor). */
    public final AlertManager manager;

    /**
     * Only 4 gives run() any effect; the adapter constructor fixes it at 0.
     */
    public final int kind;

    public AlertTask(final AlertManager manager, final int kind) {
        this.owner = null;
        this.waitForReady = false;
        this.manager = manager;
        this.kind = kind;
    }

    /** Kind 4: the manager's audio-mode listener is told the stored mode (read off the main thread). */
    @Override
    public void run() {
        // Any kind other than 4 makes run() a no-op.
        if (kind == 4) {
            manager.sensorListener.onModeChanged(manager.sensorHub.getMode());
        }
    }

    public AlertTask(final FloorAdapter owner, final boolean waitForReady) {
        this.owner = owner;
        this.waitForReady = waitForReady;
        this.manager = null;
        this.kind = 0;
    }

    @Override
    public Object a(final Object input) {
        final Alert decision = (Alert) input;
        final FloorAdapter outer = this.owner;
        // An alert is already current, so report success without starting a second one.
        if (outer.currentAlert != null) {
            return Boolean.TRUE;
        }
        // Only a first, non-waiting attempt in GUIDANCE mode notifies the request observer, so a
        // retry does not notify twice.
        if (!waitForReady && outer.mode == AlertMode.GUIDANCE) {
            outer.requestObserver.onRequest(outer.request);
        }
        // A pending timer will retry later with waitForReady true, so a first attempt yields FALSE
        // here.
        if (!waitForReady && outer.pendingTimer != null) {
            return Boolean.FALSE;
        }
        // Set by PlaybackCallback kind 2; a cancelled adapter never starts a new alert.
        if (outer.cancelled.get()) {
            return Boolean.FALSE;
        }
        final ArrayList candidates = new ArrayList<>();
        final PromptRequest request = outer.request;
        final PromptType alertType = request.type;

        // A SILENT request plays the raw silence resource at NORMAL level and needs no lookup.
        if (alertType == PromptType.SILENT) {
            outer.startAlert(((AudioPlayerFactory) outer.audioFactory).createFromResource(
                    outer.resources, R.raw.silence, PlaybackLevel.NORMAL), true);
            return Boolean.TRUE;
        }
        if (alertType == PromptType.DELAY) {
            // For DELAY the request id text is parsed as a long, so a non-numeric id throws
            // NumberFormatException.
            final long delay = Long.parseLong(request.id.id);
            outer.startAlert(new ItemList(delay), true);
            return Boolean.TRUE;
        }
        Alert found = null;
        if (alertType == PromptType.URI) {
            throw null;
        }
        // A preroll-only request plays just the preroll, and only when the mode is not muted.
        if (alertType == PromptType.PREROLL_SOUND_ONLY) {
            if (!outer.modeFilter.isMuted(outer.mode)) {
                outer.startAlert(outer.manager.prerollResolver.resolve(request), true);
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        final AlertMode mode = outer.mode;
        final AlertSettings alertSettings = outer.alertSettings;
        final StateHolder navState = outer.navState;
        if (AlertManager.shouldAddIntro(mode, alertSettings, navState)) {
            com.bumptech.glide.f_2.p(outer.manager.introResolver.resolve(request), candidates);
        }

        Alert tone;
        // The real tone is used unless the setting is off, or nav state mode 3 applies in GUIDANCE or
        // CONNECTIVITY mode. Otherwise a silent pattern keeps a tone in the list.
        if (alertSettings.enabled && (navState.mode != 3 || mode != AlertMode.GUIDANCE
                && mode != AlertMode.CONNECTIVITY)) {
            tone = outer.manager.toneResolver.resolve(request);
        } else {
            final RegistryOwner registry = (RegistryOwner) outer.manager.toneResolver.target;
            final long[] pattern = AlertController.SILENT_PATTERN;
            final String key = request.id.id;
            tone = new PatternAlert(registry, pattern);
        }
        candidates.add(tone);

        // A muted mode skips the preroll and prompt block, which leaves only the intro and tone
        // candidates.
        final boolean muted = outer.modeFilter.isMuted(mode);
        // Set when a cached prompt in state 3 is used; forces the composite alert.
        int flags = 0;
        if (!muted && (navState.mode != 3 || mode != AlertMode.GUIDANCE
                && mode != AlertMode.CONNECTIVITY)) {
            final AlertManager manager = outer.manager;
            com.bumptech.glide.f_2.p(manager.prerollResolver.resolve(request), candidates);
            final PromptStore store = (PromptStore) manager.promptStoreProvider.get();
            // The cache path applies when the mode config sets bypassCache, the status is
            // restricted, or the type is outside DIRECT_TYPES; otherwise found stays null and the
            // secondary resolver supplies the prompt.
            if (mode.config.bypassCache || outer.statusSource.current().restricted
                    || !AlertManager.DIRECT_TYPES.contains(alertType)) {
                // A non-empty voiceOverride setting skips the cache entirely.
                if (((SettingsStore) outer.settings).getString(SettingKeys.voiceOverride, "").isEmpty()) {
                    final CachingPromptStore cache = (CachingPromptStore) store;
                    final CachedPrompt cached = cache.lookup(request.id);
                    // A cached entry is usable if stale entries are allowed, nothing is pending,
                    // or the entry is in state 3.
                    if (cached != null && (cache.options.allowStale || cache.pending() == null
                            || cached.state == 3)) {
                        final CachedPrompt current = cache.lookup(request.id);
                        found = current;
                        if (found != null && current.state == 3) {
                            flags = 4;
                        }
                    } else {
                        // A first attempt starts a NOW-priority fetch, also calls the secondary
                        // resolver, and returns FALSE to wait for the retry.
                        if (!waitForReady) {
                            cache.fetch(request, outer, UploadPriority.NOW, mode);
                            ((SecondaryResolver) manager.secondaryResolverProvider.get()).resolve(request);
                            return Boolean.FALSE;
                        }
                        // A retry takes whatever the cache holds now, and a miss is counted under
                        // the stats lock.
                        found = cache.lookup(request.id);
                        if (found == null) {
                            final PromptStats stats = manager.stats;
                            synchronized (stats) {
                                stats.cacheMisses++;
                            }
                        }
                    }
                }
            }
            if (found == null) {
                found = ((SecondaryResolver) manager.secondaryResolverProvider.get()).resolve(request);
            }
            // With no prompt from cache or secondary resolver, a first attempt gives up, while a
            // retry adds the default resolver's alert.
            if (found == null) {
                if (!waitForReady) {
                    return Boolean.FALSE;
                }
                com.bumptech.glide.f_2.p(manager.defaultResolver.resolve(request), candidates);
            }
            com.bumptech.glide.f_2.p(found, candidates);
        }

        Alert result;
        // Example: a muted mode with no intro leaves only the tone, so it plays directly; tone
        // plus prompt gives two candidates and an InstanceFactory with flags 0; flags 4 always
        // forces the composite.
        if (candidates.isEmpty()) {
            result = null;
        } else if (candidates.size() == 1 && flags == 0) {
            result = (Alert) candidates.get(0);
        } else {
            final Alert[] all = (Alert[]) candidates.toArray(new Alert[candidates.size()]);
            result = new InstanceFactory(all, flags);
        }
        outer.startAlert(result, true);
        return Boolean.TRUE;
    }
}
