package app.cards;

import app.adapter.ElementKey;

/** A prompt card's view model: SCROLL_TARGET marks the element of its layout that scrolls (its list). */
public interface CardView {
    ElementKey SCROLL_TARGET = new ElementKey();
}
