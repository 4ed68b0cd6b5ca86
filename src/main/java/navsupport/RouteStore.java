/*
 * Label entry that contributes one label source. Registering posts the renderer a task carrying a
 * fresh request with the source, and appendTo adds the source to a caller's request. Unregistering
 * does nothing, the entry is never pending, and it has no default mode.
 */
package navsupport;

import app.dispatch.TaskRunnable;
import app.messages5.Mode;
import labels.LabelEntry;
import labels.LabelSource;
import labels.RenderHost;
import requests.LabelRequest;

import java.util.ArrayList;

public final class RouteStore implements LabelEntry {
  public final LabelSource source;

  public RouteStore(LabelSource source) {
    this.source = source;
  }

  @Override
  public void register(RenderHost renderer) {
    LabelRequest request = new LabelRequest(18);
    request.items.add(source);
    renderer.postOnRender(new TaskRunnable(this, renderer, request, 19));
  }

  @Override
  public void unregister(RenderHost renderer) {
  }

  @Override
  public boolean isPending() {
    return false;
  }

  @Override
  public Mode getDefault() {
    return null;
  }

  @Override
  public void appendTo(LabelRequest request) {
    request.items.add(source);
  }
}
