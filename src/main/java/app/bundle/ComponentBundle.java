/*
 * Groups a Condition2, a Descriptors and a NavEntityBase into one holder whose three public final
 * fields are set once in the constructor.
 */
package app.bundle;

import app.services.Condition2;

import navigation.route.NavEntityBase;

import app.services.Descriptors;

public final class ComponentBundle {
  public final Condition2 service;
  public final Descriptors settings;
  public final NavEntityBase executor;

  public ComponentBundle(Condition2 service, Descriptors settings, NavEntityBase executor) {
    this.service = service;
    this.settings = settings;
    this.executor = executor;
  }
}
