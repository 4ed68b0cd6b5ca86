package app.adapter;

import android.view.View;

/** A card shown over the navigation map and its binding, whose root view is added to the overlay's container. */
public final class CardHolder {
    public final Binding binding;

    public CardHolder(View root) {
        this.binding = new Binding(root);
    }

    /** The card's bound view tree. */
    public static final class Binding {
        public final View root;

        public Binding(View root) {
            this.root = root;
        }
    }
}
