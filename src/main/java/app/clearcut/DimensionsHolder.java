/*
 * Pairs a feature type's current dimensions with its counter logger and gives the logger those
 * dimensions at construction.
 */
package app.clearcut;

import app.proto10.NavigationState;

public final class DimensionsHolder {
   public NavigationState dimensions;
   public final MetricCache logger;

   public DimensionsHolder(MetricCache logger, NavigationState dimensions) {
      this.dimensions = dimensions;
      this.logger = logger;
      logger.setLatest(dimensions);
   }
}
