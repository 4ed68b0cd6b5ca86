package com.google.android.libraries.navigation.environment;

import com.google.android.libraries.geo.navcore.service.base.NavServiceProvider;
import com.google.android.libraries.navigation.UsedByReflection;

import java.util.concurrent.Executor;

import app.trace.SpanFactory;

import app.map3.DeviceInfo;

import config.suppliers.LazyHandleProvider;

import navigation.api.HeaderMessage;
import navigation.api.FrameScheduler;
import navigation.api.ArgumentHolder;
import navigation.api.NavEventDispatcher;

import app.speedometer.SpeedometerState;

import net.lanberio.NetworkMonitor;

import app.environment2.DataAccessor;
import app.environment2.PermissionChecker;

import app.config7.TileCache;

import location.LocationPipeline;

import app.navigation.providers.EventLogger;

import app.nav.services.NavServices;

import account.AccountState;

import sensors.SensorHub;

import auth.Credentials;

import app.core3.AnalyticsLogger;

import store.ConfigStore;

import prefs.PreferenceStore;

import routes.RouteRepository;

import images.ImageLoader;

import app.delegate2.ObjectDelegate;

/**
 * Services of the navigation environment that are accessed by its clients.
 */
public interface NavEnvironmentComponent extends NavServices {

  // Gets the AccountState provider.
  AccountState getAccountState();

  // Gets the sensor hub provider
  SensorHub getSensorHub2();

  // Gets the app credentials
  Credentials getCredentials();

  // Gets provider of analytics logger.
  AnalyticsLogger getAnalyticsLogger();

  /**
   * Returns the same type as getNetworkClient, so swapping the two compiles without error; callers
   * must tell them apart by method name.
   */
  LazyHandleProvider getConfigProvider2();

  // Gets the provider of the Frame scheduler
  FrameScheduler getFrameScheduler();

  /**
   * Reached by reflection, so the name and return type must not change.
   */
  @UsedByReflection
  MapRendererComponent.Builder getMapRendererComponentBuilder();

  Executor getExecutor();

  ConfigStore getConfigStore();

  HeaderMessage getEventBus2();

  EventLogger getClock2();

  // Gets the PreferenceStore
  PreferenceStore getPreferenceStore();

  // Gets the MetricsRecorder
  ArgumentHolder getMetricsRecorder();

  RouteRepository getRouteStore();

  String getApiMapId();

  ImageLoader getImageLoader();

  // Gets the location provider
  LocationPipeline getLocationProvider2();

  storage.Descriptors getStorage();

  PermissionChecker getPermissionChecker();

  // Gets the resource loader
  DataAccessor getResourceLoader();

  // Gets the tile cache
  TileCache getTileCache();

  // Gets the traffic service
  NetworkMonitor getTrafficService();

  // Gets the network client
  LazyHandleProvider getNetworkClient();

  // Gets the Nav Core Component
  SpeedometerState getNavCoreComponent();

  // Gets the NavServiceProvider
  NavServiceProvider getNavServiceProvider();

  // Get the device info
  DeviceInfo getDeviceInfo2();

  // Get the audio player
  SpanFactory getAudioPlayer();

  /**
   * The only setter on this interface; every other member is a getter.
   */
  void setRenderCallback(ObjectDelegate callback);

  // Gets the lifecycle hooks for environment.
  NavEventDispatcher getLifecycleHooks();
}
