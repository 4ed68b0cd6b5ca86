package app.ui.resources;

/**
 * The shape part of an oval drawable's equality key. It holds no fields of its own, so every oval
 * marker equals every other and ovals compare by their remaining key values.
 */
public final class OvalShapeKey extends ValueBase {
    public OvalShapeKey(Object[] values) {
        super(values);
    }
}
