package adapter;

/**
 * What a text helper (AdapterHolder) hands its font changes to: a drawable that shows the helper's
 * text. The chip's drawable, chip.ui.LocationPipeline, is one; ChipFontCallback re-measures and
 * redraws it through that type.
 */
public interface ItemAdapter {
}
