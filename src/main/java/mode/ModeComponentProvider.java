/*
 * Builds a new RequestAuthHelper on every get() call from its seven injected dependencies.
 * Settings and mode state are fetched from their providers on each call, while the session factory
 * is wrapped by LazyProviders.lazy instead of being fetched. The network and routing providers
 * pass through unresolved. Two maps are read: the contents of extraFactory and keyProvider.map.
 */
package mode;

import config.ConfigProvider;
import app.inject.MapHolder;
import app.inject.MapSource;
import config.MigrationProvider;
import inject.LazyProviders;

import config.ClientConfig;

import enablement.ModeState;

import app.settings.GmmSettings;

import app.settings.providers.NetworkSettingsProvider;
import app.settings.providers.RoutingSettingsProvider;

import java.util.Map;

/** Creates the {@link RequestAuthHelper} from its injected providers. */
public final class ModeComponentProvider implements MigrationProvider {

  public final ConfigProvider provider;
  public final ConfigProvider secondary;
  public final ConfigProvider primary;
  public final ConfigProvider sessionFactory;
  public final ConfigProvider clientFactory;
  public final MapHolder keyProvider;
  public final ConfigProvider extraFactory;

  public ModeComponentProvider(
      NetworkSettingsProvider provider,
      RoutingSettingsProvider secondary,
      ConfigProvider primary,
      ConfigProvider sessionFactory,
      ConfigProvider clientFactory,
      MapHolder keyProvider,
      ConfigProvider extraFactory) {
    this.provider = provider;
    this.secondary = secondary;
    this.primary = primary;
    this.sessionFactory = sessionFactory;
    this.clientFactory = clientFactory;
    this.keyProvider = keyProvider;
    this.extraFactory = extraFactory;
  }

  /**
   * Each call fetches primary and clientFactory again, so a helper reflects the providers' values
   * at call time.
   */
  @Override
  public final RequestAuthHelper get() {
    GmmSettings debugState = (GmmSettings) this.primary.get();
    ClientConfig geViewportSwitchGesture = LazyProviders.lazy(this.sessionFactory);
    ModeState authToken = (ModeState) this.clientFactory.get();
    // extraFactory is cast to MapSource rather than called through get(), so the object passed in
    // must really be a MapSource or this throws ClassCastException.
    MapSource map = (MapSource) this.extraFactory;
    Map cookies = (Map) map.contents;
    Object tokenKey = RequestAuthHelper.TOKEN_KEY;
    Map serviceIds = this.keyProvider.map;
    return new RequestAuthHelper(
        this.provider, this.secondary, debugState, geViewportSwitchGesture, authToken, serviceIds, cookies);
  }
}
