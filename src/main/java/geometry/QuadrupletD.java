package geometry;

/** A rotation quaternion x i + y j + z k + w, used for device orientation. */
public final class QuadrupletD {
    public float x;
    public float y;
    public float z;
    public float w;

    // Sets this to the Hamilton product a * b (apply b, then a).
    public void multiply(QuadrupletD a, QuadrupletD b) {
        float nx = (a.w * b.x) + (a.x * b.w) + (a.y * b.z) - (a.z * b.y);
        float ny = (a.w * b.y) - (a.x * b.z) + (a.y * b.w) + (a.z * b.x);
        float nz = (a.w * b.z) + (a.x * b.y) - (a.y * b.x) + (a.z * b.w);
        float nw = (a.w * b.w) - (a.x * b.x) - (a.y * b.y) - (a.z * b.z);
        this.x = nx;
        this.y = ny;
        this.z = nz;
        this.w = nw;
    }

    // Sets this to q scaled to unit length; a zero quaternion becomes the identity.
    public void normalize(QuadrupletD q) {
        double length = Math.sqrt((q.x * q.x) + (q.y * q.y) + (q.z * q.z) + (q.w * q.w));
        if (length == 0.0d) {
            this.x = 0.0f;
            this.y = 0.0f;
            this.z = 0.0f;
            this.w = 1.0f;
            return;
        }
        this.x = (float) (q.x / length);
        this.y = (float) (q.y / length);
        this.z = (float) (q.z / length);
        this.w = (float) (q.w / length);
    }

    /**
     * Sets this to the unit quaternion of a 3x3 rotation matrix given row by row (m[0..2] the
     * first row), choosing the numerically stable branch by the largest diagonal term.
     */
    public void fromMatrix(float[] m) {
        float m00 = m[0];
        float m01 = m[1];
        float m02 = m[2];
        float m10 = m[3];
        float m11 = m[4];
        float m12 = m[5];
        float m20 = m[6];
        float m21 = m[7];
        float m22 = m[8];
        float trace = m00 + m11 + m22;
        if (trace > 0.0f) {
            double s = Math.sqrt(trace + 1.0d) * 2.0d;
            this.w = (float) (0.25d * s);
            this.x = (float) ((m21 - m12) / s);
            this.y = (float) ((m02 - m20) / s);
            this.z = (float) ((m10 - m01) / s);
        } else if (m00 > m11 && m00 > m22) {
            double s = Math.sqrt((1.0d + m00) - m11 - m22) * 2.0d;
            this.w = (float) ((m21 - m12) / s);
            this.x = (float) (0.25d * s);
            this.y = (float) ((m01 + m10) / s);
            this.z = (float) ((m02 + m20) / s);
        } else if (m11 > m22) {
            double s = Math.sqrt((1.0d + m11) - m00 - m22) * 2.0d;
            this.w = (float) ((m02 - m20) / s);
            this.x = (float) ((m01 + m10) / s);
            this.y = (float) (0.25d * s);
            this.z = (float) ((m12 + m21) / s);
        } else {
            double s = Math.sqrt((1.0d + m22) - m00 - m11) * 2.0d;
            this.w = (float) ((m10 - m01) / s);
            this.x = (float) ((m02 + m20) / s);
            this.y = (float) ((m12 + m21) / s);
            this.z = (float) (0.25d * s);
        }
    }

    // Writes this rotation as a 3x3 matrix, row by row (the form fromMatrix reads).
    public void toMatrix(float[] m) {
        float xx = this.x * this.x;
        float yy = this.y * this.y;
        float zz = this.z * this.z;
        float xy = this.x * this.y;
        float xz = this.x * this.z;
        float yz = this.y * this.z;
        float wx = this.w * this.x;
        float wy = this.w * this.y;
        float wz = this.w * this.z;
        m[0] = 1.0f - (2.0f * (yy + zz));
        m[1] = 2.0f * (xy - wz);
        m[2] = 2.0f * (xz + wy);
        m[3] = 2.0f * (xy + wz);
        m[4] = 1.0f - (2.0f * (xx + zz));
        m[5] = 2.0f * (yz - wx);
        m[6] = 2.0f * (xz - wy);
        m[7] = 2.0f * (yz + wx);
        m[8] = 1.0f - (2.0f * (xx + yy));
    }
}
