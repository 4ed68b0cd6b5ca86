package touch;

/** Which gestures the map answers; all are on until switched off. */
public final class GestureFlags {
    public boolean dragEnabled = true;
    public boolean pinchEnabled = true;
    public boolean rollEnabled = true;
    public boolean twoFingerDragEnabled = true;
    public boolean twoFingerTapEnabled = true;
    public boolean doubleTapEnabled = true;
    public boolean oneFingerZoomEnabled = true;
}
