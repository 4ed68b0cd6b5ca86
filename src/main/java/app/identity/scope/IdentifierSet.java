/*
 * Wraps a CollectionUtils2 of identifier types, with constants for every type, none given, and
 * ZWIEBACK alone.
 */
package app.identity.scope;

import java.util.EnumSet;

import collect.CollectionUtils2;

/**
 * Immutable set of identifier types.
 */
public final class IdentifierSet {

    /** Every identifier type. */
    public static final IdentifierSet ALL = new IdentifierSet(CollectionUtils2.copyOf(
            EnumSet.allOf(IdentifierType.class)));

    /**
     * Built from CollectionUtils2.of() with no arguments, unlike the two constants that copy an
     * EnumSet.
     */
    public static final IdentifierSet DEFAULT = new IdentifierSet(CollectionUtils2.of());

    /** Only {@link IdentifierType#ZWIEBACK}. */
    public static final IdentifierSet ZWIEBACK_ONLY = new IdentifierSet(CollectionUtils2.copyOf(
            EnumSet.of(IdentifierType.ZWIEBACK)));

    public final CollectionUtils2 ids;

    public IdentifierSet(CollectionUtils2 ids) {
        this.ids = ids;
    }

    /**
     * Equality and hashCode both defer to ids, so sets holding equal collections compare and hash
     * alike.
     */
    @Override
    public final boolean equals(Object that) {
        return that instanceof IdentifierSet && this.ids.equals(((IdentifierSet) that).ids);
    }

    @Override
    public final int hashCode() {
        return ids.hashCode();
    }
}
