/*
 * Final Feature that only keeps the DataStore given to it.
 */
package app.factory;

import app.feature.Feature;

import data.DataStore;

public final class StoreFactory implements Feature {
  public final DataStore store;

  public StoreFactory(DataStore store) {
    this.store = store;
  }
}
