/*
 * Feature that only carries the DataSource given to its constructor, stored without any checks.
 */
package app.factory;

import app.feature.Feature;

import app.navigation.state.DataSource;

public final class DataSourceFactory implements Feature {
  public final DataSource dataSource;

  public DataSourceFactory(DataSource dataSource) {
    this.dataSource = dataSource;
  }
}
