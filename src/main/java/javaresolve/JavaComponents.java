package javaresolve;

import lazystorage.LockedStorage;

/** What resolving Java declarations shares: the storage their lazy parts are computed in. */
public final class JavaComponents {
  public final LockedStorage storageManager;

  public JavaComponents(LockedStorage storageManager) {
    this.storageManager = storageManager;
  }
}
