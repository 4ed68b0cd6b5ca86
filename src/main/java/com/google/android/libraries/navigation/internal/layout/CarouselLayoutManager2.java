/*
 * Lays out item views in a row along one axis, storing the scroll position as an anchor item index
 * and that item's decorated start. d0 clamps the anchor and runs layoutChildren, which fills
 * forward from the anchor and backward before it, closes an empty end, recycles children outside
 * 0..layoutEnd and re-reads the anchor from the first child. scrollBy clamps the distance, shifts
 * all children through orientationHelper and lays out again. fill feeds each view to layoutView,
 * which returns where the next one goes.
 */
package com.google.android.libraries.navigation.internal.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a_2;
import androidx.recyclerview.widget.f_2;
import androidx.recyclerview.widget.h_2;

import bridge.ChildCallback;

import recycler.AxisHelper;
import recycler.ItemLayoutParams;
import recycler.RecyclerState;

public final class CarouselLayoutManager2 extends f_2 {

    /**
     * A value of 0 enables scrolling through d() and 1 enables it through e(); any other value
     * enables neither.
     */
    public int orientation = 0;

    public AxisHelper orientationHelper = AxisHelper.create(this, 0);

    /**
     * Anchor item index; layoutChildren starts filling from it and rewrites it at the end of every
     * pass.
     */
    public int firstPosition = 0;

    /**
     * Decorated start of the anchor item; scrollBy moves it by the applied distance and q0 resets
     * it to 0.
     */
    public int firstOffset = 0;

    public final void layoutChildren(h_2 recycler) {
        if (v() == 0) {
            fill(recycler, firstPosition, firstOffset, false);
            fill(recycler, firstPosition - 1, firstOffset, true);
            View firstView = u(0);
            View lastView = u(v() - 1);
            int gap = orientationHelper.getEndAfterPadding() - orientationHelper.getDecoratedEnd(lastView);
            if (gap > 0) {
                // Close the gap at the end by adding earlier items in front of the first one.
                int viewStart = orientationHelper.getDecoratedStart(firstView);
                int position = H(u(0)) - 1;
                int filled = 0;
                // Example: a gap of 120 with 50-unit items prepends three items, with filled going
                // 50, 100, 150; the loop also stops after position 0.
                while (position >= 0 && gap > filled) {
                    View view = recycler.d(position);
                    b(view, 0, false);
                    measureChild(view);
                    int size = orientationHelper.getDecoratedMeasurement(view);
                    viewStart -= size;
                    layoutView(view, viewStart, false);
                    filled += size;
                    position--;
                }
                // With filled 150 and gap 120 the shift is 120, which puts the last child's end on
                // the end-after-padding mark.
                orientationHelper.offsetChildren(Math.min(gap, filled));
            }
        } else {
            View firstView = u(0);
            View lastView = u(v() - 1);
            int viewStart = orientationHelper.getDecoratedStart(firstView);
            int viewEnd = orientationHelper.getDecoratedEnd(lastView);
            fill(recycler, H(lastView) + 1, viewEnd, false);
            fill(recycler, H(firstView) - 1, viewStart, true);
        }
        // Recycle the children that lie completely outside the visible area.
        int layoutEnd = orientationHelper.getLayoutEnd();
        // Runs downward so that taking out child i never shifts the indices still to be checked.
        for (int i = v() - 1; i >= 0; i--) {
            View view = u(i);
            int start = orientationHelper.getDecoratedStart(view);
            int end = orientationHelper.getDecoratedEnd(view);
            // With layoutEnd 1000, spans 1000..1200 and -50..0 count as outside, while -50..10
            // stays.
            if (start >= layoutEnd || end <= 0) {
                u(i);
                a.c(i);
                recycler.i(view);
            }
        }
        if (v() == 0) {
            firstPosition = 0;
            firstOffset = 0;
        } else {
            firstPosition = H(u(0));
            firstOffset = orientationHelper.getDecoratedStart(u(0));
        }
    }

    /**
     * Forward puts the view's start at offset and returns offset plus its size; reverse puts its
     * end at offset and returns its start. Offset 300 and size 100 give 400 forward or 200 in
     * reverse.
     */
    public final int layoutView(View view, int offset, boolean reverseDirection) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        int childVerticalMargins = layoutParams.topMargin + layoutParams.bottomMargin;
        int childHorizontalMargins = layoutParams.leftMargin + layoutParams.rightMargin;
        int childHeight = z(view) + childVerticalMargins;
        int childWidth = A(view) + childHorizontalMargins;
        int childLeft = 0;
        int childTop = 0;
        // Centers across the scroll axis: with extent 500, insets 10 and 10 and a child of 80, the
        // top is (500 - 20 - 80) / 2 + 10 = 210.
        if (orientation == 0) {
            int halfWidthCenterY = (o - G() - D() - childHeight) / 2;
            childTop += halfWidthCenterY + G();
        } else {
            int halfHeightCenterX = (n - E() - F() - childWidth) / 2;
            childLeft += halfHeightCenterX + E();
        }
        int viewSize = orientationHelper.getDecoratedMeasurement(view);
        N(view, childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        int nextOffset;
        if (reverseDirection) {
            nextOffset = offset - viewSize;
            orientationHelper.placeViewAt(view, nextOffset);
            return nextOffset;
        } else {
            nextOffset = offset;
            orientationHelper.placeViewAt(view, offset);
            return nextOffset + viewSize;
        }
    }

    public final void fill(h_2 recycler, int currentPos, int end, boolean reverseDirection) {
        int layoutEnd = orientationHelper.getLayoutEnd();
        // Forward stops once end reaches layoutEnd, reverse once it reaches 0; with layoutEnd 1000
        // and 300-unit items from 0, views land at 0, 300, 600 and 900, and the loop stops at
        // 1200.
        while (currentPos >= 0 && currentPos < B() && (!reverseDirection || end > 0) && (reverseDirection || end < layoutEnd)) {
            View view = recycler.d(currentPos);
            measureChild(view);
            if (reverseDirection) {
                b(view, 0, false);
            } else {
                b(view, -1, false);
            }
            end = layoutView(view, end, reverseDirection);
            currentPos = reverseDirection ? currentPos - 1 : currentPos + 1;
        }
    }

    /**
     * Returns the distance actually applied, which the clamping below may shrink, or 0 when v() is
     * 0.
     */
    public final int scrollBy(int delta, h_2 recycler) {
        if (v() == 0) {
            return 0;
        }
        int finalPos = firstOffset - delta;
        if (delta < 0) {
            if (firstPosition == 0 && finalPos >= 0) {
                // Example: firstOffset -30 and delta -50 on item 0 give delta -30, so the first
                // start lands on 0 instead of 20.
                delta = firstOffset - 0;
            }
        } else {
            View lastChild = u(v() - 1);
            // When H of the last child equals B() - 1: viewEnd 1100, layoutEnd 1000 and delta 300
            // shrink delta to 100, and an end already at or before 1000 makes it 0.
            if (H(lastChild) == B() - 1) {
                int viewEnd = orientationHelper.getDecoratedEnd(lastChild);
                int delta_ = viewEnd - delta;
                int layoutEnd = orientationHelper.getLayoutEnd();
                if (viewEnd <= layoutEnd) {
                    delta = 0;
                } else if (delta_ <= layoutEnd) {
                    delta = viewEnd - layoutEnd;
                }
            }
        }
        orientationHelper.offsetChildren(-delta);
        firstOffset -= delta;
        layoutChildren(recycler);
        return delta;
    }

    public final void measureChild(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        int horizontalMargins = layoutParams.leftMargin + layoutParams.rightMargin;
        int horizontalUsed = E() + horizontalMargins;
        int widthSpec = w(false, n, View.MeasureSpec.EXACTLY, F() + horizontalUsed, layoutParams.width);
        int verticalMargins = layoutParams.topMargin + layoutParams.bottomMargin;
        int verticalUsed = G() + verticalMargins;
        view.measure(widthSpec, w(false, o, View.MeasureSpec.EXACTLY, D() + verticalUsed, layoutParams.height));
    }

    @Override
    public final ItemLayoutParams r() {
        return new ItemLayoutParams(-2, -2);
    }

    @Override
    public final int p0(int dx, h_2 recycler, RecyclerState state) {
        return this.d() ? this.scrollBy(dx, recycler) : 0;
    }

    @Override
    public final int r0(int dy, h_2 recycler, RecyclerState state) {
        return this.e() ? this.scrollBy(dy, recycler) : 0;
    }

    @Override
    public final boolean d() {
        return this.orientation == 0;
    }

    @Override
    public final boolean e() {
        return this.orientation == 1;
    }

    @Override
    public final void q0(int position) {
        // A position outside 0..B() - 1 leaves the anchor as it is.
        if (position >= 0 && position < this.B()) {
            this.firstPosition = position;
            this.firstOffset = 0;
            this.o0();
        } else {
            this.B();
        }
    }

    @Override
    public final void d0(h_2 recycler, RecyclerState state) {
        int itemCount = this.B();
        // Example: with 5 items a firstPosition of 7 becomes 4; with 0 or 1 items it becomes 0.
        if (itemCount <= 1) {
            this.firstPosition = 0;
        } else if (this.firstPosition >= itemCount) {
            this.firstPosition = itemCount - 1;
        }
        if (this.B() == 0) {
            this.p(recycler);
        } else {
            this.p(recycler);
            this.layoutChildren(recycler);
        }
    }

    @Override
    public final void Q() {
        // Walks from the highest index down, skips null children, and runs childHelper.j only
        // where childHelper.b.m is true for the mapped index.
        for (int i = v() - 1; i >= 0; i--) {
            a_2 childHelper = this.a;
            int index = childHelper.f(i);
            ChildCallback callback = childHelper.a;
            View child = ((RecyclerView) callback.target).getChildAt(index);
            if (child != null) {
                if (childHelper.b.m(index)) {
                    childHelper.j(child);
                }

                callback.removeChildAt(index);
            }
        }
    }
}
