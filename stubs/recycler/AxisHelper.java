// Stand-in for RecyclerView's OrientationHelper (androidx.recyclerview is not served here): a
// layout manager's item geometry along one axis, horizontal (0) or vertical (1), margins included.
package recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.f_2;

public final class AxisHelper {
    public final f_2 layoutManager;
    public final int orientation;

    private AxisHelper(f_2 layoutManager, int orientation) {
        this.layoutManager = layoutManager;
        this.orientation = orientation;
    }

    /** The helper of an axis; any orientation other than 0 or 1 throws. */
    public static AxisHelper create(f_2 layoutManager, int orientation) {
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        return new AxisHelper(layoutManager, orientation);
    }

    private static ViewGroup.MarginLayoutParams params(View view) {
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /** Where the view starts along the axis, its margin included. */
    public int getDecoratedStart(View view) {
        return orientation == 0 ? view.getLeft() - params(view).leftMargin : view.getTop() - params(view).topMargin;
    }

    /** Where the view ends along the axis, its margin included. */
    public int getDecoratedEnd(View view) {
        return orientation == 0 ? view.getRight() + params(view).rightMargin : view.getBottom() + params(view).bottomMargin;
    }

    /** The view's measured size along the axis, its margins included. */
    public int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams params = params(view);
        return orientation == 0
                ? layoutManager.A(view) + params.leftMargin + params.rightMargin
                : layoutManager.z(view) + params.topMargin + params.bottomMargin;
    }

    /** The end of the layout area along the axis: the view's width or height. */
    public int getLayoutEnd() {
        return orientation == 0 ? layoutManager.n : layoutManager.o;
    }

    /** The end of the layout area less the end padding. */
    public int getEndAfterPadding() {
        return orientation == 0 ? layoutManager.n - layoutManager.F() : layoutManager.o - layoutManager.D();
    }

    /** Moves every child by amount along the axis. */
    public void offsetChildren(int amount) {
        for (int i = 0; i < layoutManager.v(); i++) {
            View child = layoutManager.u(i);
            if (orientation == 0) {
                child.offsetLeftAndRight(amount);
            } else {
                child.offsetTopAndBottom(amount);
            }
        }
    }

    /** Moves the view along the axis so that it starts (margin included) at offset. */
    public void placeViewAt(View view, int offset) {
        int delta = offset - getDecoratedStart(view);
        if (orientation == 0) {
            view.offsetLeftAndRight(delta);
        } else {
            view.offsetTopAndBottom(delta);
        }
    }
}
