package app.navigation.bridge2;

import app.core3.Endpoint;

import app.phenotype2.DoubleFlag;
import app.phenotype2.Flag;

import flags.CameraFlagsProvider;
import flags.CameraFlagsType;
import flags.CameraFlagValues;

import flagsource.FlagSource;

import flagstore.FlagFactory;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * CacheSizeSupplier's kind 0. It turns a megabyte memory size into a byte count divided by a
 * flag-controlled ratio. Out of the build: its flag factory (flagstore.FlagFactory with
 * flagsource.FlagSource, and app.phenotype2.Flag) is not in the tree. The slot pattern is
 * config.FlagFactory (CameraFlagValues.cameraValues), but that class keeps BooleanFlag[] slots and copies
 * its parent's packageName/cache, where these lines read an AtomicReferenceArray `first` and the parent
 * `second`. The lines go back into CacheSizeSupplier when they compile.
 */
public final class CacheSizeSupplierKinds implements Endpoint {
    public final int kind;
    public final TypedAdapter owner;

    public CacheSizeSupplierKinds(TypedAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Integer memoryCacheSizeMb = (Integer) ((Endpoint) this.owner.target).get();
                if (memoryCacheSizeMb == null) {
                    return null;
                }
                float fIntValue = memoryCacheSizeMb.intValue();
                ((CameraFlagValues) (CameraFlagsType) CameraFlagsProvider.INSTANCE.holder.value).getClass();
                FlagFactory factory = CameraFlagValues.FLAG_FACTORY;
                AtomicReferenceArray flags = (AtomicReferenceArray) factory.first;
                Flag ratioFlag = (Flag) flags.get(0);
                publish: {
                    // Lazily creates the ratio flag; another thread may publish it first.
                    if (ratioFlag == null) {
                        FlagFactory parent = (FlagFactory) factory.second;
                        FlagSource flagSource = (FlagSource) parent.second;
                        ratioFlag = new DoubleFlag((String) parent.first, "CacheSettings__api_image_tile_cache_size_ratio", flagSource, 2.0);
                        // Retries only while the slot is still empty. If another thread set it
                        // first, its flag is used instead.
                        do {
                            if (flags.compareAndSet(0, null, ratioFlag)) {
                                break publish;
                            }
                        } while (flags.get(0) == null);
                        ratioFlag = (Flag) flags.get(0);
                    }
                }
                // For example, 64 with the default ratio 2.0 gives 64*1048576/2 = 33554432. The
                // int cast clamps results above Integer.MAX_VALUE.
                int size = (int) (fIntValue * 1024.0f * 1024.0f / (Double) ratioFlag.get());
                // Results of 1 or less, including zero or negative input, give null.
                return size > 1 ? Integer.valueOf(size) : null;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
