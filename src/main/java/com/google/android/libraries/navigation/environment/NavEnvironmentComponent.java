package com.google.android.libraries.navigation.environment;

import com.google.android.libraries.navigation.UsedByReflection;

import java.util.concurrent.Executor;

import app.trace.SpanFactory;


import config.suppliers.LazyHandleProvider;

import navigation.api.ArgumentHolder;
import navigation.api.NavEventDispatcher;

import app.speedometer.SpeedometerState;

import net.lanberio.NetworkMonitor;




import app.navigation.providers.EventLogger;

import app.nav.services.NavServices;



import auth.Credentials;






import app.delegate2.ObjectDelegate;

/**
 * Services of the navigation environment that are accessed by its clients.
 */
public interface NavEnvironmentComponent extends NavServices {

  // Gets the app credentials
  Credentials getCredentials();

  /**
   * Returns the same type as getNetworkClient, so swapping the two compiles without error; callers
   * must tell them apart by method name.
   */
  LazyHandleProvider getConfigProvider2();

  Executor getExecutor();

  EventLogger getClock2();

  // Gets the MetricsRecorder
  ArgumentHolder getMetricsRecorder();

  String getApiMapId();

  // Gets the traffic service
  NetworkMonitor getTrafficService();

  // Gets the network client
  LazyHandleProvider getNetworkClient();

  // Gets the Nav Core Component
  SpeedometerState getNavCoreComponent();

  // Get the audio player
  SpanFactory getAudioPlayer();

  /**
   * The only setter on this interface; every other member is a getter.
   */
  void setRenderCallback(ObjectDelegate callback);

  // Gets the lifecycle hooks for environment.
  NavEventDispatcher getLifecycleHooks();
}
