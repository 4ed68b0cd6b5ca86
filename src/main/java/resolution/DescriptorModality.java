package resolution;

/**
 * A declaration's modality as descriptors hold it. The order follows app.velsaria.EnumSwitchMaps,
 * which matches these ordinals 0, 2, 3, 1 to the serialized FINAL, OPEN, ABSTRACT, SEALED
 * (metaproto.ModalityProto).
 */
public enum DescriptorModality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
