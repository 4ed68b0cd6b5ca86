package app.config4;

import app.checks.Heading;

import app.core3.IntValue;

import app.environment2.NavEntityBase;

import app.readiness.StackReadiness;

import app.routing.Descriptors;

import app.state2.Condition2;

/**
 * ServiceFactory's kinds whose products' classes are not in the build: 1 StackReadiness (out), 3
 * Descriptors (missing) and the default, Condition2 (missing). Out of the build until those
 * classes exist.
 */
final class ServiceFactoryKinds {
  private ServiceFactoryKinds() {}

  static Object provide(int kind, NavEntityBase provider) {
    switch (kind) {
      case 1:
        return new StackReadiness((IntValue) provider.get());
      case 3:
        return new Descriptors(provider);
      default:
        Condition2 o = (Condition2) ((IntValue) provider.get()).value;
        Heading.checkNotNull(o);
        return o;
    }
  }
}
