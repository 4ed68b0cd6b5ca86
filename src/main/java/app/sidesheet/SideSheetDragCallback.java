/*
 * Supplies the edge-dependent geometry for a side sheet driven by a SideSheetBehavior, with every
 * method switching on variant. Offsets come from the behavior's fields l, m, n and o. The hide,
 * slide and release methods reuse getExpandedOffset and getCollapsedOffset, so changing either
 * offset moves every derived threshold. No state is kept beyond the behavior reference and
 * variant.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends camera.AppContext {
    // 0 handles the left edge, any other value the right edge
    public final int variant;
    public final SideSheetBehavior sheetBehavior;

    public SideSheetDragCallback(SideSheetBehavior behavior, int variant) {
        super(0);
        this.variant = variant;
        this.sheetBehavior = behavior;
    }

    @Override
    public final int getExpandedOffset() {
        switch (this.variant) {
            case 0:
                SideSheetBehavior behavior = this.sheetBehavior;
                // Clamped at 0: n = 10 and o = 8 give 18, while a negative sum gives 0.
                return Math.max(0, behavior.n + behavior.o);
            default:
                behavior = this.sheetBehavior;
                // m minus l minus o, clamped at 0: m = 1080, l = 300 and o = 16 give 764.
                return Math.max(0, behavior.m - behavior.l - behavior.o);
        }
    }

    @Override
    public final int getCollapsedOffset() {
        switch (this.variant) {
            case 0:
                SideSheetBehavior behavior = this.sheetBehavior;
                // Not clamped: l = 300 and o = 16 give -316.
                return -behavior.l - behavior.o;
            default:
                return this.sheetBehavior.m;
        }
    }

    @Override
    public final int getOuterMargin() {
        switch (this.variant) {
            case 0:
                return this.sheetBehavior.o;
            default:
                return this.sheetBehavior.m;
        }
    }

    @Override
    public final int getStartOffset() {
        switch (this.variant) {
            case 0:
                return -this.sheetBehavior.l;
            default:
                // The right variant starts at the expanded offset, the left one at -l.
                return getExpandedOffset();
        }
    }

    @Override
    public final int getOffsetAfterView(View view) {
        switch (this.variant) {
            case 0:
                // The left variant measures o past the view's right edge, the right variant o
                // before its left edge.
                return view.getRight() + this.sheetBehavior.o;
            default:
                return view.getLeft() - this.sheetBehavior.o;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.variant) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getDirection() {
        switch (this.variant) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isFlingTowardEnd(float velocityX) {
        switch (this.variant) {
            case 0:
                // A plain sign test, so a velocity of exactly zero is false for both variants.
                return velocityX > 0.0F;
            default:
                return velocityX < 0.0F;
        }
    }

    @Override
    public final boolean shouldHideView(View view) {
        switch (this.variant) {
            case 0:
                // With expanded 18 and collapsed -316 the threshold is (18 + 316) / 2 = 167 in
                // integer division, so a right edge below 167 hides.
                return view.getRight() < (getExpandedOffset() - getCollapsedOffset()) / 2;
            default:
                // With expanded 764 and m = 1080 the threshold is (764 + 1080) / 2 = 922, so a
                // left edge beyond 922 hides.
                return view.getLeft() > (getExpandedOffset() + this.sheetBehavior.m) / 2;
        }
    }

    @Override
    public final boolean isFlingFast(float velocityX, float velocityY) {
        switch (this.variant) {
            case 0:
                // Both variants apply the same test: velocityX 600 with velocityY 700 is not fast,
                // because the horizontal speed must beat both the vertical speed and 500.
                return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;
            default:
                return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;
        }
    }

    @Override
    public final int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.variant) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float calculateSlideOffset(int i) {
        switch (this.variant) {
            case 0:
                float collapsedOffset = getCollapsedOffset();
                // Linear from 0 at the collapsed offset to 1 at the expanded one: with collapsed
                // -316 and expanded 18, i = -149 gives 167 / 334 = 0.5.
                return (i - collapsedOffset) / ((float) (getExpandedOffset() - collapsedOffset));
            default:
                float sheetWidth = (float) this.sheetBehavior.m;
                // Measured back from m: with m = 1080 and expanded 764, i = 922 gives 158 / 316 =
                // 0.5.
                return (sheetWidth - i)/(sheetWidth - getExpandedOffset());
        }
    }

    @Override
    public final boolean isReleaseBeyondThreshold(View view, float velocityX) {
        switch (this.variant) {
            case 0:
                // Projects the left edge by k times the velocity and compares its magnitude with
                // 0.5: left 100, k 0.1 and velocity -1000 project to 0, so the result is false.
                float left = view.getLeft() + (this.sheetBehavior.k * velocityX);
                SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
                sideSheetBehavior.getClass();
                if (Math.abs(left) > 0.5f) {
                    return true;
                }
                return false;
            default:
                // Same projection as the left variant, but it starts from the view's right edge.
                float right = view.getRight() + (this.sheetBehavior.k * velocityX);
                SideSheetBehavior sideSheetBehavior2 = this.sheetBehavior;
                sideSheetBehavior2.getClass();
                if (Math.abs(right) > 0.5F) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void updateMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (this.variant) {
            case 0:
                // Margins change only while i is at most m; the left variant copies i2, while the
                // right sets m - i, so i = 1000 with m = 1080 gives 80.
                if (i <= this.sheetBehavior.m) {
                    marginLayoutParams.leftMargin = i2;
                    return;
                }
                return;
            default:
                if (i <= this.sheetBehavior.m) {
                    marginLayoutParams.rightMargin = this.sheetBehavior.m - i;
                    return;
                }
                return;
        }
    }
}
