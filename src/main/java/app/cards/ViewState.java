package app.cards;

/** View model of a card; the card's properties read their values from it. */
public interface ViewState {
}
