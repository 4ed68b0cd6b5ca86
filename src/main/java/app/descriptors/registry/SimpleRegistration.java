/*
 * Implements app.core.Condition2 with a single ModeState, created at class load from a ResourceRef
 * for this class and returned by getDescriptor from every instance.
 */
package app.descriptors.registry;

import app.core.Condition2;
import app.core.ModeState;

import app.common.ResourceRef;

public final class SimpleRegistration implements Condition2 {

    public static final ModeState DESCRIPTOR =
            new ModeState(ResourceRef.factory.forClass(SimpleRegistration.class));

    @Override
    public final ModeState getDescriptor() {
        return DESCRIPTOR;
    }
}
