package app.imageloader;

import android.content.Context;
import app.context.ContextHolder;
import app.core3.TraceFunction;
import app.delegate.MultiTypeHolder;
import app.diskcache.DiskCache;
import app.diskcache.FileCache;
import app.future.FlagSet;
import app.logging.LogTag;
import app.mutable.HeaderMessage;
import app.phenotype2.ConfigHolder;
import app.phenotype2.ConfigLoader;
import app.phenotype2.ExtraData;
import app.phenotype2.ItemAdapter;
import app.util3.SharedHelpers;
import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The members of ServiceCache whose types are still missing (phenotype config loading, the image disk
 * cache); out of the build until their classes exist.
 */
public class ServiceCacheKinds extends ServiceCache {

    public ServiceCacheKinds(Object context) {
        super(context);
    }

    public ServiceCacheKinds() {
    }

    // loads the configuration for the pending flag set once, then keeps returning it
    public ItemAdapter getEngine(LogTag tag) {
        FlagSet flags = (FlagSet) this.instance;
        FlagSet unset = ItemAdapter.UNSET;

        // UNSET marks a finished load, and context then already holds the result.
        if (flags == unset) {
            return (ItemAdapter) this.context;
        }

        ExtraData extraData = ItemAdapter.extras;

        HeaderMessage flagFromConfigLoader = new HeaderMessage();
        flagFromConfigLoader.changed = false;

        ConcurrentHashMap cache = extraData.cache;
        Context context = tag.context;
        String flagString = (String) flags.key;

        // the key is computed lazily and stored on the flag set
        if (flagString == null) {
            flagString = (String) ((TraceFunction) flags.function).apply(context);
            flags.key = flagString;
        }
        // computeIfAbsent on the ConcurrentHashMap runs the loader at most once per key, even when
        // two threads get here together.
        ConfigHolder holder = (ConfigHolder) cache.computeIfAbsent(flagString, new ConfigLoader(tag, flags, flagFromConfigLoader));
        // The loader reports through this flag whether the extras need a refresh.
        if (flagFromConfigLoader.changed) {
            extraData.refresh(tag, flags);
        }

        // context is written before the volatile instance. A reader that sees UNSET at the top
        // then also sees the loaded config.
        this.context = holder.config;

        this.instance = unset;
        return (ItemAdapter) this.context;
    }

    public DiskCache getDiskCache() {
        if ((DiskCache) this.instance == null) {
            synchronized (this) {
                if ((DiskCache) this.instance == null) {
                    // this.context = MultiTypeHolder
                    Object contextHolder = ((MultiTypeHolder) this.context).target;
                    Context context = ((ContextHolder) contextHolder).context;

                    // constructs a cache location inside the applications cache directory
                    File cacheDir = context.getCacheDir();
                    File diskCacheLocation = null;
                    // getCacheDir can return null, in which case no location is built.
                    if (cacheDir != null) {
                        diskCacheLocation = new File(cacheDir, "image_manager_disk_cache");
                    }

                    // makes the disk cache if the directory exists or can be created
                    if (diskCacheLocation != null && (diskCacheLocation.isDirectory() || diskCacheLocation.mkdirs())) {
                        this.instance = new FileCache(diskCacheLocation);
                    } else {
                        this.instance = null;
                    }
                }

                // if no disk cache can be made, uses dummy cache
                if ((DiskCache) this.instance == null) {
                    this.instance = new SharedHelpers();
                }
            }
        }
        return (DiskCache) this.instance;
    }
}
