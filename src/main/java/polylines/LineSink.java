package polylines;

import java.util.HashMap;
import java.util.List;

/**
 * Where clipped lines go, per layer: current is the layer lines are added to, lines maps each
 * layer to its lines, dirty is set when something changed since the last draw. Changes are made
 * while synchronized on the sink.
 */
public final class LineSink {
  public Object current;
  public final HashMap<Object, List<Object>> lines = new HashMap<>();
  public boolean dirty;
}
