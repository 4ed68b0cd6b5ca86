package app.navigation.bridge2;

import app.core3.Endpoint;

/**
 * Turns a megabyte memory size into a byte count. Kind 0 divides by a flag-controlled ratio (waiting in
 * CacheSizeSupplierKinds), and any other kind divides by 8.
 */
public final class CacheSizeSupplier implements Endpoint {
    public final int kind;
    public final TypedAdapter owner;

    public CacheSizeSupplier(TypedAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 (the flag-controlled ratio) waits in CacheSizeSupplierKinds until its flag factory is in the build.
                throw new AssertionError("CacheSizeSupplier kind 0 waits in CacheSizeSupplierKinds");
            default:
                Integer memoryCacheSizeMb2 = (Integer) ((Endpoint) this.owner.target).get();
                if (memoryCacheSizeMb2 == null) {
                    return null;
                }
                // For example, 64 gives 64*1048576/8 = 8388608.
                int size2 = (int) (memoryCacheSizeMb2.intValue() * 1024.0f * 1024.0f / 8.0f);
                return size2 > 1 ? Integer.valueOf(size2) : null;
        }
    }
}
