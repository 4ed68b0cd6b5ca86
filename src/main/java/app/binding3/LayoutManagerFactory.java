/*
 * Base for array-backed values that build a new RecyclerView layout manager; PropertyBinder calls
 * createLayoutManager when the bound factory's hashCode changes.
 */
package app.binding3;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.resources.ArrayValue;

public abstract class LayoutManagerFactory extends ArrayValue {
    public LayoutManagerFactory(Object[] array) {
        super(array);
    }

    public abstract RecyclerView.LayoutManager createLayoutManager(Context context);
}
