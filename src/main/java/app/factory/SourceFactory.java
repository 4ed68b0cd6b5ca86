/*
 * Non-final Feature holding the Provider it was built with, as source.
 */
package app.factory;

import app.feature.Feature;

import app.render.options.Provider;

public class SourceFactory implements Feature {
  public final Provider source;

  public SourceFactory(Provider source) {
    this.source = source;
  }
}
