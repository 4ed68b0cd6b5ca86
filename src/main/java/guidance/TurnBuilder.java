/*
 * Mutable staging area for a Turn, preset by Turn.newBuilder.
 */
package guidance;

public final class TurnBuilder {
    public TurnAngle angle;
    public RoadSide side;
    public boolean flag;
    public byte flags;

    public final Turn build() {
        // Succeeds only when flags equals 1 and both angle and side are set; otherwise it throws
        // IllegalStateException, so setting either field to null makes build fail.
        if (this.flags == (byte) 1 && this.angle != null && this.side != null) {
            return new Turn(this.angle, this.side, this.flag);
        }
        throw new IllegalStateException();
    }
}
