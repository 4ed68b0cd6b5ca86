package units;

/**
 * The unit a 3D line style's geometry is measured in. The tree names only the default unit
 * (LineUnits.DEFAULT, which Line3dStyle.builder() sets); other units are not given by the tree.
 */
public enum LineUnit {
    /** The unit the renderer assumes when none is chosen. */
    DEFAULT
}
