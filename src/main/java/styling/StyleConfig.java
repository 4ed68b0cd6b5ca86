package styling;

/**
 * The style configuration a label style source (app.render.StyleSource) is given through
 * setConfig; AsyncStyleSource starts with DEFAULT and keeps the latest one. No file in the tree
 * reads a member of it or calls setConfig with another value, so it has none beyond DEFAULT.
 */
public final class StyleConfig {
    public static final StyleConfig DEFAULT = new StyleConfig();
}
