/*
 * Builds lookup tables, once at class initialization, that turn an enum ordinal into a small case
 * number for switch statements. A reader indexes a table with a constant's ordinal and gets its
 * case number. Each table is sized from its enum's values() count, so any slot never written stays
 * 0. Each store sits in its own try block catching NoSuchFieldError, so the stores are independent
 * of one another.
 */
package app.velsaria;

import types.Variance;
import metadata.MemberKind;
import metaproto.ModalityProto;
import metaproto.VarianceProto;
import metaproto.VisibilityProto;
import descriptors.ClassKind;
import resolution.DescriptorModality;

/**
 * Ordinal-to-case tables for switches over enums.
 */
public abstract class EnumSwitchMaps {
    /**
     * Indexed by ModalityProto ordinal: ordinals 0 through 3 map to cases 1 through 4 in order, so
     * ordinal 2 reads 3.
     */
    public static final int[] $SwitchMap$metadata$Modality;
    /**
     * Indexed by DescriptorModality ordinal, but not in order: ordinal 1 reads case 4, while
     * ordinals 2 and 3 read cases 2 and 3.
     */
    public static final int[] $SwitchMap$resolution$DescriptorModality;

    static {
        // The store at index 3 needs at least four ModalityProto constants; with fewer, it throws
        // ArrayIndexOutOfBoundsException, which these catches do not handle, and class
        // initialization fails.
        int[] modalityMap = new int[ModalityProto.values().length];
        try {
            modalityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigned after all four stores, so the field is set once, to the filled array.
        $SwitchMap$metadata$Modality = modalityMap;
        // Of the tables below, only the descriptor-modality one is stored.
        int[] descriptorModalityMap = new int[DescriptorModality.values().length];
        try {
            descriptorModalityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            descriptorModalityMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            descriptorModalityMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            descriptorModalityMap[1] = 4;
        } catch (NoSuchFieldError e) {}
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
        // metadata.ClassKind is written in full because the imported ClassKind is
        // descriptors.ClassKind, which sizes the table further down.
        int[] classKindMap = new int[metadata.ClassKind.values().length];
        try {
            classKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        // The descriptor-modality table is assigned only here, after the class-kind table is
        // filled; moving this assignment up changes nothing, since the code in between writes only
        // other arrays.
        $SwitchMap$resolution$DescriptorModality = descriptorModalityMap;
        int[] descriptorKindMap = new int[ClassKind.values().length];
        try {
            descriptorKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            descriptorKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            descriptorKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            descriptorKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            descriptorKindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            descriptorKindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] varianceMap = new int[VarianceProto.values().length];
        try {
            varianceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] memberKindMap = new int[MemberKind.values().length];
        try {
            memberKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            memberKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            memberKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            memberKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] typeVarianceMap = new int[Variance.values().length];
        try {
            typeVarianceMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeVarianceMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeVarianceMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
