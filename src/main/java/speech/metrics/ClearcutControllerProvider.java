/*
 * Each get() fetches a ClearcutController from the config provider and wraps it in a new
 * ClearcutEventBuilder. Variant 0 means the controller is null-checked.
 */
package speech.metrics;

import config.ConfigProvider;
import inject.MigrationProvider;

import app.clearcut.ClearcutController;

public final class ClearcutControllerProvider implements MigrationProvider {
  public final ConfigProvider factory;

  public ClearcutControllerProvider(ConfigProvider factory) {
    this.factory = factory;
  }

  @Override
  public Object get() {
    ClearcutController inner = (ClearcutController) factory.get();
    return new ClearcutEventBuilder(inner, 0);
  }
}
