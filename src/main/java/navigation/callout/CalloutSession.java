/*
 * Holds the state of one callout: its owner id, an optional view, two closeables, and the
 * AnchorCache that CalloutManager fills. add places the callout, either by writing the position
 * into the view's tile slot (manager disabled) or by asking the render host to prepare a frame
 * with the geometry cached for the anchor (manager enabled). remove stores a position in
 * pendingAnchor, which is handed to the view as its frame result. clearAll pauses a started view,
 * and pauseAll closes the session for good, removing it from the manager and setting layoutDirty.
 * All state changes happen under the session's own lock, which the manager also takes.
 */
package navigation.callout;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import labels.RendererHolder;

import lifecycle.Mode;

import logging.ErrorReporter;

import levels.LogLevel;

import map.render.InteractiveLayer;

import app.render.PickableLayer;

import app.values2.LongId;
import app.values2.OverlayController;

import app.messages4.Anchor;

import app.proto11.NavUpdate;

/**
 * Session for managing a single callout view.
 */
public final class CalloutSession implements OverlayController {
    public final CalloutManager manager;
    public final LongId owner;
    public final PickableLayer calloutView;
    public final Mode closeable;
    public final Mode secondaryCloseable;
    public final AnchorCache cache = new AnchorCache(this);
    public volatile Anchor anchor = null;
    /**
     * True once the view has been started or a show was requested, so onStart and onPause each run
     * only once per show.
     */
    public boolean pending = false;
    /**
     * Once set by pauseAll, every public mutator returns without doing anything.
     */
    public boolean closed = false;
    public CalloutAnchor pendingAnchor;
    /**
     * When set, it overrides the position passed to add.
     */
    public h0_2 pendingPosition = null;

    public CalloutSession(CalloutManager manager, LongId callout, PickableLayer calloutView,
        Mode closeable, Mode secondaryCloseable) {
        this.manager = manager;
        this.owner = callout;
        this.calloutView = calloutView;
        this.closeable = closeable;
        this.secondaryCloseable = secondaryCloseable;
    }

    @Override
    public final synchronized void clearAll() {
        if (closed) {
            return;
        }
        
        InteractiveLayer calloutView = this.calloutView;
        // Without a view, the render host's style for the owner is cleared instead.
        if (calloutView == null) {
            pending = false;
            manager.lifecycleBus.clearStyle(owner);
            return;
        }
        
        if (pending) {
            pending = false;
            calloutView.onPause();
        }
    }

    @Override
    public final LongId getCurrent() {
        return owner;
    }

    @Override
    public final synchronized void pauseAll() {
        if (closed) {
            return;
        }
        
        // The flag is set before any side effects, so a repeated or re-entrant pauseAll returns at
        // once.
        closed = true;
        InteractiveLayer calloutView = this.calloutView;
        if (calloutView != null) {
            calloutView.onRemove();
        }

        CalloutManager manager = this.manager;
        if (manager.enabled) {
            manager.lifecycleBus.setStyle(owner);
        }

        manager.sessions.remove(owner);
        // Makes FrameSyncListener push a snapshot on the next frame, one that no longer includes
        // this session.
        manager.layoutDirty.set(true);

        Mode closeable = this.closeable;
        if (closeable != null) {
            closeable.close();
        }

        Mode secondaryCloseable = this.secondaryCloseable;
        if (secondaryCloseable != null) {
            secondaryCloseable.close();
        }
    }

    @Override
    public final void add(h0_2 position, Anchor anchor) {
        synchronized (this) {
            if (closed) {
                return;
            }

            boolean hadForcedPosition = pendingPosition != null;
            if (hadForcedPosition) {
                position = pendingPosition;
            }

            CalloutManager manager = this.manager;
            if (!manager.enabled) {
                // The position is converted and copied before the view's lock is taken, so only
                // the stores happen under holder.lock.
                n0_2 mercator = n0_2.E(position);
                n0_2 copy = new n0_2(0);
                copy.B(mercator);
                this.anchor = anchor;
                PickableLayer calloutView = this.calloutView;
                RendererHolder holder = calloutView.tileSlot;
                synchronized (holder.lock) {
                    CalloutAnchor queue = holder.anchor;
                    queue.points.B(copy);
                    queue.anchor = anchor;
                    // Written under holder.lock, which the view shares with its own tile handling.
                    holder.paused = true;
                }

                if (hadForcedPosition) {
                    calloutView.engine.refresh(false);
                }

                // Re-entering the session lock is allowed. Dropping pendingAnchor and the view's
                // frame result lets the tile-slot position set above take over from any earlier
                // frame-sync position.
                synchronized (this) {
                    if (this.pendingAnchor != null) {
                        pendingAnchor = null;
                        this.calloutView.setFrameResult(null);
                    }

                    if (!this.pending) {
                        pending = true;
                        this.calloutView.onStart();
                    }
                }
                return;
            }

            // pending is set before the lookup, so the clearAll below, finding a view, will pause
            // it.
            pending = true;
            AnchorCache cache = this.cache;
            NavUpdate existing = (NavUpdate) cache.anchors.get(anchor);
            // No geometry is cached for this anchor, so the callout is hidden rather than shown.
            if (existing == null) {
                clearAll();
                return;
            }

            // Repeating the last anchor after its geometry was consumed re-prepares the frame at
            // the new position with no geometry.
            if (anchor == this.anchor && !cache.valid) {
                manager.lifecycleBus.prepareFrame(owner, position, null);
                return;
            }

            manager.lifecycleBus.prepareFrame(owner, position, existing);
            this.anchor = anchor;
            // Consumes the cached geometry. For example, add(p, TOP) passes the geometry once, and
            // another add(q, TOP) passes null until updateCallouts sets valid again.
            cache.valid = false;
        }
    }

    @Override
    public final void setActive(h0_2 position) {
        add(position, Anchor.BOTTOM);
    }

    @Override
    public final void remove(h0_2 position) {
        Anchor anchor = Anchor.BOTTOM;
        synchronized (this) {
            if (closed) {
                return;
            }

            if (pendingPosition != null) {
                // A forced position here only logs a throttled warning, and the method carries on.
                ErrorReporter sink = CalloutManager.logger.at(LogLevel.WARNING);
                TimeUnit unit = TimeUnit.MINUTES;
                sink.throttled().withId(1489)
                    .log("Frame-sync showing a callout with a forced position; this is unexpected.");
            }

            PickableLayer calloutView = this.calloutView;
            if (calloutView == null) {
                // Without a view, this falls through to add with the BOTTOM anchor.
                pending = true;
                add(position, anchor);
                return;
            }

            CalloutAnchor lastVisible = pendingAnchor;
            if (lastVisible == null) {
                // The first call creates the anchor and gives it to the view. Later calls move the
                // same object in place, so the view keeps seeing the latest position.
                lastVisible = new CalloutAnchor(position);
                calloutView.setFrameResult(lastVisible);
                pendingAnchor = lastVisible;
            } else {
                double lat = position.a;
                double lng = position.b;
                lastVisible.points.W(lat, lng);
                lastVisible.anchor = anchor;
            }

            if (!pending) {
                pending = true;
                calloutView.onStart();
            }
        }
    }
}
