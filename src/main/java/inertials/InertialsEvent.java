package inertials;

import app.feature.Feature;

import location.ResourceRef;

/**
 * An event of the native inertials monitor, posted on the bus by its holder: the position it
 * refers to (the location pipeline logs it to its event log by kind).
 */
public final class InertialsEvent implements Feature {
    public final ResourceRef reference;

    public InertialsEvent(ResourceRef reference) {
        this.reference = reference;
    }
}
