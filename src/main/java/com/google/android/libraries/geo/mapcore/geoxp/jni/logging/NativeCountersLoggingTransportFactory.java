/*
 * Builds a new NativeCountersLoggingTransport on every create call. It pulls a ClearcutController
 * from the settings source, wraps it in a new MultiTypeHolder that becomes the transport's
 * handler, and takes the transport's executor from the keyed provider. Nothing is cached, so each
 * transport gets whatever the providers return at that moment.
 */
package com.google.android.libraries.geo.mapcore.geoxp.jni.logging;

import app.clearcut.ClearcutController;
import app.delegate.MultiTypeHolder;
import app.future.ClockSource;
import config.ConfigProvider;
import config.MigrationProvider;
import app.scheduling.KeyedProvider;
import app.settings.providers.SettingsProviderFactory;

/**
 * Factory for native counter logging transports.
 */
public final class NativeCountersLoggingTransportFactory implements MigrationProvider {

  private final SettingsProviderFactory sourceProvider;
  private final ConfigProvider executorProvider;

  public NativeCountersLoggingTransportFactory(
      SettingsProviderFactory sourceProvider, KeyedProvider executorProvider) {
    this.sourceProvider = sourceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final NativeCountersLoggingTransport create() {
    ClearcutController handler = (ClearcutController) sourceProvider.source.get();
    MultiTypeHolder holder = new MultiTypeHolder(29, handler);
    return new NativeCountersLoggingTransport(
        (MultiTypeHolder) holder,
        (ClockSource) ((KeyedProvider) executorProvider).get());
  }
}
