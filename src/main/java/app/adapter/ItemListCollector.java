package app.adapter;

import android.content.Context;

import app.core3.Preconditions;
import app.incident.ui.NavigationValueFunction;

/**
 * Kind 0 gathers the transit loader's layout items (the report prompt's kind entries) into a
 * ListAdapterBuilder; the other kinds are the identity.
 */
public class ItemListCollector implements ViewFactory {

    /**
     * Any non-zero kind returns the model unchanged and ignores the context.
     */
    public static final ItemListCollector IDENTITY = new ItemListCollector(1);
    public final int kind;

    public ItemListCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(ModelNode backbindViewFunction, Context viewState) {
        switch (kind) {
            case 0:
                ListAdapterBuilder builder = new ListAdapterBuilder();

                // The loader's result must be a non-null Iterable of LayoutItem; for-each over
                // null throws.
                for (LayoutItem node : (Iterable<LayoutItem>) NavigationValueFunction.TRANSIT_LOADER.invoke(backbindViewFunction)) {
                    // A null item throws and the partly filled builder is dropped.
                    Preconditions.checkNotNull("Null item provided", node);
                    builder.items.add(node);
                }
                return builder;
            default:
                return backbindViewFunction;
        }
    }
}
