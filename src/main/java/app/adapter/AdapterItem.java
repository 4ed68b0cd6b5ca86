package app.adapter;

/**
 * An item an adapter binds (app.transit.model.TransitStyle is one). No file in the tree calls a
 * member through this type, so it declares none.
 */
public interface AdapterItem {
}
