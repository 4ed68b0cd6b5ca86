/*
 * Collects map renderer settings through chained setters, each returning this, and build hands the
 * collected values, together with the environment graph, to a new GuiderDecisionBuilder that is
 * returned as the MapRendererComponent.
 */
package com.google.android.libraries.navigation.environment;

import checks.Heading;

import gestures.GestureCallbacks;

import app.ads.AdsBadgeLifecycle;

import app.environment2.GuiderDecisionBuilder;

import app.map3.ThemedResources;

import java.util.Objects;

public final class MapRendererComponentBuilder implements MapRendererComponent.Builder {

  public final EnvironmentGraph environment;

  public GestureCallbacks gestureViewEventGenerator;
  public String apiMapId;
  public Integer backgroundColor;
  /**
   * Boxed, so each stays null until its setter is called, whereas a primitive field would read
   * false.
   */
  public Boolean darkModeEnabledOnStartup;
  public Boolean hardwareAccelerated;
  public ThemedResources contextManager;
  public AdsBadgeLifecycle mapStartupEventListener;

  public MapRendererComponentBuilder(EnvironmentGraph component) {
    this.environment = component;
  }

  /**
   * Each call creates a new component from the current field values, so the builder can be changed
   * between builds. Every field except backgroundColor is passed to Heading.require before
   * construction; backgroundColor may go through as null.
   */
  @Override
  public MapRendererComponent build() {
    Heading.require(GestureCallbacks.class, gestureViewEventGenerator);
    Heading.require(String.class, apiMapId);
    Heading.require(Boolean.class, darkModeEnabledOnStartup);
    Heading.require(Boolean.class, hardwareAccelerated);
    Heading.require(ThemedResources.class, contextManager);
    Heading.require(AdsBadgeLifecycle.class, mapStartupEventListener);
    return new GuiderDecisionBuilder(
        environment,
        gestureViewEventGenerator,
        apiMapId,
        backgroundColor,
        darkModeEnabledOnStartup,
        hardwareAccelerated,
        contextManager,
        mapStartupEventListener);
  }

  @Override
  public MapRendererComponent.Builder contextManager(ThemedResources contextManager) {
    // Object-valued setters reject null at once with a NullPointerException from
    // Objects.requireNonNull, so a bad argument fails at the call rather than at build; calling a
    // setter again overwrites the earlier value.
    this.contextManager = Objects.requireNonNull(contextManager);
    return this;
  }

  @Override
  public MapRendererComponent.Builder gestureViewEventGenerator(GestureCallbacks callback) {
    this.gestureViewEventGenerator = Objects.requireNonNull(callback);
    return this;
  }

  @Override
  public MapRendererComponent.Builder isDarkModeEnabledOnStartup(
      boolean isDarkModeEnabledOnStartup) {
    this.darkModeEnabledOnStartup = isDarkModeEnabledOnStartup;
    return this;
  }

  @Override
  public MapRendererComponent.Builder isHardwareAccelerated(boolean isHardwareAccelerated) {
    this.hardwareAccelerated = isHardwareAccelerated;
    return this;
  }

  @Override
  public MapRendererComponent.Builder apiMapId(String apiMapId) {
    this.apiMapId = Objects.requireNonNull(apiMapId);
    return this;
  }

  @Override
  public MapRendererComponent.Builder backgroundColor(Integer backgroundColor) {
    // Unlike the other object setters this one does not check for null, matching build, which does
    // not check backgroundColor either.
    this.backgroundColor = backgroundColor;
    return this;
  }

  @Override
  public MapRendererComponent.Builder mapStartupEventListener(
      AdsBadgeLifecycle mapStartupEventListener) {
    this.mapStartupEventListener = Objects.requireNonNull(mapStartupEventListener);
    return this;
  }
}
