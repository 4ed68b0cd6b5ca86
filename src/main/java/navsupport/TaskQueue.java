/*
 * Pairs a location pipeline with a render host and keeps an insertion-ordered, duplicate-free set
 * of pending items.
 */
package navsupport;

import maps.camera.LocationPipeline;
import labels.RenderHost;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TaskQueue {
  public final LocationPipeline loader;
  public final RenderHost executor;
  /**
   * Iterating this set needs a manual synchronized block on the set.
   */
  public final Set pending = Collections.synchronizedSet(new LinkedHashSet());

  public TaskQueue(LocationPipeline loader, RenderHost executor) {
    this.loader = loader;
    this.executor = executor;
  }
}
