/*
 * Supplies a linear layout for a RecyclerView binding: the context is ignored, and each call
 * builds a new LinearLayoutManager from the constant 0.
 */
package app.binding3;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerFactory extends LayoutManagerFactory {
    public LinearLayoutManagerFactory(Object[] array) {
        super(array);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager(final Context context) {
        return new LinearLayoutManager(0);
    }
}
