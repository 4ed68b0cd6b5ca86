package guidance;

import app.proto13.Side;

import java.util.Objects;

/**
 * Builder of an {@link ItemList}; {@link ItemFactory#create} sets its type.
 */
public final class ItemBuilder {
    public int type;
    public String text;
    public boolean flag;
    public String name;
    public Side side;

    public final void setText(String text) {
        Objects.requireNonNull(text);
        this.text = text;
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    public final ItemList build() {
        // The text must have been set; name and side belong to types 2 and 3 only.
        if (this.text == null) {
            throw new IllegalStateException();
        }
        return new ItemList(this.type, this.text, this.flag, this.name, this.side);
    }
}
