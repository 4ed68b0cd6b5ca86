/*
 * Builds or fetches a value chosen by the index given at construction. Its input comes from a
 * single ConfigProvider, which each branch casts to the type it expects. Branches 0, 1 and 3 read
 * a session message, and the registry-backed ones fall back to the default instance when the mode
 * differs. Branches 9 and 15 wrap the source lazily, 14 and 21 to 24 use the application it
 * supplies, and 27 and 28 read AppState. The caller must pair each index with a source of the
 * matching type, since a mismatch only fails with ClassCastException when get() runs.
 */
package app.settings.providers;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.OptionsMessage;
import app.environment2.ApplicationProvider;
import app.overlay3.SequenceCounter;
import app.params.SessionProvider;
import app.proto3.IndoorConfig;
import app.render.RenderTaskQueue;

import app.routing.BackgroundTask;
import app.routing.TileRequestParams;

import app.users.UserDirectory;

import com.google.android.apps.gmm.offline.routing.OfflineReroutingControllerImpl;

import common.Heading;
import config.ConfigProvider;
import config.MigrationProvider;

import tracking.NoOpTracker;

import app.clearcut.ClearcutController;
import app.delegate.MultiTypeHolder;
import app.delegate2.ObjectDelegate;
import app.state2.AppState;
import inject.LazyProviders;
import app.locale.LocaleStateHolder;
import app.notifications.NotificationIdFallback;
import app.notify.NotificationChannelsManager;
import app.notify.PersistentNotificationProvider;
import config.suppliers.LazyHandleProvider;
import proto.EssentialOnlyModeSettings;

/** Supplies one of several bindings, chosen by {@code index}. */
public final class SettingsProviderFactory implements MigrationProvider {

  /**
   * Selects the branch in get(): kinds 0, 1, 3, 5, 9, 10, 14, 15, 21-24 and 26-28 here; the other kinds are in
   * SettingsProviderFactoryKinds.
   */
  public final int index;
  /**
   * Held as the base ConfigProvider type; the concrete type it must be depends on index. For
   * example, it must be a SessionProvider for 0, 1 and 3, and an ApplicationProvider for 14 and 21
   * to 24.
   */
  public final ConfigProvider source;

  public SettingsProviderFactory(
      ConfigProvider conditionMatcherProvider,
      int index) {
    this.index = index;
    this.source = conditionMatcherProvider;
  }

  @Override
  public final Object get() {
    // This class caches nothing, so every get() call queries the source again.
    switch (index) {
      case 0:
        {
          OptionsMessage options = ((SessionProvider) source).get().getNavigationSdk();
          Heading.checkNotNull(options);
          return options;
        }
      case 1:
        {
          FeatureRegistry registry = ((SessionProvider) source).get().getField(ComponentType.PLATFORM);
          IndoorConfig config;
          // For example, a PLATFORM entry in mode 189 returns its IndoorConfig payload, while any
          // other mode returns IndoorConfig.defaultInstance.
          if (registry.mode == 189) {
            config = (IndoorConfig) registry.payload;
          } else {
            config = IndoorConfig.defaultInstance;
          }
          Heading.checkNotNull(config);
          return config;
        }
      case 3:
        {
          FeatureRegistry registry =
              ((SessionProvider) source).get().getField(ComponentType.ESSENTIAL_ONLY_MODE_NON_MENDEL);
          EssentialOnlyModeSettings settings;
          if (registry.mode == 284) {
            settings = (EssentialOnlyModeSettings) registry.payload;
          } else {
            settings = EssentialOnlyModeSettings.DEFAULT_INSTANCE;
          }
          Heading.checkNotNull(settings);
          return settings;
        }
      case 5:
        {
          // The source is still resolved and cast before the constant Boolean.FALSE is returned,
          // so a source of the wrong type throws here.
          LazyHandleProvider handleProvider = (LazyHandleProvider) source.get();
          return Boolean.FALSE;
        }
      case 9:
        // Hands the source over through LazyProviders.lazy instead of calling get() here; branch
        // 15 does the same.
        return new RenderTaskQueue(LazyProviders.lazy(source));
      case 10:
        return new MultiTypeHolder(29, ((ClearcutController) source.get()));
      case 14:
        return new ObjectDelegate(((ApplicationProvider) source).get());
      case 15:
        return new SequenceCounter(LazyProviders.lazy(source));
      case 21:
        return new PersistentNotificationProvider(((ApplicationProvider) source).get());
      case 22:
        return new NotificationChannelsManager(((ApplicationProvider) source).get(), new NotificationIdFallback());
      case 23:
        return new LocaleStateHolder(((ApplicationProvider) source).get());
      case 24:
        {
          ((ApplicationProvider) source).get();
          return new NoOpTracker();
        }
      case 26:
        {
          // Creates the controller, then queues BackgroundTask(0, impl) on the params' executor
          // before returning it. The caller may therefore receive the controller while that task
          // is still pending or running.
          TileRequestParams params = (TileRequestParams) source.get();
          UserDirectory directory = params.userDirectory;
          OfflineReroutingControllerImpl impl = new OfflineReroutingControllerImpl(directory);
          params.executor.execute(new BackgroundTask(0, impl));
          return impl;
        }
      case 27:
        // Kinds 27 and 28 return the same navigationState field of the supplied AppState.
        return ((AppState) source.get()).navigationState;
      case 28:
        return ((AppState) source.get()).navigationState;
      // Kinds 2, 4, 6 to 8, 11 to 13, 16 to 20, 25 and the default are SettingsProviderFactoryKinds'.
      default:
        // The AssertionError carries the index; for example, index 2 ends here.
        throw new AssertionError(index);
    }
  }
}
