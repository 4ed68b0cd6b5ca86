package app.adapter;

import android.content.Context;

import app.core3.Preconditions;
import app.incident.ui.NavigationValueFunction;

/**
 * Kind 0 of ItemListCollector (the transit loader's layout items, gathered into a
 * ListAdapterBuilder), moved here with the same lines under the kind-switched rule: its loader
 * (app.incident.ui.NavigationValueFunction.TRANSIT_LOADER, kind 1) waits in NavigationValueFunctionKinds,
 * so this class stays out until it is in. Its one creator, app.incident.ui.ReportIncidentPrompt (out),
 * names the hub: new ItemListCollector(0).
 */
public class ItemListCollectorKinds extends ItemListCollector {

    public ItemListCollectorKinds(int kind) {
        super(kind);
    }

    @Override
    public final Object create(ModelNode backbindViewFunction, Context viewState) {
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
                return super.create(backbindViewFunction, viewState);
        }
    }
}
