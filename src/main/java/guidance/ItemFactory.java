package guidance;

/**
 * Starts an {@link ItemBuilder} of the given item type (1 text, 2 named, 3 typed).
 */
public final class ItemFactory {

    private ItemFactory() {
    }

    public static ItemBuilder create(int type) {
        ItemBuilder builder = new ItemBuilder();
        builder.type = type;
        builder.flag = false;
        return builder;
    }
}
