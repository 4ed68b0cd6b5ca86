package io.flutter.plugin.platform;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * A side sheet's state setter (kind 2, the only kind the tree makes): run, it gives the behaviour
 * the target state (app.sidesheet.SideSheetStateChanger runs it at once, or posts it to the sheet's
 * view while a layout is pending).
 */
public final class f_2 implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;
    public final int kind;

    public f_2(SideSheetBehavior behavior, int state, int kind) {
        this.behavior = behavior;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        behavior.r(state);
    }
}
