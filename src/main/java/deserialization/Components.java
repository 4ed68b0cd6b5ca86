package deserialization;

import lazystorage.LockedStorage;

/** What deserialized declarations share: the storage their lazy parts are computed in. */
public final class Components {
  public final LockedStorage storageManager;

  public Components(LockedStorage storageManager) {
    this.storageManager = storageManager;
  }
}
