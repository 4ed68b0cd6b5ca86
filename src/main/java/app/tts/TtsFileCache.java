/*
 * Which constructor ran decides what delegate holds. The one-argument form keeps the Application,
 * which hasFreeSpace uses; the four-argument form keeps a CacheStore, which getCachedFile uses.
 * Calling either method on the other kind of instance fails its cast with a ClassCastException.
 */
package app.tts;

import android.app.Application;
import android.os.StatFs;

import app.time.TimeSpan;

import app.future.ClockSource;

import config.suppliers.ClientParametersBlockingReference;


import java.io.File;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The network voice audio cache (a CacheStore over the "tts-cache" directory), and the local
 * engine's storage (the Application constructor: its files directory and whether it has room).
 * The fetch-reply sink kind moved out, same lines, to TtsFetchSink.
 */
public final class TtsFileCache {
    public static final byte[] copyBuffer = new byte[65536];
    public final Object delegate;

    /**
     * Hashes the mode, locale, code and the literal "NETWORK", adding the variant only when it is
     * non-empty. Returns the hash as decimal text, which may carry a minus sign.
     */
    public static String buildCacheKey(Request request) {
        int i = request.code;
        Locale country = request.locale;
        Mode mode = request.mode;
        String str = request.variant;
        return str.isEmpty() ? Integer.toString(Objects.hash(new Object[]{mode, country, Integer.valueOf(i), "NETWORK"})) : Integer.toString(Objects.hash(new Object[]{mode, country, Integer.valueOf(i), "NETWORK", str}));
    }

    public File getCachedFile(Request request) {
        CacheStore cacheStore = (CacheStore) this.delegate;
        String cacheKey = buildCacheKey(request);
        boolean containsKey = false;
        // The lookup, expiry check and timestamp refresh run under the store's lock, and the
        // finally block releases the acquired path even if a file check throws.
        synchronized (cacheStore) {
            String path = cacheStore.getPath(cacheKey);
            if (path != null) {
                try {
                    cacheStore.acquire(path);
                    File file = new File(path);
                    if (file.exists() && file.length() != 0) {
                        // A key with no recorded timestamp is always served. With cacheExpiryDays
                        // set to 7, the cutoff is the current time minus 604800000 ms.
                        Long l = cacheStore.timestamps.get(cacheKey);
                        // Entries older than the configured number of days are not served.
                        if (l == null || l >= cacheStore.clock.now().toEpochMilli() - TimeUnit.DAYS.toMillis(cacheStore.parameters.ttsParameters().cacheExpiryDays)) {
                            // A hit stamps the file's modification time with the current clock
                            // reading.
                            file.setLastModified(cacheStore.clock.now().toEpochMilli());
                            containsKey = true;
                        }
                    }
                } finally {
                    cacheStore.release(path);
                }
            }
        }
        if (containsKey) {
            // The path is read again outside the lock, so an entry dropped in between yields null.
            String cachedPath = cacheStore.getPath(cacheKey);
            if (cachedPath != null) {
                return new File(cachedPath);
            }
        }
        return null;
    }

    public TtsFileCache(Application application) {
        this.delegate = application;
    }

    public boolean hasFreeSpace() {
        try {
            StatFs statFs = new StatFs(((Application) this.delegate).getFilesDir().getAbsolutePath());
            long blockSize = statFs.getBlockSize();
            long availableBlocks = statFs.getAvailableBlocks();
            // Needs strictly more than 524288 bytes free; for example, 100 blocks of 4096 bytes
            // give 409600, so the result is false.
            if (availableBlocks * blockSize > 524288) {
                return true;
            }
            return false;
        } catch (IllegalArgumentException unused) {
            return false;
        }
    }

    public TtsFileCache(Application application, ClockSource clockSource, TimeSpan timeSpan, ClientParametersBlockingReference clientParametersBlockingReference) {
        File dir = application.getDir("tts-cache", 0);
        String str = dir.getAbsolutePath();
        // Non-positive configured limits fall back to 52428800 bytes and 1000 entries.
        long j = clientParametersBlockingReference.ttsParameters().cacheMaxBytes > 0 ? clientParametersBlockingReference.ttsParameters().cacheMaxBytes : 52428800L;
        int i = clientParametersBlockingReference.ttsParameters().cacheMaxEntries > 0 ? clientParametersBlockingReference.ttsParameters().cacheMaxEntries : 1000;
        CacheStore cacheStore = new CacheStore(clockSource, timeSpan, clientParametersBlockingReference, str, j, i);
        // The kind-1 DetailsMessage is only queued on clockSource; the constructor does not wait
        // for it.
        clockSource.execute(new DetailsMessage(1, cacheStore));
        this.delegate = cacheStore;
    }

}
