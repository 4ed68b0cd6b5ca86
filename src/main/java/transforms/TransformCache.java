package transforms;

/**
 * A cached 4x4 column-major transform matrix (starts as the identity) with the flag bits it was
 * made with; dirty is set while its values are being rewritten.
 */
public final class TransformCache {
    public final float[] values = new float[16];
    public final int flags;
    public boolean dirty;

    public TransformCache(int flags) {
        this.flags = flags;
        android.opengl.Matrix.setIdentityM(values, 0);
    }
}
