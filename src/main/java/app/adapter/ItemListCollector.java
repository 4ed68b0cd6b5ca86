package app.adapter;

import android.content.Context;

/**
 * Kind 0 (the transit loader's list of layout items) is in ItemListCollectorKinds (moved, same
 * lines, under the kind-switched rule: its loader, app.incident.ui.NavigationValueFunction, is not
 * in the build yet); this class is the identity kind.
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
                throw new AssertionError("ItemListCollector kind 0 waits in ItemListCollectorKinds");
            default:
                return backbindViewFunction;
        }
    }
}
