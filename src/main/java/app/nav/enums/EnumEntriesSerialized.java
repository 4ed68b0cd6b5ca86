/*
 * Serialized form of EnumEntriesList that keeps only the enum's class. On reading, readResolve
 * asks that class for its constants and wraps them in a new EnumEntriesList.
 */
package app.nav.enums;

import app.checks.Preconditions;

import java.io.Serializable;

public final class EnumEntriesSerialized implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Class enumClass;

    public EnumEntriesSerialized(Enum[] entries) {
        // The array's component type names the enum, for example Color for a Color[] argument.
        Class componentType = entries.getClass().getComponentType();
        Preconditions.checkNotNull(componentType);
        this.enumClass = componentType;
    }

    private final Object readResolve() {
        Object[] enumConstants = this.enumClass.getEnumConstants();
        Preconditions.checkExpressionValue("getEnumConstants(...)", enumConstants);
        Enum[] constants = (Enum[]) enumConstants;
        return new EnumEntriesList(constants);
    }
}
