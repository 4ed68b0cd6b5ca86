package itinerary;

import layouttypes.SideOption;

/**
 * One item of a directions entry: its type number (see enums.ItemTypes), text, flag, and the
 * value (name items), side (text items) or leg (attachment items) its kind uses.
 */
public final class ItemData {
    public final int type;
    public final boolean flag;
    public final String text;
    public final String value;
    public final SideOption side;
    public final LegData leg;

    public ItemData(int type, boolean flag, String text, String value, SideOption side, LegData leg) {
        this.type = type;
        this.flag = flag;
        this.text = text;
        this.value = value;
        this.side = side;
        this.leg = leg;
    }
}
