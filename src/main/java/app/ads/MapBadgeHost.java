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

/**
 * The launcher's map as the host AdsBadgeListener describes:
 * the map view, its camera, the renderer host its layers go to, its badges and its settings
 * tracker, which the route overlay reads. The map shows no ads badge: the badge callbacks change nothing.
 */
public final class MapBadgeHost implements AdsBadgeListener {
    public final View view;
    public final CameraSetup camera;
    /** The renderer host its layers go to: the launcher's callout manager (MainActivity sets it). */
    public render.LayerHost layerHost = new render.LayerHost() {};
    public final badges.BadgeStore badgeStore = new badges.BadgeStore();
    public final SettingsBundle tracker = new SettingsBundle(null);

    public MapBadgeHost(View view, CameraSetup camera) {
        this.view = view;
        this.camera = camera;
    }

    @Override public void onAttach() {}
    @Override public void onDetach() {}
    @Override public void setBadgeState(ValueSupplier valueSupplier) {}
    @Override public void showBadge(Condition2 condition2) {}
    @Override public void hideBadge(Condition2 condition2) {}
    @Override public void bindAd(RenderState renderState) {}
    @Override public void onStart() {}
    @Override public void onResume() {}
    @Override public void onPause() {}
    @Override public void onDestroy() {}
    @Override public void onRefresh() {}
    @Override public CameraSetup getImageState() { return camera; }
    @Override public AnimatorState getAnimator() { return null; }
    @Override public LayoutState getLayoutState() { return null; }
    @Override public ExtendedListener getSizeSpec() { return null; }
    @Override public LabelerFactory getColorState() { return null; }
    @Override public SequenceCounter getShapeState() { return null; }
    @Override public SettingsBundle getTracker() { return tracker; }
    @Override public View getView() { return view; }
    @Override public boolean isVisible() { return view.getVisibility() == View.VISIBLE; }
    @Override public void setBadge(AdsBadge adsBadge) {}
    @Override public render.LayerHost getLayerHost() { return layerHost; }
    @Override public badges.BadgeStore getBadgeStore() { return badgeStore; }
}
