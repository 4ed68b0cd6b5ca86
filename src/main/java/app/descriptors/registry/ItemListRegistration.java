/*
 * Implements app.core.Descriptors with one class-wide ModeState made from a ResourceRef for this
 * class. Each instance also carries its own public, initially empty items list.
 */
package app.descriptors.registry;

import app.core.Descriptors;
import app.core.ModeState;

import app.common.ResourceRef;

import java.util.ArrayList;

public final class ItemListRegistration implements Descriptors {

    public static final ModeState DESCRIPTOR =
            new ModeState(ResourceRef.factory.forClass(ItemListRegistration.class));

    public final ArrayList items;

    public ItemListRegistration() {
        // Initial capacity 0, so the list reserves no element storage until the first add.
        this.items = new ArrayList(0);
    }

    @Override
    public final ModeState getDescriptor() {
        return DESCRIPTOR;
    }
}
