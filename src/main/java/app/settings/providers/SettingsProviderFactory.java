package app.settings.providers;

import app.environment2.ApplicationProvider;

import app.routing.BackgroundTask;
import app.routing.TileRequestParams;

import app.users.UserDirectory;

import com.google.android.apps.gmm.offline.routing.OfflineReroutingControllerImpl;

import config.ConfigProvider;
import config.MigrationProvider;

import tracking.NoOpTracker;

import app.delegate2.ObjectDelegate;
import app.locale.LocaleStateHolder;
import app.notifications.NotificationIdFallback;
import app.notify.NotificationChannelsManager;
import app.notify.PersistentNotificationProvider;
import config.suppliers.LazyHandleProvider;

/** Supplies one of several bindings, chosen by {@code index}. */
public final class SettingsProviderFactory implements MigrationProvider {

  /**
   * Selects the branch in get(): kinds 5, 14, 21-24 and 26 here; the other kinds are in
   * SettingsProviderFactoryKinds.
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
      case 5:
        {
          LazyHandleProvider handleProvider = (LazyHandleProvider) source.get();
          return Boolean.FALSE;
        }
      case 14:
        return new ObjectDelegate(((ApplicationProvider) source).get());
      case 21:
        return new PersistentNotificationProvider(((ApplicationProvider) source).get());
      case 22:
        return new NotificationChannelsManager(((ApplicationProvider) source).get(), new NotificationIdFallback());
      case 23:
        return new LocaleStateHolder(((ApplicationProvider) source).get());
      // source.get() is still called, but the result is a new NoOpTracker whatever it returns.
      case 24:
        {
          ((ApplicationProvider) source).get();
          return new NoOpTracker();
        }
      case 26:
        {
          TileRequestParams params = (TileRequestParams) source.get();
          // Join: TileRequestParams holds the user directory as tileSource and the clock source as tileConfig.
          UserDirectory directory = params.tileSource;
          OfflineReroutingControllerImpl impl = new OfflineReroutingControllerImpl(directory);
          params.tileConfig.execute(new BackgroundTask(0, impl));
          return impl;
        }
      default:
        throw new AssertionError(index);
    }
  }
}
