package counters;

import java.io.File;

/** Where counters are kept: store is the directory their files go in. */
public final class CounterConfig {
  public final File store;

  public CounterConfig(File store) {
    this.store = store;
  }
}
