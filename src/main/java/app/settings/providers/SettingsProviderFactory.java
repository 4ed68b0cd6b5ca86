package app.settings.providers;

import app.environment2.ApplicationProvider;

import config.ConfigProvider;
import config.MigrationProvider;

import tracking.NoOpTracker;

/** Supplies one of several bindings, chosen by {@code index}. */
public final class SettingsProviderFactory implements MigrationProvider {

  /**
   * Selects the branch in get(): kind 24 here; the other kinds are in SettingsProviderFactoryKinds.
   */
  public final int index;
  /**
   * Each branch either casts this object or casts its get() result to the type it needs. A source
   * that does not match the index throws ClassCastException.
   */
  public final ConfigProvider source;

  public SettingsProviderFactory(
      ConfigProvider conditionMatcherProvider,
      int index) {
    this.index = index;
    this.source = conditionMatcherProvider;
  }

  /**
   * Branches that use new build a fresh object on every call; this factory caches nothing.
   */
  @Override
  public final Object get() {
    switch (index) {
      // source.get() is still called, but the result is a new NoOpTracker whatever it returns.
      case 24:
        {
          ((ApplicationProvider) source).get();
          return new NoOpTracker();
        }
      default:
        throw new AssertionError(index);
    }
  }
}
