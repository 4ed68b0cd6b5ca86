/*
 * Non-final Feature holding the DataStore it was built with, as provider.
 */
package app.factory;

import app.feature.Feature;

import data.DataStore;

public class ProviderFactory implements Feature {
  public final DataStore provider;

  public ProviderFactory(DataStore provider) {
    this.provider = provider;
  }
}
