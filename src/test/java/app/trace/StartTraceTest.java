package app.trace;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

/** Tracing from the start: the counters controller the start builds opens its section in Android's trace. */
@RunWith(RobolectricTestRunner.class)
public class StartTraceTest {

    @Test
    public void theStartRecordsTheCountersControllerSection() {
        RuntimeEnvironment.getApplication();
        List<String> sections = new ArrayList<>(ShadowTrace.getPreviousSections());
        sections.addAll(ShadowTrace.getCurrentSections());
        assertTrue(sections.toString(), sections.contains("BasicClearcutControllerImpl.<init>"));
    }
}
