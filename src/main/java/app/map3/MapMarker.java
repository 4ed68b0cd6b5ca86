/*
 * Holds the state of one map marker, including position, icon and bitmap, anchors, rotation,
 * alpha, visibility and title, and passes its changes to a MarkerManager. The constructor copies a
 * MarkerOptions, builds the icon bitmap through the EncoderBuilder, and reports to the MapHandle
 * each option that differs from a fresh MarkerOptions. Mutable fields are read and written while
 * synchronized on the marker, and H, remove, markReady and the overridden getters first call the
 * MainThreadGuard. Changes are passed on through postUpdate with an update code: 0 for position, 1
 * for icon and 12 for ready. remove tears down the marker's views, scheduler work and render
 * state.
 */
package app.map3;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import bitmaps.EncoderBuilder;
import app.maps.util.MapsUtils;
import logging.Distance2;
import model.LatLng;
import model.MarkerOptions;
import objects.Heading;
import app.navigation.bridge2.MainThreadGuard;
import usage.ChangeType;
import wrapper.Provider;
import wrapper.ValueHolder;

public final class MapMarker extends com.bumptech.glide.MarkerDelegate {
    /**
     * The constructor compares each incoming option against this fresh MarkerOptions and reports
     * only the ones that differ.
     */
    public static final MarkerOptions DEFAULT_OPTIONS = new MarkerOptions();
    /**
     * markReady sets this to 1. remove treats 2 or 3, together with visibility, as a reason to
     * mark the marker ready before destroying it.
     */
    public int loadState;
    public float zIndex;
    public boolean visible;
    public boolean destroyed;
    public float anchorY;
    public float infoWindowAnchorY;
    public final String contentDescription;
    public long createdTime = 0;
    public float anchorX;
    public MarkerRenderState tile;
    public View iconView;
    public final MarkerManager markerManager;
    public final EncoderBuilder bitmapDescriptors;
    public LatLng position;
    public String title;
    public boolean flat;
    public String snippet;
    public final String markerId;
    public int priority = 0;
    public float rotation;
    public boolean draggable;
    /**
     * Rebuilt from icon by updateBitmap whenever the icon changes, and set to null by remove.
     */
    public volatile Bitmap bitmap = null;
    public float alpha;
    public float infoWindowAnchorX;
    public MarkerIcon icon;
    public final int collisionBehavior;
    public final MainThreadGuard threadChecker;
    public final MapHandle changeTracker;

    static {
        new ValueHolder(null);
    }

    public MapMarker(String markerId, MarkerOptions markerOptions, MarkerManager markerManager, EncoderBuilder bitmapDescriptorBuilder, MainThreadGuard threadChecker, MapHandle changeTracker) {

        super(16);
        this.markerId = markerId;
        this.markerManager = markerManager;
        this.bitmapDescriptors = bitmapDescriptorBuilder;
        this.changeTracker=changeTracker;
        this.threadChecker = threadChecker;
        LatLng position = markerOptions.position;
        MapsUtils.checkNotNullWithMessage("latlng cannot be null - a position is required.", position);
        this.position = position;
        this.zIndex = markerOptions.zIndex;
        // With no icon given, the shared DefaultIcon is created on first use and then reused by
        // every marker that lacks one.
        if (markerOptions.icon ==null) {
            if (MarkerIcon.DEFAULT_ICON==null) MarkerIcon.DEFAULT_ICON = new DefaultIcon();
            this.icon= MarkerIcon.DEFAULT_ICON;
        } else {
            this.icon = (MarkerIcon) ValueHolder.unwrap((Provider) markerOptions.icon.target);
        }
        // updateBitmap reads only icon, so it can run before the anchors and other options are
        // copied.
        this.updateBitmap();
        this.anchorX = markerOptions.anchorX;
        this.anchorY = markerOptions.anchorY;
        this.flat = markerOptions.flat;
        this.rotation = markerOptions.rotation;
        this.alpha = markerOptions.alpha;
        this.title = markerOptions.title;
        this.snippet = markerOptions.snippet;
        this.draggable = markerOptions.draggable;
        this.visible = markerOptions.visible;
        this.infoWindowAnchorX = markerOptions.infoWindowAnchorX;
        this.infoWindowAnchorY = markerOptions.infoWindowAnchorY;
        this.collisionBehavior = markerOptions.collisionBehavior;
        this.priority = markerOptions.priority;
        // For an advanced marker with an icon view, the previous icon is released and replaced by
        // a 1x1 BlankTile, so the bitmap is only a placeholder. A layout listener is attached to
        // the view, and a hidden marker's view is set to GONE, which is what isVisibleOnMap reads
        // whenever a view exists.
        if (markerManager.advancedEnabled) {
            this.iconView = markerOptions.iconView;
            if (this.iconView != null) {
                if (this.icon != null) {   this.bitmapDescriptors.release(this.icon); }
                this.icon = new BlankTile(1, 1);
                this.updateBitmap();
                this.iconView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(0, this));
                if (!this.visible) {  this.iconView.setVisibility(View.GONE);  }
            }
        }
        this.contentDescription = markerOptions.contentDescription;

        if (markerOptions.anchorX != DEFAULT_OPTIONS.anchorX || markerOptions.anchorY != DEFAULT_OPTIONS.anchorY) {
            this.changeTracker.markChanged(ChangeType.MARKER_ANCHOR);
        }
        if (markerOptions.infoWindowAnchorX != DEFAULT_OPTIONS.infoWindowAnchorX || markerOptions.infoWindowAnchorY != DEFAULT_OPTIONS.infoWindowAnchorY) {
            this.changeTracker.markChanged(ChangeType.MARKER_INFO_WINDOW_ANCHOR);
        }
        // The icon is compared by reference, so any icon object other than the default options'
        // icon is reported as a change.
        if (markerOptions.icon != DEFAULT_OPTIONS.icon) {
            this.changeTracker.markChanged(ChangeType.MARKER_ICON);
        }
        if (!Heading.isSame(markerOptions.title, DEFAULT_OPTIONS.title)) {
            this.changeTracker.markChanged(ChangeType.MARKER_TITLE);
        }
        if (!Heading.isSame(markerOptions.snippet, DEFAULT_OPTIONS.snippet)) {
            this.changeTracker.markChanged(ChangeType.MARKER_SNIPPET);
        }
        if (markerOptions.draggable != DEFAULT_OPTIONS.draggable) {
            this.changeTracker.markChanged(ChangeType.MARKER_DRAGGABLE);
        }
        if (markerOptions.visible != DEFAULT_OPTIONS.visible) {
            this.changeTracker.markChanged(ChangeType.MARKER_VISIBILITY);
        }
        if (markerOptions.flat != DEFAULT_OPTIONS.flat) {
            this.changeTracker.markChanged(ChangeType.MARKER_FLAT);
        }
        if (markerOptions.rotation != DEFAULT_OPTIONS.rotation) {
            this.changeTracker.markChanged(ChangeType.MARKER_ROTATION);
        }
        if (markerOptions.alpha != DEFAULT_OPTIONS.alpha) {
            this.changeTracker.markChanged(ChangeType.MARKER_ALPHA);
        }
        if (markerOptions.zIndex != DEFAULT_OPTIONS.zIndex) {
            this.changeTracker.markChanged(ChangeType.MARKER_Z_INDEX);
        }
        // Unlike the other options, collision behavior is compared with 0 and not with
        // DEFAULT_OPTIONS.
        if (markerOptions.collisionBehavior != 0) {
            this.changeTracker.markChanged(ChangeType.MARKER_COLLISION_BEHAVIOR);
        }
        if (!Heading.isSame(markerOptions.contentDescription, DEFAULT_OPTIONS.contentDescription)) {
            this.changeTracker.markChanged(ChangeType.MARKER_CONTENT_DESCRIPTION);
        }
        if (markerOptions.iconView != null) {
            this.changeTracker.markChanged(ChangeType.ADVANCED_MARKER_ICON_VIEW);
        }

    }
    /**
     * Reports isVisibleOnMap after the thread check, so for an advanced marker the answer comes
     * from its view's visibility.
     */
    @Override public final boolean G() {
        this.threadChecker.assertOnExpectedThread();
        return this.isVisibleOnMap();
    }
    /**
     * The old icon is released and the new bitmap built inside one synchronized block, so the
     * synchronized getBitmap never returns the released icon's bitmap alongside the new icon. A
     * null provider restores the shared default icon. The update (code 1) is posted after the lock
     * is released.
     */
    @Override public final void H(Provider icon) {
        this.threadChecker.assertOnExpectedThread();
        synchronized (this) {
            this.bitmapDescriptors.release(this.icon);
            if (icon == null) {
                if (MarkerIcon.DEFAULT_ICON==null) MarkerIcon.DEFAULT_ICON = new DefaultIcon();
                this.icon = MarkerIcon.DEFAULT_ICON;
            } else {
                this.icon = (MarkerIcon) ValueHolder.unwrap(icon);
            }
            updateBitmap();
        }
        this.postUpdate(1);
    }
    /**
     * Once destroyed is set, no further update reaches the manager. This is why remove calls
     * markReady before setting the flag.
     */
    public final void postUpdate(int updateType) {
        if (!this.destroyed) {
            MarkerManager manager = this.markerManager;
            manager.scheduleUpdate(this, updateType);
        }
    }
    /**
     * Removes this Marker from the map by destroying its render states and other bookkeeping, and also destroys its icon bitmap.
     **/
    public final void remove() {
        // A second call returns at once, so remove runs its teardown at most once.
        if (this.destroyed)
            return;
        this.threadChecker.assertOnExpectedThread();
        if (!this.destroyed) {
            MarkerManager manager = this.markerManager;
            // Before the marker is destroyed, markReady posts update 12. This happens when there
            // is no render state but the load state is 2 or 3 and the marker is visible, or when
            // the render state is active or a pending view exists.
            MarkerRenderState renderState = manager.getRenderState(this);
            if (renderState == null) {
                if ((this.getLoadState() == 2 || this.getLoadState() == 3) && this.isVisibleOnMap()) {
                    this.markReady();
                }
            } else if (renderState.isActive() || manager.pendingViews.containsKey(this)) {
                this.markReady();
            }
        }

        // After this block, getBitmap returns null and isDestroyed returns true.
        synchronized (this) {
            this.destroyed = true;
            this.bitmapDescriptors.release(this.icon);
            this.bitmap = null;
        }

        MarkerManager manager = this.markerManager;
        TileScheduler scheduler = manager.tileScheduler;
        // The scheduler is cancelled only when its current item is this marker and it is not busy.
        if (!scheduler.isBusy && scheduler.current == this) {
            scheduler.cancel();
        }

        ConcurrentHashMap markerToView = manager.markerViews;
        View view = (View) markerToView.get(this);
        if (view != null) {
            // The marker's view, and any pending view, are removed from the parent of the host's
            // view. The map entry is dropped even when that parent is not a ViewGroup.
            ViewParent v = manager.host.getView().getParent();
            if (v instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) v;
                parent.removeView(view);
                ConcurrentHashMap viewMarkerMap = manager.pendingViews;
                if (viewMarkerMap.containsKey(this)) {
                    parent.removeView((View) viewMarkerMap.get(this));
                }
            }
            markerToView.remove(this);
        }

        Set markerSet = (Set) manager.markerSets.get(this.markerId);
        ConcurrentHashMap stateMap = manager.renderStates;
        MarkerRenderState state = (MarkerRenderState) stateMap.get(this);
        // With no render state, the method logs and returns. Otherwise the state is disposed and
        // then removed from the map.
        if (state == null) {
            Distance2.log(6, "z1");
            return;
        }
        state.dispose();
        stateMap.remove(this);
    }
    /**
     * The position is written under the lock and then posted as update 0. Unlike the icon setter,
     * this method makes no thread check.
     */
    public final void setPosition(LatLng latLng) {
        synchronized (this) { this.position = latLng;  }
        this.postUpdate(0);
    }
    public final synchronized LatLng getPosition() { return this.position; }
    /**
     * This delegates to y, so it also goes through the thread check.
     */
    public final String getTitle() { return y(); }
    public final synchronized Bitmap getBitmap() { return this.bitmap; }
    public final synchronized float getAnchorX() { return this.anchorX;  }
    public final synchronized float getAnchorY() { return this.anchorY; }
    /**
     * When an icon view exists, its visibility (0 is View.VISIBLE) decides the result and the
     * visible field is ignored.
     */
    public final boolean isVisibleOnMap() {
        synchronized (this) {
            View view = this.iconView;
            if (view == null) { return this.visible;  }
            int visibility = view.getVisibility();
            return visibility == 0;
        }
    }
    public final synchronized boolean isFlat() { return this.flat; }
    public final synchronized float getRotation() { return this.rotation; }
    public final synchronized float getAlpha() { return this.alpha; }
    public final synchronized boolean isDestroyed() { return this.destroyed; }
    public final synchronized void updateBitmap() {  this.bitmap = this.bitmapDescriptors.buildBitmap(this.icon);   }
    public final int getLoadState() { synchronized (this) {  return this.loadState; } }
    /**
     * Sets the load state to 1 and posts update 12, which postUpdate skips if the marker is
     * already destroyed.
     */
    public final void markReady() {
        this.threadChecker.assertOnExpectedThread();
        synchronized (this) { this.loadState = 1; }
        this.postUpdate(12);
    }
    @Override public final float d() {
        this.threadChecker.assertOnExpectedThread();
        float zIndex;
        synchronized (this) {
            zIndex = this.zIndex;
        }
        return zIndex;
    }
    /**
     * The marker id doubles as its string form.
     */
    @Override public final String toString() { return this.markerId;    }


    @Override public final LatLng v() {
        this.threadChecker.assertOnExpectedThread();
        return this.getPosition();
    }


    @Override public final String y() {
        this.threadChecker.assertOnExpectedThread();
        String title;
        synchronized (this) {
            title = this.title;
        }
        return title;
    }
}
