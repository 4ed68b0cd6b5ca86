package extras;

/**
 * A map type's custom style extras (au_2.G): the labeler asks the resource source for a style table only for a
 * map type that has them (rh.he_2.v); the built-in map types have none.
 */
public final class Extras {
}
