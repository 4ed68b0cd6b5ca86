package app.ui.icon;

/** The HUD's icon colour: the one shown and the one it falls back to. */
public final class IconHolder {
    public Integer icon;
    public Integer defaultIcon;

    public IconHolder(Integer defaultIcon) {
        this.defaultIcon = defaultIcon;
        this.icon = defaultIcon;
    }
}
