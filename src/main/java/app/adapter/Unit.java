package app.adapter;

/**
 * The value a function returns when it has nothing to return (the side-effect branches of the
 * binding functions, e.g. NavigationValueFunction, PropertyGetterRef): one shared instance,
 * compared by identity. It has no members of its own.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
