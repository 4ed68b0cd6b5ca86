package enums;

/**
 * Item type numbers to kinds: numbers 1..7 are kinds 0..6 (label, name, text, plain name,
 * attachment, and the two other label kinds); any other number is -1 (range not given by the
 * tree).
 */
public final class ItemTypes {
    private ItemTypes() {
    }

    public static int ordinalOf(int type) {
        return type >= 1 && type <= 7 ? type - 1 : -1;
    }
}
