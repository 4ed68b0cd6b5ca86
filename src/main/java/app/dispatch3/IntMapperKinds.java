/*
 * Maps an object to an int according to a fixed kind. Kind 7 reads an IndexedItem's index, and
 * kind 4 reads field a of what EllipsizingListLayout.a returns for a View. The two shared
 * instances cover exactly those kinds.
 */
package app.dispatch3;

import android.view.View;

import com.google.android.apps.gmm.base.views.linear.EllipsizingListLayout;

import app.ordering.ViewComparators;
import app.items.IndexedItem;

import java.util.Comparator;
import java.util.function.ToIntFunction;

/**
 * IntMapper's caller-less kinds 4 and 7; out of the build until EllipsizingListLayout, ViewComparators and
 * IndexedItem exist.
 */
public final class IntMapperKinds implements ToIntFunction {
    public static final IntMapperKinds ELLIPSIZED_INDEX;
    public static final IntMapperKinds ITEM_INDEX;
    public final int kind;

    static {
        ELLIPSIZED_INDEX = new IntMapperKinds(4);
        ITEM_INDEX = new IntMapperKinds(7);
    }

    public IntMapperKinds(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(final Object o) {
        // The kind is not checked in the constructor, so an instance built with any kind other
        // than 4 or 7 fails only when applyAsInt is first called, with IllegalStateException.
        switch (this.kind) {
            case 7: {
                return ((IndexedItem)o).index;
            }
            case 4: {
                final View view = (View)o;
                final Comparator comparator = ViewComparators.DEFAULT;
                return EllipsizingListLayout.a(view).a;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
