/*
 * Holds the settings for building a network engine: a context, a storage path, an experimental
 * options string, a builder factory and a thread priority, all fixed at construction. equals and
 * hashCode compare these five fields. hashCode and toString also fold in a fixed set of feature
 * flags and cache sizes that are not fields, so every instance reports the same values for them.
 */
package cronet;

import android.content.Context;

import engine.CharSequenceSource;

public final class CronetConfig {
    public final Context context;
    public final String storagePath;
    public final String experimentalOptions;
    public final CharSequenceSource cronetEngineBuilderFactory;
    public final int threadPriority;

    public CronetConfig(Context context, String storagePath, String experimentalOptions, CharSequenceSource cronetEngineBuilderFactory, int threadPriority) {
        this.context = context;
        this.storagePath = storagePath;
        this.experimentalOptions = experimentalOptions;
        this.cronetEngineBuilderFactory = cronetEngineBuilderFactory;
        this.threadPriority = threadPriority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CronetConfig) {
            CronetConfig other = (CronetConfig) obj;
            CharSequenceSource otherFactory = other.cronetEngineBuilderFactory;
            String str4 = other.experimentalOptions;
            String str5 = other.storagePath;
            Context context3 = other.context;
            Context context4 = this.context;
            if (context4 == null ? context3 == null : context4.equals(context3)) {
                String str6 = this.storagePath;
                if (str6 == null ? str5 == null : str6.equals(str5)) {
                    String str7 = this.experimentalOptions;
                    if (str7 == null ? str4 == null : str7.equals(str4)) {
                        // The builder factory is dereferenced without a null check, so equals and
                        // hashCode need it to be non-null; context, storagePath and
                        // experimentalOptions accept null on either side.
                        if (this.cronetEngineBuilderFactory.equals(otherFactory) && this.threadPriority == other.threadPriority) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Context context2 = this.context;
        // A null reference contributes 0. Each step XORs in the next component and multiplies by
        // 1000003, so the order of the fields affects the result.
        int hashCode = context2 == null ? 0 : context2.hashCode();
        String str = this.storagePath;
        // 1231 and 1237 are the hash codes of the fixed boolean flags true and false
        int hashCode2 = (((((((hashCode ^ 1000003) * 1000003 ^ (str == null ? 0 : str.hashCode())) * 1000003 ^ 1231) * 1000003 ^ 1237)
                * 1000003 ^ 1231) * 1000003 ^ 1237) * 1000003 ^ 1231) * 1000003;
        // The constant 1048576 matches the diskCacheSizeBytes value printed by toString.
        String str2 = this.experimentalOptions;
        return (((str2 != null ? str2.hashCode() : 0) ^ (hashCode2 ^ 1048576) * 583896283) * 1000003 ^ this.cronetEngineBuilderFactory.hashCode()) * 1000003 ^ this.threadPriority;
    }

    @Override
    public final String toString() {
        Context context2 = this.context;
        String str = this.storagePath;
        String str2 = this.experimentalOptions;
        String valueOf = String.valueOf(context2);
        CharSequenceSource factory = this.cronetEngineBuilderFactory;
        String valueOf2 = String.valueOf(str);
        // These fixed values are turned into strings only to size the builder; the appended text
        // spells them out literally.
        String valueOf3 = String.valueOf(true);
        String valueOf4 = String.valueOf(false);
        String valueOf5 = String.valueOf(true);
        String valueOf6 = String.valueOf(false);
        String valueOf7 = String.valueOf(true);
        String valueOf8 = String.valueOf(1048576);
        String valueOf9 = String.valueOf(0);
        String valueOf10 = String.valueOf(str2);
        String valueOf11 = String.valueOf(factory);
        int i = this.threadPriority;
        String valueOf12 = String.valueOf(i);
        // Each literal count is the length of a text piece, for example 35 = 21 for
        // "CronetConfig{context=" plus 14 for ", storagePath=". The total is only an initial
        // capacity, and StringBuilder grows if it falls short.
        StringBuilder builder = new StringBuilder(valueOf.length() + 35 + valueOf2.length() + 13 + valueOf3.length() + 15
                + valueOf4.length() + 25 + valueOf5.length() + 18 + valueOf6.length() + 32 + valueOf7.length() + 21
                + valueOf8.length() + 33 + valueOf9.length() + 42 + valueOf10.length() + 29 + valueOf11.length() + 17
                + valueOf12.length() + 1);
        unnamed.RuntimeUtils.appendStrings(builder, "CronetConfig{context=", valueOf, ", storagePath=", str);
        // The flags appear in the same true, false, true, false, true order that hashCode mixes
        // in.
        unnamed.RuntimeUtils.appendStrings(builder,
                ", enableQuic=true, enableBrotli=false, enableCertificateCache=true, enableHttpCache=false, enableNetworkQualityEstimator=true, diskCacheSizeBytes=1048576, inMemoryFallbackCacheSizeBytes=0, libraryLoader=null, experimentalOptions=",
                str2, ", cronetEngineBuilderFactory=", valueOf11);
        return unnamed.RuntimeUtils.appendIntTail(builder, ", threadPriority=", i, "}");
    }
}
