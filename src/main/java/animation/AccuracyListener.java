package animation;

import registry.RegistryOwner;

/** A subscriber to the compass accuracy: each change is published on its owner's bus. */
public final class AccuracyListener {
    public final Owner owner;

    public AccuracyListener(Owner owner) {
        this.owner = owner;
    }

    /** The component that listens, with the bus it takes accuracy updates on. */
    public static final class Owner {
        public final RegistryOwner registry;

        public Owner(RegistryOwner registry) {
            this.registry = registry;
        }
    }
}
