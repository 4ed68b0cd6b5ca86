/*
 * Implements app.core.LocationPipeline; getDescriptor returns the one ModeState made at class load
 * from a ResourceRef for ToggleRegistration.class, the same object for every instance.
 */
package app.descriptors.registry;

import app.core.LocationPipeline;
import app.core.ModeState;

import app.common.ResourceRef;

public final class ToggleRegistration implements LocationPipeline {

    public static final ModeState DESCRIPTOR =
            new ModeState(ResourceRef.factory.forClass(ToggleRegistration.class));

    @Override
    public final ModeState getDescriptor() {
        return DESCRIPTOR;
    }
}
