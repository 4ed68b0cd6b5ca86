package mapping;

/** The banner type of an incident banner, kept as an int (the constant's ordinal plus one; 0 = unknown). */
public final class BannerTypes {
    private BannerTypes() {}

    /** The int value of the banner type with this wire number; 0 when unknown. Range not given by the tree. */
    public static int forNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
