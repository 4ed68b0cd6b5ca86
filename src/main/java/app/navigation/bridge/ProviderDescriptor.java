package app.navigation.bridge;

import java.util.ArrayList;

/**
 * A route provider's descriptor: its entries, and whether it is frozen (no more changes).
 */
public final class ProviderDescriptor {
    public ArrayList entries;
    public boolean frozen;
}
