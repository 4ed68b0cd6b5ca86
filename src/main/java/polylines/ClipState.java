package polylines;

/**
 * The clipping of one pass over the lines: mode the clipper's mode, bearing the camera bearing the
 * clip was made for. Its padded view box (clipBox) is read only by RecordPluginKinds.kt, out of the build.
 */
public final class ClipState {
  public int mode;
  public float bearing;

  public ClipState(int mode) {
    this.mode = mode;
  }
}
