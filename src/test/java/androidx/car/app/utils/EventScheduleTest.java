/*
 * Runs b_2 twice against a Descriptors manager whose only backend is named cct: once with a
 * context naming it, once with a context naming an unregistered backend.
 */
package androidx.car.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Scheduling an event (b_2 kind 2) tells the caller's callback how it went. */
public class EventScheduleTest {
    @Test
    public void callbackLearnsTheOutcome() {
        List<Exception> outcomes = new ArrayList<>();
        scheduling.Descriptors manager = new scheduling.Descriptors(
                Collections.singletonMap("cct", (delivery.RouteStore) event -> event), new persistence.ItemAdapter());
        transport.ItemAdapter event = new transport.ItemAdapter("payload");

        // Each run hands its outcome to outcomes::add, so the order of the two runs decides which
        // index each assertion reads: null for success, the exception for the missing backend.
        new b_2(manager, new transport.EventContext("cct"), outcomes::add, event).run();
        new b_2(manager, new transport.EventContext("missing"), outcomes::add, event).run();

        assertEquals(2, outcomes.size());
        assertNull(outcomes.get(0));
        assertEquals("Transport backend 'missing' is not registered", outcomes.get(1).getMessage());
    }
}
