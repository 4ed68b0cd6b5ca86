/*
 * Holds a back reference to the CapabilityRegistry that created it.
 */
package capability.intents;

public final class IntentOwner {

    public final CapabilityRegistry owner;

    public IntentOwner(CapabilityRegistry owner) {
        this.owner = owner;
    }
}
