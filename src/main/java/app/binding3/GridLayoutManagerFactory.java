/*
 * Supplies a grid layout for a RecyclerView binding: the context is ignored, and each call builds
 * a new GridLayoutManager from its no-argument constructor.
 */
package app.binding3;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutManagerFactory extends LayoutManagerFactory {
    public GridLayoutManagerFactory(Object[] array) {
        super(array);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager();
    }
}
