package com.google.android.libraries.navigation.environment;

// NavEnvironmentComponent's accessors whose return types are not in the build and that no file of the tree
// calls: out of the build; their types are written when a reader lands, and the accessors then move back.

import com.google.android.libraries.geo.navcore.service.base.NavServiceProvider;
import app.map3.DeviceInfo;
import navigation.api.HeaderMessage;
import navigation.api.FrameScheduler;
import app.environment2.DataAccessor;
import app.environment2.PermissionChecker;
import app.config7.TileCache;
import location.LocationPipeline;
import account.AccountState;
import sensors.SensorHub;
import app.core3.AnalyticsLogger;
import store.ConfigStore;
import prefs.PreferenceStore;
import routes.RouteRepository;
import images.ImageLoader;
import com.google.android.libraries.navigation.UsedByReflection;

public interface NavEnvironmentComponentKinds extends NavEnvironmentComponent {
  // Gets the AccountState provider.
  AccountState getAccountState();

  // Gets the sensor hub provider
  SensorHub getSensorHub2();

  // Gets provider of analytics logger.
  AnalyticsLogger getAnalyticsLogger();

  // Gets the provider of the Frame scheduler
  FrameScheduler getFrameScheduler();

  /**
   * Reached by reflection, so the name and return type must not change.
   */
  @UsedByReflection
  MapRendererComponent.Builder getMapRendererComponentBuilder();

  ConfigStore getConfigStore();

  HeaderMessage getEventBus2();

  // Gets the PreferenceStore
  PreferenceStore getPreferenceStore();

  RouteRepository getRouteStore();

  ImageLoader getImageLoader();

  // Gets the location provider
  LocationPipeline getLocationProvider2();

  storage.Descriptors getStorage();

  PermissionChecker getPermissionChecker();

  // Gets the resource loader
  DataAccessor getResourceLoader();

  // Gets the tile cache
  TileCache getTileCache();

  // Gets the NavServiceProvider
  NavServiceProvider getNavServiceProvider();

  // Get the device info
  DeviceInfo getDeviceInfo2();
}
