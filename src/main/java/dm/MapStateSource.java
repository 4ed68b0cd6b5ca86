package dm;

import app.async.DeferredFuture;

import java.util.EnumSet;

public interface MapStateSource {

  DeferredFuture getObservableState();

  /** Returns the set of active map layers. */
  EnumSet getActiveLayers();
}
