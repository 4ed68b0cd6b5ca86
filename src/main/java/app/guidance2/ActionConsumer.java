package app.guidance2;

import app.async.DeferredFuture;
import badgerender.BadgeRenderer;
import badges.BadgeState;
import app.camera4.CameraEventDispatcher;
import camera.CameraEventListener;
import collections.CollectionUtils;
import completion.Completion;
import device.DeviceInfo;
import logging.ErrorReporter;
import app.future.GlyphRasterizer;
import app.navigation.events.IncidentPromptScheduler;
import app.navigation.events.IncidentSchedulableItem;
import flags2.RoutingFlagsBase;
import flags2.RoutingFlagsDefaults;
import flags2.RoutingFlagsProvider;
import app.stats.StatsSink;

import java.time.Duration;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Result callback whose behaviour is selected by {@code kind}. */
public final class ActionConsumer implements GlyphRasterizer {
    /**
     * Picks the branch in onFailure and onSuccess. Target must be the type that branch casts it
     * to, or the callback throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Kinds 1 and 2, and any kind above 6 with no case of its own, do nothing on failure.
        switch (this.kind) {
            // Kinds 0, 1, 2, 3, 5 and 6 (nothing in the tree creates them) moved, same lines, to
            // ActionConsumerKinds (out of the build) under the kind-switched rule.
            case 4: {
                // getAndSet(null) passes on at most one result, even when onSuccess and onFailure
                // race.
                GlyphRasterizer callback = (GlyphRasterizer) ((AtomicReference) this.target).getAndSet(null);
                if (callback != null) {
                    callback.onFailure(th);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Always true. Kind 9 passes it to setEnabled when the count is below the limit.
        boolean enabled = true;
        switch (this.kind) {
            // Kinds 0, 1, 2, 3, 5, 6, 7 and 8 and the default case (nothing in the tree creates them)
            // moved, same lines, to ActionConsumerKinds (out of the build) under the kind-switched rule.
            case 4: {
                GlyphRasterizer callback = (GlyphRasterizer) ((AtomicReference) this.target).getAndSet(null);
                if (callback != null) {
                    callback.onSuccess(obj);
                }
                return;
            }
            case 9: {
                CameraEventDispatcher cameraEventDispatcher = (CameraEventDispatcher) this.target;
                List list = (List) obj;
                // The enabled state comes from the first entry and the badges from the last. An
                // empty list leaves the enabled state alone and sets every badge to 0.
                if (!list.isEmpty()) {
                    DeviceInfo first = (DeviceInfo) list.get(0);
                    int count;
                    // Whatever reading count throws is reported and then rethrown, so the caller
                    // still sees it.
                    try {
                        count = first.count;
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                        throw e;
                    }
                    // Negative counts become 0; for example, -3 gives 0.
                    int max = Math.max(0, count);
                    if (cameraEventDispatcher.isAvailable()) {
                        long value;
                        // When the preference is TRUE, the limit applies only if
                        // enabledWhenPreferred is on. Otherwise setEnabled is not called and the
                        // previous state stays. Enabled means count below maxCount: with maxCount
                        // 5, a count of 4 enables and 5 disables.
                        if (Objects.equals(((DeferredFuture) cameraEventDispatcher.preferenceStore.state.future).getValue(), Boolean.TRUE)) {
                            ((RoutingFlagsDefaults) (RoutingFlagsBase) RoutingFlagsProvider.instance.supplier.value).getClass();
                            if ((Boolean) RoutingFlagsDefaults.enabledWhenPreferred.read()) {
                                value = max;
                                ((RoutingFlagsDefaults) (RoutingFlagsBase) RoutingFlagsProvider.instance.supplier.value).getClass();
                                cameraEventDispatcher.setEnabled(value >= ((Long) RoutingFlagsDefaults.maxCount.read()).longValue() ? false : enabled);
                            }
                        } else {
                            value = max;
                            ((RoutingFlagsDefaults) (RoutingFlagsBase) RoutingFlagsProvider.instance.supplier.value).getClass();
                            cameraEventDispatcher.setEnabled(value >= ((Long) RoutingFlagsDefaults.maxCount.read()).longValue() ? false : enabled);
                        }
                    }
                }
                // The set's iterator works on a snapshot, so listeners added during the loop are
                // not updated.
                for (CameraEventListener listener : (CopyOnWriteArraySet<CameraEventListener>) cameraEventDispatcher.listeners) {
                    int count;
                    if (list.isEmpty()) {
                        count = 0;
                    } else {
                        DeviceInfo last = (DeviceInfo) CollectionUtils.getLast(list);
                        int value;
                        try {
                            value = last.count;
                        } catch (Throwable e) {
                            ErrorReporter.report(e);
                            throw e;
                        }
                        count = Math.max(0, value);
                    }
                    BadgeState badge = (BadgeState) listener.target;
                    badge.count = count;
                    // The count is stored even for a detached badge. Only a badge with an anchor
                    // is redrawn now.
                    if (badge.anchor != null) {
                        BadgeRenderer.redraw(badge);
                    }
                }
                return;
            }
            case 10: {
                Duration duration = (Duration) obj;
                // A null duration keeps the delay the item already has.
                if (duration != null) {
                    ((IncidentSchedulableItem) this.target).delay = duration;
                }
                return;
            }
        }
    }

    private final void ignoreFailure(Throwable th) {
    }

    private final void skipFailure(Throwable th) {
    }

    private final void dropFailure(Throwable th) {
    }

    private final void discardFailure(Throwable th) {
    }

    private final void swallowFailure(Throwable th) {
    }

    private final void muteFailure(Throwable th) {
    }

    private final void suppressFailure(Throwable th) {
    }

    /**
     * The scheduler is only null-checked; it is not stored.
     */
    public ActionConsumer(IncidentPromptScheduler incidentPromptScheduler, IncidentSchedulableItem incidentSchedulableItem) {
        this.kind = 10;
        this.target = incidentSchedulableItem;
        Objects.requireNonNull(incidentPromptScheduler);
    }

    /**
     * The middle argument is ignored.
     */
    public ActionConsumer(int kind, Object unused, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wrapping the completion in an AtomicReference means kind 4 notifies it at most once.
     */
    public ActionConsumer(Completion completion) {
        this.kind = 4;
        AtomicReference atomicReference = new AtomicReference();
        this.target = atomicReference;
        atomicReference.set(completion);
    }
}
