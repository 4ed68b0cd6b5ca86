package tasks;

/**
 * A camera action posted on the bus; kind 7 (TileCache's auto-framing of a focused building)
 * carries how the camera fits it.
 */
public final class CameraAction {
    public final int kind;
    public final Object argument;

    public CameraAction(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }
}
