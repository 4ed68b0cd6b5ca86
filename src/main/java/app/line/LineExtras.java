package app.line;

/**
 * The extras a transit item carries (TransitItem.getExtras()): its line name, "--" when the item has
 * none (TransitStyle reads it so).
 */
public interface LineExtras {
    String getLineName();
}
