/*
 * Applies TransitViewCallbacks calls to the speedometer's shared SpeedometerState. The two boolean
 * callbacks set a state flag and mark animation B or A as pending. Each int callback stores its
 * value in one field of the SpeedometerViewModel held as state.viewModel, then marks animation A
 * on the state that view model points to. Every callback except getInfo ends with
 * renderer.requestDestroy(), so each change asks the renderer for a redraw. getInfo hands out the
 * same view model that the int setters cast and write.
 */
package app.speedometer;

import app.transit.model.TransitItem;
import app.transit.model.TransitViewCallbacks;

class NavSettingsBinder implements TransitViewCallbacks {
    public final SpeedometerState state;

    public NavSettingsBinder(SpeedometerState state) {
        this.state = state;
    }

    @Override
    public final TransitItem getInfo() {
        return this.state.viewModel;
    }

    @Override
    public final void setActive(boolean z) {
        // Turning navigation on or off is the only callback that flags animation B; all the others
        // flag A.
        SpeedometerState state = this.state;
        state.isNavigating = z;
        state.animationPendingB = true;
        state.renderer.requestDestroy();
    }

    @Override
    public final void setVisible(boolean z) {
        SpeedometerState state = this.state;
        // Route visibility flags animation A, like the int setters below.
        state.isOnRoute = z;
        state.animationPendingA = true;
        state.renderer.requestDestroy();
    }

    @Override
    public final void setHeight(int i) {
        // The cast requires state.viewModel to be a SpeedometerViewModel. Any other TransitItem
        // throws ClassCastException here and in every int setter below.
        SpeedometerViewModel viewModel = (SpeedometerViewModel) this.state.viewModel;
        viewModel.highlightStyle = i;
        // The flag goes on the view model's own state reference, not on this.state.
        SpeedometerState state = viewModel.state;
        state.animationPendingA = true;
        state.renderer.requestDestroy();
    }

    @Override
    public final void setOffset(int i) {
        SpeedometerViewModel viewModel = (SpeedometerViewModel) this.state.viewModel;
        viewModel.majorAlertColor = i;
        SpeedometerState state = viewModel.state;
        state.animationPendingA = true;
        state.renderer.requestDestroy();
    }

    @Override
    public final void setSpacing(int i) {
        SpeedometerViewModel viewModel = (SpeedometerViewModel) this.state.viewModel;
        viewModel.warningColor = i;
        SpeedometerState state = viewModel.state;
        state.animationPendingA = true;
        state.renderer.requestDestroy();
    }

    @Override
    public final void setPadding(int i) {
        SpeedometerViewModel viewModel = (SpeedometerViewModel) this.state.viewModel;
        viewModel.cameraAlertColor = i;
        SpeedometerState state = viewModel.state;
        state.animationPendingA = true;
        state.renderer.requestDestroy();
    }

    @Override
    public final void setAlpha(int i) {
        SpeedometerViewModel viewModel = (SpeedometerViewModel) this.state.viewModel;
        viewModel.backgroundColor = i;
        SpeedometerState state = viewModel.state;
        state.animationPendingA = true;
        state.renderer.requestDestroy();
    }

    @Override
    public final void setOrder(int i) {
        SpeedometerViewModel viewModel = (SpeedometerViewModel) this.state.viewModel;
        viewModel.textColor = i;
        SpeedometerState state = viewModel.state;
        state.animationPendingA = true;
        state.renderer.requestDestroy();
    }

    @Override
    public final void setLevel(int i) {
        SpeedometerViewModel viewModel = (SpeedometerViewModel) this.state.viewModel;
        viewModel.minorAlertColor = i;
        SpeedometerState state = viewModel.state;
        state.animationPendingA = true;
        state.renderer.requestDestroy();
    }

    @Override
    public final void setWidth(int i) {
        SpeedometerViewModel viewModel = (SpeedometerViewModel) this.state.viewModel;
        viewModel.normalColor = i;
        SpeedometerState state = viewModel.state;
        state.animationPendingA = true;
        state.renderer.requestDestroy();
    }
}
