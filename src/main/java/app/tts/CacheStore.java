package app.tts;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.future.ClockSource;
import app.time.TimeSpan;

import config.suppliers.ClientParametersBlockingReference;

/**
 * The network voice-audio cache on disk (TtsFileCache's store): one file per cache key in the
 * directory, the time each key was stored or last served (timestamps, ms), and the limits on
 * total bytes and number of files. Paths being read are pinned (acquire/release) so trimming
 * never deletes them. Callers synchronize on the store around a lookup.
 */
public final class CacheStore {
    public final ClockSource executor;
    public final TimeSpan clock;
    public final ClientParametersBlockingReference parameters;
    public final File directory;
    public final long maxBytes;
    public final int maxEntries;
    public final Map<String, Long> timestamps = new HashMap<>();
    private final Map<String, Integer> pinned = new HashMap<>();

    public CacheStore(ClockSource executor, TimeSpan clock, ClientParametersBlockingReference parameters,
            String directory, long maxBytes, int maxEntries) {
        this.executor = executor;
        this.clock = clock;
        this.parameters = parameters;
        this.directory = new File(directory);
        this.maxBytes = maxBytes;
        this.maxEntries = maxEntries;
    }

    /** The absolute path of the key's file, or null when the cache holds none. */
    public synchronized String getPath(String key) {
        File file = new File(directory, key);
        return file.isFile() ? file.getAbsolutePath() : null;
    }

    /** Pins the path while it is read. */
    public synchronized void acquire(String path) {
        pinned.merge(path, 1, Integer::sum);
    }

    public synchronized void release(String path) {
        pinned.computeIfPresent(path, (p, count) -> count > 1 ? count - 1 : null);
    }

    /**
     * Indexes the files already in the directory (their last-modified times) and trims the cache
     * to its limits; run once on the store's executor when the cache is created.
     */
    public synchronized void initialize() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                timestamps.put(file.getName(), file.lastModified());
            }
        }
        trim();
    }

    /** Deletes the least recently used unpinned files until both limits hold. */
    synchronized void trim() {
        List<File> files = new ArrayList<>();
        long total = 0;
        File[] listed = directory.listFiles();
        if (listed == null) {
            return;
        }
        for (File file : listed) {
            if (file.isFile()) {
                files.add(file);
                total += file.length();
            }
        }
        files.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        int count = files.size();
        for (File file : files) {
            if (count <= maxEntries && total <= maxBytes) {
                break;
            }
            if (pinned.containsKey(file.getAbsolutePath())) {
                continue;
            }
            long length = file.length();
            if (file.delete()) {
                timestamps.remove(file.getName());
                total -= length;
                count--;
            }
        }
    }
}
