package dm;

import app.async.DeferredFuture;
import app.async.TaskRunner;

import java.util.EnumSet;

public final class MapStateHolder implements MapStateSource {

  public final TaskRunner state = new TaskRunner();

  @Override
  public final DeferredFuture getObservableState() {
    DeferredFuture value = (DeferredFuture) state.owner;
    return value;
  }

  @Override
  public final EnumSet getActiveLayers() {
    EnumSet activeLayers = EnumSet.noneOf(MapLayer.class);
    return activeLayers;
  }
}
