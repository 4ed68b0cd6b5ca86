/*
 * Assembles a ModeState on demand from four injected providers. Each get call pulls the
 * Application, GmmSettings, a ComponentFactory, a ViewCache and a KeyedProvider value, then wires
 * them together, so nothing is held between calls beyond the providers themselves.
 */
package app.maps3;

import android.app.Application;

import app.environment2.ConfigFactory;
import config.ConfigProvider;
import config.MigrationProvider;
import app.navigation2.ComponentFactory;
import reporting.ServiceLocator;
import app.runtime.MultiplexProvider;
import app.scheduling.KeyedProvider;
import app.settings.GmmSettings;
import app.terms.TermsPreferences;
import app.viewcache.ViewCache;

public final class ViewStateFactory implements MigrationProvider {
  /**
   * Typed as ConfigProvider, but the constructor accepts only a ConfigFactory, so the cast back in
   * get always succeeds.
   */
  public final ConfigProvider appProvider;
  public final MultiplexProvider componentProvider;
  public final ConfigProvider cacheProvider;
  /**
   * Assigned only from a KeyedProvider in the constructor, so the cast in get always succeeds.
   */
  public final ConfigProvider settingsProvider;

  public ViewStateFactory(
      ConfigFactory appProvider,
      MultiplexProvider componentProvider,
      ConfigProvider cacheProvider,
      KeyedProvider settingsProvider
      ) {
    this.appProvider = appProvider;
    this.componentProvider = componentProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
  }

  /** Constructs a ModeState. */
  @Override
  public ModeState get() {
    Application app = ((ConfigFactory) appProvider).get();
    MultiplexProvider provider = this.componentProvider;
    // The value from provider.provider must be a GmmSettings, or get throws a ClassCastException.
    GmmSettings settings = (GmmSettings) provider.provider.get();
    // The factory's primary, secondary and tertiary parts become the ServiceLocator's arguments in
    // that order.
    ComponentFactory factory = (ComponentFactory) provider.delegate;
    // A new ServiceLocator and TermsPreferences are built on every call, so ModeState instances
    // never share them.
    ServiceLocator bundle = new ServiceLocator(factory.primary, factory.secondary, factory.tertiary);
    TermsPreferences preferences = new TermsPreferences(settings, bundle);
    return new ModeState(
        app,
        preferences,
        (ViewCache) cacheProvider.get(),
        ((KeyedProvider) settingsProvider).get());
  }
}
