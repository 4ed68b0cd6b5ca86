package app.prompt;

import java.util.Objects;

/** A request to play one guidance prompt. */
public final class PromptRequest {

    /** The id of the prompt: its text, cache key or, for DELAY, the delay in milliseconds. */
    public static final class Id {
        public final String value;

        public Id(String value) {
            this.value = Objects.requireNonNull(value);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Id && ((Id) obj).value.equals(this.value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /** The guidance item the prompt belongs to. */
    public static final class Item {
        public final int id;

        public Item(int id) {
            this.id = id;
        }
    }

    public final PromptType type;
    public final Id id;
    public final Item item;

    public PromptRequest(PromptType type, Id id, Item item) {
        this.type = type;
        this.id = id;
        this.item = item;
    }
}
