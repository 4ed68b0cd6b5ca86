/*
 * Sets up flag access for the nav_android_sdk configuration package and caches a server token for
 * it. The static block builds one ServiceCache holding a FlagSet over three log sources. Both the
 * flag factory and the token flag share that cache, and the token flag defaults to an empty
 * string.
 */
package app.phenotype;

import android.content.Context;

import app.future.FlagSet;
import app.imageloader.ServiceCache;
import app.phenotype2.PhenotypeFlag;
import app.tiles.ConverterFunction;

import collect.CollectionUtils2;
import collect.Defaults;

import flags.FlagFactory;

import tokens.TokenProvider;

public abstract class PhenotypeConfig {
    public static final FlagFactory phenotypeOptions;
    public static final PhenotypeFlag flagStore;
    public static volatile String cachedToken;

    public static String getToken(final Context context) {
        String s;
        // Double-checked locking on the volatile field takes the lock only while no token is
        // cached. A null result from TokenProvider leaves the cache empty, so the next call tries
        // again.
        if ((s = PhenotypeConfig.cachedToken) == null) {
            synchronized (PhenotypeConfig.class) {
                s = PhenotypeConfig.cachedToken;
                if (s == null) {
                    PhenotypeConfig.cachedToken = (s = TokenProvider.getToken(context, "nav_android_sdk"));
                }
            }
        }
        return s;
    }

    static {
        final ConverterFunction converter = ConverterFunction.ENGINE_TO_FLAG;
        final Object[] defaultValues = Defaults.defaultValues;
        final CollectionUtils2 logSources = CollectionUtils2.copyOf(CollectionUtils2.of("MAPS_API", "GMM_REALTIME_COUNTERS", "NAVIGATION_SDK_COUNTERS"));
        final FlagSet flagSet = new FlagSet(converter, logSources);
        final ServiceCache serviceCache = new ServiceCache();
        serviceCache.instance = flagSet;
        phenotypeOptions = new FlagFactory(3, "nav_android_sdk", serviceCache);
        flagStore = new PhenotypeFlag("nav_android_sdk", "__phenotype_server_token", serviceCache, "");
        PhenotypeConfig.cachedToken = null;
    }
}
