package polylines;

/**
 * The clipping of one pass over the lines: clipBox is the padded view box lines are clipped to
 * (a pk.f_2 made on first use and reused), mode the clipper's mode, bearing the camera bearing
 * the clip was made for.
 */
public final class ClipState {
  public Object clipBox;
  public int mode;
  public float bearing;

  public ClipState(int mode) {
    this.mode = mode;
  }
}
