package com.google.android.libraries.navigation.environment;

import logging.NativeLoader;

import android.app.Application;

import com.google.android.libraries.navigation.UsedByReflection;

import registry.EnvironmentRegistry;

import setup.EnvironmentBuilder;

/**
 * Entry point, called reflectively, that creates or returns the navigation environment.
 */
@UsedByReflection
public class NavApiEnvironmentManager {

  // Prevents instantiation of this class.
  private NavApiEnvironmentManager() {}

  /**
   * Gets or creates the {@link NavEnvironmentComponent} instance based off {@code application} and
   * returns the newly created or existing instance. If an environment has already been configured,
   * {@code application} is ignored and the first configuration is kept.
   *
   * @param application the application
   */
  @UsedByReflection
  public static NavEnvironmentComponent getOrCreate(Application application) {
    // Only this read holds the lock, so the builder below is created outside it.
    boolean configured;
    synchronized (EnvironmentRegistry.lock) {
      configured = EnvironmentRegistry.builder != null;
    }

    if (!configured) {
      EnvironmentBuilder builder = new EnvironmentBuilder(application);

      // Re-checked under the lock because another thread may have stored a builder since the first
      // read; the thread that loses that race keeps the existing builder.
      synchronized (EnvironmentRegistry.lock) {
        if (EnvironmentRegistry.builder == null) {
          EnvironmentRegistry.builder = builder;
        }
      }
    }
    // The cast requires the registry's component to implement NavEnvironmentComponent, or a
    // ClassCastException is thrown.
    return (NavEnvironmentComponent) EnvironmentRegistry.get();
  }

  public static boolean enabled = true;

  static {
    // Runs on class initialization, before any method of this class can be called.
    NativeLoader.load("com.google.android.libraries.navigation.environment.NavApiEnvironmentManager");
  }
}
