package app.ui.style;

/** A slot holding one of the HUD's styles (text, icon or lane colours), replaced whole on restyle. */
public final class StyleHolder {
    public Object style;
}
