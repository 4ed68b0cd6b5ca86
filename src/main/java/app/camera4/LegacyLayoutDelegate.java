/*
 * Builds layouts without any real UI: one placeholder View fills every view slot, and empty button
 * defaults fill the button slots. buildLayout produces four layouts into inherited fields:
 * navigation-ready and guidance, each in two variants. attach and detach do nothing, and
 * getViewport always throws, so callers must not ask this delegate for a viewport.
 */
package app.camera4;

import android.content.Context;
import android.view.View;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;
import layout.ButtonSetBuilder;
import app.ui.navhud.NavHudController;

public final class LegacyLayoutDelegate
extends DimensionsFactory {
    /**
     * Static, so it is created once and shared by every instance. It is built from the application
     * context, so the shared view holds no shorter-lived context.
     */
    public static View placeholderView;
    public final Context context;

    public LegacyLayoutDelegate(Context context) {
        this.context = context;
    }

    @Override
    public final void attach(NavHudController navHudController) {
    }

    @Override
    public final void detach() {
    }

    @Override
    public final View getViewport() {
        throw new IllegalStateException("The LegacyDefaultLayoutDelegate does not use a viewport.");
    }

    public final void buildLayout() {
        if (LegacyLayoutDelegate.placeholderView == null) {
            LegacyLayoutDelegate.placeholderView = new View(this.context.getApplicationContext());
        }
        // One builder yields two layouts: only enabled changes between the two build calls, so all
        // other fields are shared.
        ButtonSetBuilder buttonSetBuilder = new ButtonSetBuilder();
        Log2 emptyState = DefaultState.EMPTY;
        ActivityDefaults noButtons = ActivityDefaults.EMPTY;
        if (noButtons == null) {
            throw new NullPointerException("Null navigationReadyButtons");
        }
        buttonSetBuilder.navigationReadyButtons = noButtons;
        // The same placeholder is used for googleLogo and viewport.
        View view = LegacyLayoutDelegate.placeholderView;
        if (view == null) {
            throw new NullPointerException("Null googleLogo");
        }
        buttonSetBuilder.googleLogo = view;
        if (view == null) {
            throw new NullPointerException("Null viewport");
        }
        buttonSetBuilder.viewport = view;
        buttonSetBuilder.enabled = false;
        buttonSetBuilder.initState = 1;
        this.navigationReadyLayout = buttonSetBuilder.build();
        buttonSetBuilder.enabled = true;
        buttonSetBuilder.initState = 1;
        this.enabledNavigationReadyLayout = buttonSetBuilder.build();
        // All six view slots of the guidance builder take the same placeholder.
        ViewSetBuilder viewSetBuilder = new ViewSetBuilder();
        if (noButtons == null) {
            throw new NullPointerException("Null activeGuidanceButtons");
        }
        viewSetBuilder.activeGuidanceButtons = noButtons;
        View view2 = LegacyLayoutDelegate.placeholderView;
        if (view2 == null) {
            throw new NullPointerException("Null turnCard");
        }
        viewSetBuilder.turnCard = view2;
        if (view2 == null) {
            throw new NullPointerException("Null etaCard");
        }
        viewSetBuilder.etaCard = view2;
        if (view2 == null) {
            throw new NullPointerException("Null googleLogo");
        }
        viewSetBuilder.googleLogo = view2;
        if (view2 == null) {
            throw new NullPointerException("Null viewport");
        }
        viewSetBuilder.viewport = view2;
        if (view2 == null) {
            throw new NullPointerException("Null speedWidget");
        }
        viewSetBuilder.speedWidget = view2;
        if (view2 == null) {
            throw new NullPointerException("Null tripProgressBar");
        }
        viewSetBuilder.tripProgressBar = view2;
        viewSetBuilder.wideMode = false;
        viewSetBuilder.initState = 1;
        this.guidanceLayout = viewSetBuilder.build();
        viewSetBuilder.wideMode = true;
        viewSetBuilder.initState = 1;
        this.enabledGuidanceLayout = viewSetBuilder.build();
    }
}
