package app.config4;

import app.core3.IntValue;

import config.MigrationProvider;

import app.environment2.NavEntityBase;

import app.fenvorio.RetryBackoff;

// Kinds whose products' classes are not in the build (1 StackReadiness, 3 Descriptors, the default
// Condition2) are in ServiceFactoryKinds (out of the build).
public final class ServiceFactory implements MigrationProvider {
  public final int kind;
  public final NavEntityBase provider;

  public ServiceFactory(NavEntityBase provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public final Object create() {
    switch (kind) {
      case 0:
        return new ConfigAccessor((IntValue) provider.get());
      case 2:
        return new RetryBackoff((IntValue) provider.get());
      // The other kinds (and the original default, Condition2) are ServiceFactoryKinds'.
      default:
        throw new AssertionError(kind);
    }
  }
}
