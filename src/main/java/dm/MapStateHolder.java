/*
 * Exposes a TaskRunner's owner, cast to DeferredFuture, as the observable state, and always
 * reports an empty set of active layers.
 */
package dm;

import app.async.DeferredFuture;
import app.async.TaskRunner;

import java.util.EnumSet;

public final class MapStateHolder implements MapStateSource {

  public final TaskRunner state = new TaskRunner();

  @Override
  public final DeferredFuture getObservableState() {
    return (DeferredFuture) state.owner;
  }

  @Override
  public final EnumSet getActiveLayers() {
    return EnumSet.noneOf(MapLayer.class);
  }
}
