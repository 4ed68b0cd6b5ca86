/*
 * Declares the map renderer component, a ServiceProvider, and the Builder that collects its
 * startup settings before build creates it; every member is marked @UsedByReflection.
 */
package com.google.android.libraries.navigation.environment;

import com.google.android.libraries.navigation.UsedByReflection;

import app.map3.ServiceProvider;
import app.map3.ThemedResources;

import gestures.GestureCallbacks;

import app.ads.AdsBadgeLifecycle;

@UsedByReflection
public interface MapRendererComponent extends ServiceProvider {

    @UsedByReflection
    public interface Builder {

      @UsedByReflection
      MapRendererComponent build();

      @UsedByReflection
      Builder gestureViewEventGenerator(GestureCallbacks callback);

      @UsedByReflection
      Builder apiMapId(String apiMapId);

      /**
       * Takes a boxed Integer, unlike the two boolean setters, so null is an accepted value here.
       */
      @UsedByReflection
      Builder backgroundColor(Integer color);

      @UsedByReflection
      Builder isDarkModeEnabledOnStartup(boolean isDarkModeEnabledOnStartup);

      @UsedByReflection
      Builder isHardwareAccelerated(boolean isHardwareAccelerated);

      @UsedByReflection
      Builder contextManager(ThemedResources callback);

      @UsedByReflection
      Builder mapStartupEventListener(AdsBadgeLifecycle mapStartupEventListener);
    }
  }
