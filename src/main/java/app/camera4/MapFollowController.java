/*
 * Switches a map view between follow mode and free mode and broadcasts each switch.
 * updateFollowMode first rejects follow mode while a custom location source is set, then records
 * the mode in following. If the LayoutView behind the owner's weak reference still exists, it
 * swaps which overlays are shown and passes the mode to the annotator, the label or screen
 * renderer, the location listener and the toggle listener. Any call that gets past the early
 * return ends by posting a SwitchConsumer(2, active) on followState, even when the view is gone.
 */
package app.camera4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.adapter.CardHolder;
import app.annotations.FollowAnnotator;
import app.dispatch6.LayerHost;
import app.dispatch7.RequestHandler;
import app.events.EventChannel;
import app.labels.LabelRepository;
import app.location.LocationFix;
import app.map2.MapLayer;
import app.map3.LocationListener2;
import app.map3.SourceSelector;
import app.navigation.providers.SwitchConsumer;
import app.navui.LayoutView;
import app.render.Screen;
import app.reporting.OverlayViews;
import app.tiles.TileMetadata;
import app.ui.navhud.HudModel;
import maps.camera.MapComponents;

import com.google.android.libraries.navigation.apiexception.ApiIllegalStateException;

import java.lang.ref.WeakReference;

public final class MapFollowController {

    /**
     * Receives one SwitchConsumer event for each call to updateFollowMode that is not skipped.
     */
    public final EventChannel followState;
    /**
     * Volatile, so other threads see the latest mode; updateFollowMode sets it before touching any
     * views.
     */
    public volatile boolean following;
    public boolean trafficEnabled;
    public boolean headingEnabled;
    public Boolean cachedFlag;
    public final TileMetadata owner;

    public MapFollowController(TileMetadata owner) {
        this.owner = owner;
        this.followState = new EventChannel(3);
    }

    public final void updateFollowMode(boolean active, boolean force) {
        // A repeat of the current mode is ignored unless force is true, e.g. following true,
        // active true, force true re-applies every step and posts the event again.
        if (active == following && !force) return;
        // The weak reference may have been cleared, giving null; then only following changes and
        // the event is posted.
        LayoutView menuBuilder = (LayoutView) owner.viewRef.get();
        // Runs before any state changes, so a throw leaves following, the layouts and the
        // listeners as they were.
        if (active && menuBuilder != null && menuBuilder.locationRef != null
                && ((LocationListener2) menuBuilder.locationRef.locationController).isEnabled()) {
            SourceSelector source = (SourceSelector) menuBuilder.locationRef.sourceSelector;
            if (source.current != source.defaultSource) throw new ApiIllegalStateException(
                    "Custom location source is not allowed during follow mode. Please call setLocationSource(null) to unset it.");
        }
        following = active;
        if (menuBuilder != null) {
            // Entering follow mode hides the top and bottom layouts (8 is View.GONE) and
            // re-attaches and shows the cards and header (0 is View.VISIBLE).
            if (active) {
                OverlayViews b2 = menuBuilder.overlayViews;
                if (b2 != null) {
                    LayoutView root = (LayoutView) b2.parent;
                    RelativeLayout layout1 = (RelativeLayout) b2.topLayout;
                    // A layout is hidden only while it is still attached to root; one attached
                    // elsewhere is left visible.
                    if (layout1.getParent() == root) layout1.setVisibility(8);
                    RelativeLayout layout2 = (RelativeLayout) b2.bottomLayout;
                    if (layout2.getParent() == root) layout2.setVisibility(8);
                }
                MapOverlayManager overlayManager = menuBuilder.overlayManager;
                if (overlayManager != null) {
                    menuBuilder.followActive = true;
                    CardHolder openLayouts = overlayManager.firstCard;
                    // A card counts as open when its root view has no parent; only such cards are
                    // added to the container below, because addView throws for a view that already
                    // has a parent.
                    boolean openCard1 = openLayouts != null && openLayouts.binding.root.getParent() == null;
                    CardHolder openLayouts1 = overlayManager.secondCard;
                    boolean openCard2 = openLayouts1 != null && openLayouts1.binding.root.getParent() == null;
                    HudModel navHud = overlayManager.navHud;
                    // The HUD is shown only when at least one card still has to be re-attached.
                    if (navHud != null && (openCard1 || openCard2)) overlayManager.showHud(navHud);
                    CardHolder firstCard = overlayManager.firstCard;
                    if (firstCard != null) {
                        View view1 = firstCard.binding.root;
                        if (openCard1) overlayManager.container.addView(view1);
                        view1.setVisibility(0);
                    }
                    if (overlayManager.headerModel != null) {
                        View header = overlayManager.headerView;
                        if (header != null) {
                            if (header.getParent() == null) overlayManager.container.addView(overlayManager.headerView);
                            overlayManager.headerView.setVisibility(0);
                        }
                    }
                    CardHolder secondCard = overlayManager.secondCard;
                    if (secondCard != null) {
                        View view2 = secondCard.binding.root;
                        if (openCard2) overlayManager.container.addView(view2);
                        view2.setVisibility(0);
                    }
                    // With guidance, the indicator state is added before the handler attaches, and
                    // while navState is active it is added and then removed again.
                    if (menuBuilder.hasGuidance()) {
                        RequestHandler handler = menuBuilder.requestHandler;
                        menuBuilder.scrollIndicators.add(menuBuilder.indicatorState());
                        handler.attach(menuBuilder);
                        if (menuBuilder.navState.isActive()) {
                            menuBuilder.scrollIndicators.add(menuBuilder.indicatorState());
                            menuBuilder.scrollIndicators.remove(menuBuilder.indicatorState());
                        }
                    }
                }
            } else {
                // Leaving follow mode reverses the branch above: the guidance indicator is
                // updated, the handler's secondary view and both cards are hidden if attached, and
                // the top and bottom layouts are moved back under the parent and shown.
                menuBuilder.followActive = false;
                MapOverlayManager overlayManager = menuBuilder.overlayManager;
                if (overlayManager != null) {
                    if (menuBuilder.hasGuidance()) {
                        // Remove then add, the reverse order of the entering branch.
                        if (menuBuilder.navState.isActive()) {
                            menuBuilder.scrollIndicators.remove(menuBuilder.indicatorState());
                            menuBuilder.scrollIndicators.add(menuBuilder.indicatorState());
                        }
                        RequestHandler handler = menuBuilder.requestHandler;
                        menuBuilder.scrollIndicators.add(menuBuilder.indicatorState());
                        View btn = handler.secondary == null ? null : ((CardHolder) handler.secondary).binding.root;
                        // The secondary view is hidden only when it has a parent.
                        if (btn != null && btn.getParent() != null) btn.setVisibility(8);
                    }
                    CardHolder firstCard = overlayManager.firstCard;
                    if (firstCard != null && firstCard.binding.root.getParent() != null)
                        overlayManager.firstCard.binding.root.setVisibility(8);
                    CardHolder secondCard = overlayManager.secondCard;
                    if (secondCard != null && secondCard.binding.root.getParent() != null)
                        overlayManager.secondCard.binding.root.setVisibility(8);
                }
                OverlayViews b2 = menuBuilder.overlayViews;
                if (b2 != null) {
                    LayoutView parent = (LayoutView) b2.parent;
                    RelativeLayout layout1 = (RelativeLayout) b2.topLayout;
                    // A layout attached elsewhere is detached first, because addView throws for a
                    // view that already has a parent. Both layouts are always made visible.
                    if (layout1.getParent() != parent) {
                        if (layout1.getParent() != null) {
                            ViewGroup prev = (ViewGroup) layout1.getParent();
                            prev.removeView(layout1);
                        }
                        parent.addView(layout1);
                    }
                    layout1.setVisibility(0);
                    RelativeLayout layout2 = (RelativeLayout) b2.bottomLayout;
                    if (layout2.getParent() != parent) {
                        if (layout2.getParent() != null) {
                            ViewGroup prev = (ViewGroup) layout2.getParent();
                            prev.removeView(layout2);
                        }
                        parent.addView(layout2);
                    }
                    layout2.setVisibility(0);
                }
            }
            // The annotator is updated only when a session proxy exists; commit is called after
            // the field is set.
            if (menuBuilder.sessionProxy != null) {
                FollowAnnotator followAnnotator = menuBuilder.environment.followAnnotator();
                followAnnotator.following = active;
                followAnnotator.commit();
            }
            LayerHost overlayManager = menuBuilder.layerHost;
            if (overlayManager != null) {
                LabelRepository labelRepo = (LabelRepository) overlayManager.labels.repository;

                // A direct repository takes the mode itself; otherwise the screen from the
                // components provider is synced and takes it. Either way nothing is redrawn unless
                // the mode actually changed, and then it rebuilds when stale, otherwise redraws
                // only if the satellite layer is visible.
                if (labelRepo.isDirect()) {
                    if (labelRepo.followMode != active) {
                        labelRepo.followMode = active;
                        if (labelRepo.isStale()) labelRepo.rebuild();
                        else if (labelRepo.isLayerVisible(MapLayer.SATELLITE)) labelRepo.redraw();
                    }
                } else {
                    Screen screen = (Screen) ((MapComponents) labelRepo.componentsProvider.get()).screen();
                    if (screen.id) {
                        screen.sync();
                        if (screen.followMode != active) {
                            screen.followMode = active;
                            if (screen.isStale()) screen.rebuild();
                            else if (screen.isLayerVisible(MapLayer.SATELLITE)) screen.redraw();
                        }
                    }
                }
            }
            ResourceRef locationRef = menuBuilder.locationRef;
            if (locationRef != null) {
                LocationListener2 locationListener = (LocationListener2) locationRef.locationController;
                // The listener is started or stopped only while it reports enabled.
                if (locationListener.isEnabled()) {
                    if (active) {
                        SourceSelector r2 = (SourceSelector) locationRef.sourceSelector;
                        // The same check runs before `following` and the layouts change, so this
                        // normally does not throw.
                        if (r2.current != r2.defaultSource) throw new ApiIllegalStateException(
                                "Custom location source is not allowed during follow mode. Please call setLocationSource(null) to unset it.");
                        r2.setFollowing(true);
                        // A fix stored earlier is replayed once: start receives it with its
                        // options, and both fields are cleared, so the next activation calls start
                        // with no arguments.
                        LocationFix pendingFix = locationRef.pendingFix;
                        if (pendingFix != null) {
                            locationListener.start(pendingFix,
                                    locationRef.pendingOptions);
                            locationRef.pendingFix = null;
                            locationRef.pendingOptions = null;
                        } else {
                            locationListener.start();
                        }
                    } else {
                        ((SourceSelector) locationRef.sourceSelector).setFollowing(false);
                        locationListener.stop();
                    }
                }
            }
            Object listener = menuBuilder.followListener;
            if (listener != null) {
                // The cast throws ClassCastException if followListener is not a ToggleListener.
                ToggleListener f = (ToggleListener) listener;
                f.setEnabled(active);
            }
        }
        // Posted after all view updates, and also when the view reference was empty.
        followState.post(new SwitchConsumer(2, active));
    }
}
