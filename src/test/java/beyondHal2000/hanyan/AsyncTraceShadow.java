package beyondHal2000.hanyan;

import android.os.Trace;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrace;

/**
 * Robolectric's Trace, except that an async section begun again under the same name and cookie is
 * left as it is instead of failing, as Android's tracing does. The tests share one JVM, where the
 * started programs of earlier tests keep running their background fetches; those open the same
 * async sections (the client-parameters fetch under cookie 1) as the program a test has just started.
 */
@Implements(Trace.class)
public class AsyncTraceShadow extends ShadowTrace {
    @Implementation
    protected static synchronized void beginAsyncSection(String sectionName, int cookie) {
        for (AsyncTraceSection running : getCurrentAsyncSections()) {
            if (running.getSectionName().equals(sectionName) && running.getCookie() == cookie) {
                return;
            }
        }
        ShadowTrace.beginAsyncSection(sectionName, cookie);
    }
}
