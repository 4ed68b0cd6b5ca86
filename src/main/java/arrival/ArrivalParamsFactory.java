package arrival;

import arrivalconfig.Router;

import config.suppliers.LazyHandleProvider;

import config.ConfigProvider;
import config.MigrationProvider;

/**
 * Creates a {@link Router} from the supplied arrival parameters.
 */
public final class ArrivalParamsFactory implements MigrationProvider, ci.c_2 {

  /**
   * Source of the arrival parameters.
   */
  public final ConfigProvider paramsFactory;

  public ArrivalParamsFactory(ConfigProvider factory) {
    this.paramsFactory = factory;
  }

  /**
   * Builds a new Router on every call. The cast throws ClassCastException if the provider returns
   * another type.
   */
  @Override
  public final Object create() {
    LazyHandleProvider paramsSource = (LazyHandleProvider) paramsFactory.get();
    return new Router(paramsSource);
  }

  @Override
  public final Object a() {
    return create();
  }
}
