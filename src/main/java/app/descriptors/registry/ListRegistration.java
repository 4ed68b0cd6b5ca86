/*
 * Implements app.core.ItemAdapter, reporting the same static ModeState from every instance, built
 * from a ResourceRef for ListRegistration.class. Each instance owns a separate public items list
 * that starts empty.
 */
package app.descriptors.registry;

import app.core.ItemAdapter;
import app.core.ModeState;

import app.common.ResourceRef;

import java.util.ArrayList;

public final class ListRegistration implements ItemAdapter {

    public static final ModeState DESCRIPTOR =
            new ModeState(ResourceRef.factory.forClass(ListRegistration.class));

    public final ArrayList items;

    public ListRegistration() {
        // Uses ArrayList's default capacity, unlike ItemListRegistration, which starts at zero.
        this.items = new ArrayList();
    }

    @Override
    public final ModeState getDescriptor() {
        return DESCRIPTOR;
    }
}
