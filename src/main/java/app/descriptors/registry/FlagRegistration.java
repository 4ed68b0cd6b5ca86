/*
 * Implements app.core.Descriptors by returning one ModeState, built once from a ResourceRef for
 * FlagRegistration.class and shared by every instance.
 */
package app.descriptors.registry;

import app.core.Descriptors;
import app.core.ModeState;

import app.common.ResourceRef;

public final class FlagRegistration implements Descriptors {

    public static final ModeState DESCRIPTOR =
            new ModeState(ResourceRef.factory.forClass(FlagRegistration.class));

    @Override
    public final ModeState getDescriptor() {
        return DESCRIPTOR;
    }
}
