package app.config4;

import app.checks.Heading;

import app.core3.IntValue;

import config.MigrationProvider;

import app.environment2.NavEntityBase;

import app.fenvorio.RetryBackoff;

import app.readiness.StackReadiness;

import app.routing.Descriptors;

import app.state2.Condition2;

public final class ServiceFactory implements MigrationProvider {
  public final int kind;
  public final NavEntityBase provider;

  public ServiceFactory(NavEntityBase provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public final Object provide() {
    switch (kind) {
      case 0:
        return new ConfigAccessor((IntValue) provider.get());
      case 1:
        return new StackReadiness((IntValue) provider.get());
      case 2:
        return new RetryBackoff((IntValue) provider.get());
      case 3:
        return new Descriptors(provider);
      default:
        Condition2 o = (Condition2) ((IntValue) provider.get()).value;
        Heading.checkNotNull(o);
        return o;
    }
  }
}
