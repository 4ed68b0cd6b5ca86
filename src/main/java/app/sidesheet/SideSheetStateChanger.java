/*
 * ViewPredicate that applies a target state to a SideSheetBehavior when matches is called. It
 * ignores the view argument and returns true unless it throws, and it refuses states 1 and 2 with
 * an IllegalArgumentException. If the behavior's p reference holds a live view, the change goes
 * through an f_2 task, which is posted to that view when it is attached and its parent awaits
 * layout, and run at once otherwise. Without a live view it calls r directly.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.view.ViewPredicate;

import io.flutter.plugin.platform.f_2;

import java.lang.ref.Reference;

import unnamed.RuntimeUtils;

public final class SideSheetStateChanger implements ViewPredicate {
    public final SideSheetBehavior behavior;
    public final int targetState;

    public SideSheetStateChanger(SideSheetBehavior behavior, int newState) {
        this.behavior = behavior;
        this.targetState = newState;
    }

    @Override
    public final boolean matches(View view) {
        if (this.targetState == 1 || this.targetState == 2) {
            final String state = this.targetState == 1 ? "DRAGGING" : "SETTLING";
            throw new IllegalArgumentException(RuntimeUtils.appendPair(new StringBuilder("STATE_"), state, " should not be set externally."));
        }
        SideSheetBehavior sideSheetBehavior = this.behavior;
        Reference reference = sideSheetBehavior.p;
        // Both a null reference and a cleared one fall through to calling r directly.
        if (reference != null && reference.get() != null) {
            View view2 = (View) sideSheetBehavior.p.get();
            final f_2 stateSetter = new f_2(sideSheetBehavior, this.targetState, 2);

            // Defer until the pending layout pass when the sheet is attached
            final ViewParent parent = view2.getParent();
            if (parent != null && parent.isLayoutRequested()) {
                if (view2.isAttachedToWindow()) {
                    // The caller gets true before the state is actually applied.
                    view2.post(stateSetter);
                    return true;
                }
            }

            // A detached view, or a parent with no pending layout, applies the state
            // synchronously.
            stateSetter.run();
        } else {
            sideSheetBehavior.r(this.targetState);
        }
        return true;
    }

}
