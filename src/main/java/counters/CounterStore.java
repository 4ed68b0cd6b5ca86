/*
 * Keeps one counter set as a Properties file at the key's path. load rebuilds a name-to-count map,
 * and save writes the whole map to a side file, then renames it over the target. Both methods lock
 * the store instance, so a load on the same object never runs in the middle of a save.
 */
package counters;

import counterstorage.StorageKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/** Persists one counter set (name -> count) in the key's file; a missing or unreadable file reads as empty. */
public final class CounterStore {
  public final StorageKey key;

  public CounterStore(StorageKey key) {
    this.key = key;
  }

  public synchronized Map<String, Long> load() {
    Map<String, Long> counts = new LinkedHashMap<>();
    File file = key.file();
    if (!file.isFile()) {
      return counts;
    }
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      properties.load(in);
    } catch (IOException e) {
      return counts;
    }
    for (String name : properties.stringPropertyNames()) {
      try {
        counts.put(name, Long.parseLong(properties.getProperty(name)));
      } catch (NumberFormatException ignored) {
        // A damaged entry is dropped.
      }
    }
    return counts;
  }

  public synchronized void save(Map<String, Long> counts) throws IOException {
    File file = key.file();
    File parent = file.getParentFile();
    // The directory is created only when it is missing, and an exception is thrown only if it
    // still cannot be made, so an existing directory never raises an error here.
    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
      throw new IOException("Cannot create " + parent);
    }
    Properties properties = new Properties();
    for (Map.Entry<String, Long> entry : counts.entrySet()) {
      properties.setProperty(entry.getKey(), Long.toString(entry.getValue()));
    }
    // Storing into the ".tmp" sibling first means an exception while writing leaves the previous
    // counter file untouched.
    File temp = new File(file.getPath() + ".tmp");
    try (OutputStream out = new FileOutputStream(temp)) {
      properties.store(out, null);
    }
    // renameTo reports failure by returning false instead of throwing, so the failure is turned
    // into an IOException here.
    if (!temp.renameTo(file)) {
      throw new IOException("Cannot replace " + file);
    }
  }
}
