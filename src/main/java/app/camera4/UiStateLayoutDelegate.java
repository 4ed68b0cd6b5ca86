/*
 * Builds the navigation HUD layouts from a view tree created through the worker taken from the
 * environment component. buildLayout creates the presenter and its root view, looks up each known
 * part by key, then fills the navigation-ready and guidance builders, building each in a disabled
 * and an enabled variant. attach and detach reach the presenter only once buildLayout has set it.
 * getViewport throws until buildLayout has found a viewport. Parts not found in the tree are left
 * unset on the builders rather than causing a failure.
 */
package app.camera4;

import android.view.View;

import app.adapter.ViewBindings;
import adapter.ViewPresenter;
import buttons.ViewButton;
import com.google.android.libraries.navigation.environment.NavEnvironmentComponent;
import collect.ActivityDefaults;
import collect.DefaultState;
import defaults.EmptyState;
import layout.ButtonSetBuilder;
import app.core2.TypedWorker;
import app.ui.navhud.NavHudController;
import navigation.GuidanceSpec;
import navigation.SpeedSpec;

public final class UiStateLayoutDelegate
extends DimensionsFactory {
    public ViewPresenter presenter;
    public View viewport;
    public final TypedWorker viewBuilder;

    public UiStateLayoutDelegate(NavEnvironmentComponent navEnvironmentComponent) {
        // The worker stored here is the one createView is called on in buildLayout.
        this.viewBuilder = navEnvironmentComponent.getHttpClient();
        navEnvironmentComponent.ensureRegistry();
    }

    @Override
    public final void attach(NavHudController navHudController) {
        // Before buildLayout runs, presenter is null and this call does nothing.
        ViewPresenter viewPresenter = this.presenter;
        if (viewPresenter != null) {
            viewPresenter.attach(navHudController);
        }
    }

    @Override
    public final void detach() {
        ViewPresenter viewPresenter = this.presenter;
        if (viewPresenter != null) {
            viewPresenter.detach();
        }
    }

    @Override
    public final View getViewport() {
        View view = this.viewport;
        // Also thrown after buildLayout if no viewport view was found under the root.
        if (view == null) {
            throw new IllegalStateException("UiStateRegistry has not been initialized.");
        }
        return view;
    }

    public final void buildLayout() {
        RootSpec rootSpec = new RootSpec();
        // Creates the presenter and keeps it; every lookup below searches under its binding root.
        View root = (this.presenter = this.viewBuilder.createView(rootSpec, null, true)).binding.root;
        View googleLogo = ViewBindings.findViewOfType(root, MarkerPresenter.KEY, View.class);
        // Stored in the field, so getViewport succeeds after this line only if the lookup found a
        // view.
        this.viewport = ViewBindings.findViewOfType(root, PointSpec.KEY, View.class);
        View etaCard = ViewBindings.findViewOfType(root, SqueezedLabelSpec.factory, View.class);
        View turnCard = ViewBindings.findViewOfType(root, ColorSpec.KEY, View.class);
        View guidanceButtons = ViewBindings.findViewOfType(root, GuidanceSpec.KEY, View.class);
        View speedWidget = ViewBindings.findViewOfType(root, SpeedSpec.KEY, View.class);
        View tripProgressBar = ViewBindings.findViewOfType(root, FrameLayoutSpec.KEY, View.class);
        ButtonSetBuilder buttonSetBuilder = new ButtonSetBuilder();
        EmptyState emptyState = DefaultState.EMPTY;
        // Used as the default button set for both builders.
        ActivityDefaults noButtons = ActivityDefaults.NONE;
        if (noButtons == null) {
            throw new NullPointerException("Null navigationReadyButtons");
        }
        buttonSetBuilder.navigationReadyButtons = noButtons;
        // Each found part is set on the builder; a missing one keeps the builder's own value.
        if (googleLogo != null) {
            buttonSetBuilder.googleLogo = googleLogo;
        }
        View viewport = this.viewport;
        if (viewport != null) {
            buttonSetBuilder.viewport = viewport;
        }
        // Only enabled differs between the two builds, so both layouts share every other field.
        buttonSetBuilder.enabled = false;
        buttonSetBuilder.initState = 1;
        this.navigationReadyLayout = buttonSetBuilder.build();
        buttonSetBuilder.enabled = true;
        buttonSetBuilder.initState = 1;
        this.enabledNavigationReadyLayout = buttonSetBuilder.build();
        ViewSetBuilder viewSetBuilder = new ViewSetBuilder();
        if (noButtons == null) {
            throw new NullPointerException("Null activeGuidanceButtons");
        }
        viewSetBuilder.activeGuidanceButtons = noButtons;
        if (googleLogo != null) {
            viewSetBuilder.googleLogo = googleLogo;
        }
        View guidanceViewport = this.viewport;
        if (guidanceViewport != null) {
            viewSetBuilder.viewport = guidanceViewport;
        }
        if (etaCard != null) {
            viewSetBuilder.etaCard = etaCard;
        }
        if (turnCard != null) {
            viewSetBuilder.turnCard = turnCard;
        }
        // A found guidance-buttons view replaces the default set with one wrapping that view in a
        // ViewButton.
        if (guidanceButtons != null) {
            ActivityDefaults buttons = DefaultState.of(new ViewButton(guidanceButtons));
            if (buttons == null) {
                throw new NullPointerException("Null activeGuidanceButtons");
            }
            viewSetBuilder.activeGuidanceButtons = buttons;
        }
        if (speedWidget != null) {
            viewSetBuilder.speedWidget = speedWidget;
        }
        if (tripProgressBar != null) {
            viewSetBuilder.tripProgressBar = tripProgressBar;
        }
        // Built once disabled into guidanceLayout and once enabled into enabledGuidanceLayout.
        viewSetBuilder.enabled = false;
        viewSetBuilder.initState = 1;
        this.guidanceLayout = viewSetBuilder.build();
        viewSetBuilder.enabled = true;
        viewSetBuilder.initState = 1;
        this.enabledGuidanceLayout = viewSetBuilder.build();
    }
}
