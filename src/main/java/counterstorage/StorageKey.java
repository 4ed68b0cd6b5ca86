package counterstorage;

import java.io.File;

/**
 * One counter set's place in the store: the file name under the store directory and the most
 * counters it may hold (new names beyond that are not added).
 */
public final class StorageKey {
  public final File storage;
  public final String name;
  public final int maxEntries;

  public StorageKey(File storage, String name, int maxEntries) {
    this.storage = storage;
    this.name = name;
    this.maxEntries = maxEntries;
  }

  public File file() {
    return new File(storage, name + ".counters");
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof StorageKey && ((StorageKey) other).file().equals(file());
  }

  @Override
  public int hashCode() {
    return file().hashCode();
  }
}
