/*
 * Fills int tables at class initialization that turn enum ordinals into 1-based case numbers for
 * switches, and publishes two of them in public fields. Slots never written stay 0, and each store
 * has its own try block catching NoSuchFieldError.
 */
package app.velsaria;

import enums.EnumOrdinals;
import metaproto.ProjectionProto;
import metaproto.VisibilityProto;

public abstract class SecondaryEnumSwitchMaps {

    // Ordinal-to-case tables for switches over enums
    public static final int[] $SwitchMap$metadata$ProjectionKind;
    public static final int[] $SwitchMap$metadata$Visibility;

    static {
        // ProjectionProto ordinals 0 to 3 map to cases 1 to 4 in order, so ordinal 2 reads 3; the
        // array needs at least four slots, or the store at index 3 throws
        // ArrayIndexOutOfBoundsException.
        int[] projectionKindMap = new int[ProjectionProto.values().length];
        try {
            projectionKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            projectionKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            projectionKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            projectionKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$metadata$ProjectionKind = projectionKindMap;
        // Built but not stored.
        int[] ordinalMap = new int[EnumOrdinals.values(4).length];
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Ordinal 4 reads case 3, and ordinals 2 and 3 read cases 4 and 5; ordinals 0, 1 and 5
        // read 1, 2 and 6.
        int[] visibilityMap = new int[VisibilityProto.values().length];
        try {
            visibilityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$metadata$Visibility = visibilityMap;
    }
}
