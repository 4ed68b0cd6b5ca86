/*
 * Contract for a host that shows an ads badge. Its methods fall into lifecycle hooks (attach,
 * detach, start, resume, pause, destroy, refresh), calls that set badge state, show or hide the
 * badge under a Condition2, bind a render state or take an AdsBadge value, and getters that expose
 * the host's view, its visibility and the state and helper objects it holds.
 */
package app.ads;

import android.view.View;

import app.animation.AnimatorState;
import app.camera.RenderState;
import app.camera3.CameraSetup;
import app.mapview2.SettingsBundle;
import app.messages5.ValueSupplier;
import app.overlay3.SequenceCounter;
import app.overlay4.ExtendedListener;
import app.values2.LayoutState;

import labeling.adapter.LabelerFactory;

import widget.Condition2;

public interface AdsBadgeListener {
    void onAttach();

    void onDetach();

    void setBadgeState(ValueSupplier valueSupplier);

    void showBadge(Condition2 condition2);

    void hideBadge(Condition2 condition2);

    void bindAd(RenderState renderState);

    void onStart();

    void onResume();

    void onPause();

    void onDestroy();

    void onRefresh();

    CameraSetup getImageState();

    AnimatorState getAnimator();

    LayoutState getLayoutState();

    ExtendedListener getSizeSpec();

    LabelerFactory getColorState();

    SequenceCounter getShapeState();

    SettingsBundle getTracker();

    /** The renderer host the map's layers are added to (RouteOverlayRenderer's callout configs). */
    render.LayerHost getLayerHost();

    /** The map's badges (RouteOverlayRenderer's step decorations). */
    badges.BadgeStore getBadgeStore();

    View getView();

    boolean isVisible();

    void setBadge(AdsBadge adsBadge);
}
