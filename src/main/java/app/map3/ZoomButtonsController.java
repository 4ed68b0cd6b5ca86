/*
 * Builds the map's zoom-in and zoom-out buttons and handles their clicks. layoutButtons styles
 * both image views and adds them to the container once, choosing Wear or standard drawables and
 * orientation; onClick forwards clicks to the ZoomPresenter held in controller, which must be
 * assigned before clicks have any effect.
 */
package app.map3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.delegate.MiscUtils;
import events.MapEventType;
import beyondHal2000.hanyan.R;

public final class ZoomButtonsController implements View.OnClickListener {
    public final LinearLayout container;
    public final ImageView zoomInButton;
    /**
     * Stays null until assigned outside the constructor; its value must be a ZoomPresenter.
     */
    public ValueHolder controller;
    public final ImageView zoomOutButton;
    public boolean initialized;
    public final ThemedResources resources;

    public ZoomButtonsController(final LinearLayout container, final ImageView zoomInButton, final ImageView
            zoomOutButton, final ThemedResources resources) {
        this.initialized = false;
        this.container = container;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.resources = resources;
    }

    public final void layoutButtons() {
        // Guard so the buttons are added only once; adding a view that already has a parent throws
        // IllegalStateException.
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        boolean isWear = com.bumptech.glide.e_2.b;
        int up;
        int down;
        if (isWear) {
            up = R.drawable.maps_btn_zoom_up_wear;
            down = R.drawable.maps_btn_zoom_down_wear;
        } else {
            up = R.drawable.maps_btn_zoom_up;
            down = R.drawable.maps_btn_zoom_down;
        }
        // Wear lays the buttons out horizontally, everything else vertically
        this.container.setOrientation(isWear ? 0 : 1);
        // -2 is LayoutParams.WRAP_CONTENT for both width and height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
        this.zoomInButton.setLayoutParams(params);
        ThemedResources resources = this.resources;
        this.zoomInButton.setImageDrawable(resources.loadDrawable(up));
        this.zoomInButton.setContentDescription(resources.loadString(R.string.maps_ZOOM_IN_ALT_TEXT));
        // The tags let other code find each button with findViewWithTag.
        this.zoomInButton.setTag("GoogleMapZoomInButton");
        ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(-2, -2);
        this.zoomOutButton.setLayoutParams(params2);
        this.zoomOutButton.setImageDrawable(resources.loadDrawable(down));
        this.zoomOutButton.setContentDescription(resources.loadString(R.string.maps_ZOOM_OUT_ALT_TEXT));
        this.zoomOutButton.setTag("GoogleMapZoomOutButton");
        // On Wear the zoom-out button is added first, so in the horizontal row it sits left of
        // zoom-in; elsewhere zoom-in sits on top.
        if (isWear) {
            this.container.addView((View) this.zoomOutButton);
            this.container.addView((View) this.zoomInButton);
        } else {
            this.container.addView((View) this.zoomInButton);
            this.container.addView((View) this.zoomOutButton);
        }
    }

    @Override
    public final void onClick(final View view) {
        ValueHolder controller = this.controller;
        if (controller == null) {
            return;
        }
        final ZoomPresenter presenter = (ZoomPresenter) controller.value;
        // Identity comparison: any view other than the two buttons falls through and does nothing.
        if (view == this.zoomInButton) {
            MiscUtils.checkNotNull(presenter.handle);
            // Records the click event before changing the camera.
            presenter.handle.addListener(MapEventType.ZOOM_IN_BUTTON_CLICK);
            MiscUtils.checkNotNull(presenter.camera);
            // Zoom-in passes +1.0f and zoom-out passes -1.0f to the same camera method.
            presenter.camera.setMinZoomPreference(1.0f);
            return;
        }
        if (view == this.zoomOutButton) {
            MiscUtils.checkNotNull(presenter.handle);
            presenter.handle.addListener(MapEventType.ZOOM_OUT_BUTTON_CLICK);
            MiscUtils.checkNotNull(presenter.camera);
            presenter.camera.setMinZoomPreference(-1.0f);
        }
    }
}
