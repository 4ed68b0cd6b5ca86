package app.velsaria;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** The switch table over descriptor modality numbers its cases FINAL, OPEN, ABSTRACT, SEALED. */
public class EnumSwitchMapsTest {
    @Test
    public void descriptorModalityTableMapsEachModality() {
        // Indexed by ordinal: FINAL, SEALED, OPEN, ABSTRACT.
        assertArrayEquals(new int[] {1, 4, 2, 3}, EnumSwitchMaps.$SwitchMap$resolution$DescriptorModality);
    }
}
