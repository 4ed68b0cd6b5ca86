/*
 * Builds one fetched entry that wraps a group of three incidents. It checks that
 * IncidentHelper.filterIncidents drops later entries whose kind repeats inside the group and keeps
 * the survivors in their original order.
 */
package app.incidents;

import static org.junit.Assert.assertEquals;

import app.incidentdata.IncidentKind;
import app.proto3.IncidentEntry;
import app.proto3.MessageGamma;
import app.proto3.MessageNu;
import collect.DefaultState;
import media.util.ConstantMaps;

import org.junit.Test;

/** The fetched incidents' filter: the first entry of each kind, within a group's entries too. */
public class IncidentHelperTest {
    private static IncidentEntry incident(String label, IncidentKind kind) {
        MessageNu type = new MessageNu();
        // The kind's number goes into typeInfo.count, the field where the two crash entries match
        // and the jam differs.
        type.count = kind.getNumber();
        type.title = label;
        type.subtitle = "Main Street";
        IncidentEntry entry = new IncidentEntry();
        entry.label = label;
        entry.typeInfo = type;
        entry.bitField0 |= 2;
        entry.waypointCount = 1;
        return entry;
    }

    @Test
    public void aGroupKeepsTheFirstEntryOfEachKind() {
        MessageGamma group = new MessageGamma();
        group.label = "Ahead";
        group.payload = ConstantMaps.copyWithDoubledCapacity(group.payload);
        group.payload.add(incident("first crash", IncidentKind.INCIDENT_CRASH));
        group.payload.add(incident("second crash", IncidentKind.INCIDENT_CRASH));
        group.payload.add(incident("jam", IncidentKind.INCIDENT_SUSPECTED_JAM));
        IncidentEntry grouped = new IncidentEntry();
        grouped.label = "Ahead";
        grouped.group = group;
        grouped.bitField0 |= 1;
        grouped.waypointCount = 1;
        com.google.android.libraries.navigation.internal.proto.s0 fetched =
                ConstantMaps.copyWithDoubledCapacity(com.google.android.libraries.navigation.internal.proto.p1_2.e);
        fetched.add(grouped);
        // Of the two crash entries only the one added first survives. The group shrinks from three
        // entries to two, while the outer list keeps its single grouped entry.
        DefaultState filtered = IncidentHelper.filterIncidents(fetched);
        assertEquals(1, filtered.size());
        java.util.List entries = ((IncidentEntry) filtered.get(0)).group.payload;
        assertEquals(2, entries.size());
        assertEquals("first crash", ((IncidentEntry) entries.get(0)).label);
        assertEquals("jam", ((IncidentEntry) entries.get(1)).label);
    }
}
