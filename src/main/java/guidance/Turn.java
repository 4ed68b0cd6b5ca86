/*
 * Immutable turn made of a TurnAngle, a RoadSide and a boolean flag. newBuilder gives a
 * TurnBuilder preset to UNKNOWN, SIDE_UNSPECIFIED, false and flags 1, so calling build right away
 * returns that default turn.
 */
package guidance;

public final class Turn {

    public final TurnAngle angle;
    public final RoadSide side;
    public final boolean flag;

    public Turn(TurnAngle angle, RoadSide side, boolean flag) {
        this.angle = angle;
        this.side = side;
        this.flag = flag;
    }

    public static TurnBuilder newBuilder() {
        TurnBuilder turnBuilder = new TurnBuilder();
        turnBuilder.angle = TurnAngle.UNKNOWN;
        turnBuilder.side = RoadSide.SIDE_UNSPECIFIED;
        turnBuilder.flag = false;
        turnBuilder.flags = (byte) 1;
        return turnBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Turn) {
            Turn turn = (Turn) obj;

            // Enum constants are singletons, so equals on angle and side is an identity check;
            // both must be non-null.
            return this.angle.equals(turn.angle) && this.side.equals(turn.side) && this.flag == turn.flag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 is the Boolean.hashCode value for true and 1237 for false. Enum hashCode is
        // identity-based, so this hash can differ between runs of the program.
        int flagHash = true != this.flag ? 1237 : 1231;

        int hash = (this.angle.hashCode() ^ 1000003) * 1000003;
        hash = (hash ^ this.side.hashCode()) * 1000003;
        return hash ^ flagHash;
    }

    @Override
    public final String toString() {
        String angle = String.valueOf(this.angle);
        String side = String.valueOf(this.side);
        int angleLen = angle.length();
        int sideLen = side.length();
        boolean flag = this.flag;
        int flagLen = String.valueOf(flag).length();

        // The capacity is the angle length + 3, the side length + 2, the flag text length and + 1
        // for the closing brace; the default turn prints {UNKNOWN, SIDE_UNSPECIFIED, false}.
        StringBuilder sb = new StringBuilder((((angleLen + 3 + sideLen + 2 + flagLen) + 1)));
        sb.append("{");
        sb.append(angle);
        sb.append(", ");
        sb.append(side);
        sb.append(", ");
        sb.append(flag);
        sb.append("}");
        return sb.toString();
    }
}
