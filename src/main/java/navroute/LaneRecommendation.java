package navroute;

/**
 * Whether a lane direction is recommended. Only RECOMMENDED is named by the tree; its number is
 * assumed (1). Unknown numbers give null.
 */
public enum LaneRecommendation {
    RECOMMENDED(1);

    public final int number;

    LaneRecommendation(int number) {
        this.number = number;
    }

    public static LaneRecommendation forNumber(int number) {
        for (LaneRecommendation value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
