package guidance;

import app.proto13.Side;

import java.util.Objects;

/**
 * One item of a guidance text line: 1 = plain text, 2 = a named item, 3 = a typed item with a
 * side. Built by {@link ItemBuilder}; {@link Accumulator} gathers the items of one line.
 */
public final class ItemList {

    public final int type;
    public final String text;
    public final boolean flag;
    public final String name;
    public final Side side;

    public ItemList(int type, String text, boolean flag, String name, Side side) {
        this.type = type;
        this.text = text;
        this.flag = flag;
        this.name = name;
        this.side = side;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ItemList) {
            ItemList other = (ItemList) obj;
            return this.type == other.type && this.text.equals(other.text) && this.flag == other.flag
                    && Objects.equals(this.name, other.name) && Objects.equals(this.side, other.side);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.type, this.text, this.flag, this.name, this.side);
    }

    @Override
    public final String toString() {
        return "{" + this.type + ", " + this.text + ", " + this.flag + ", " + this.name + ", " + this.side + "}";
    }
}
