/*
 * Checks that start-up registered the exception classes of both native helpers, comparing the
 * stored class objects by identity.
 */
package app.startup;

import static org.junit.Assert.assertSame;

import beyondHal2000.hanyan.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started program has run the native start-up: both "gmm-jni" helpers know their exception classes. */
@RunWith(RobolectricTestRunner.class)
public class NativeStartupTest {
    @Test
    public void startRegistersTheNativeExceptionClasses() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // One helper's class is read through loadState.get(), while the other's is a plain static
        // field.
        assertSame(app.status.StatusException.class,
                com.google.android.libraries.geo.guidance.jni.NativeHelper.loadState.get());
        assertSame(app.natives.NativeExceptionClass.class,
                com.google.android.apps.gmm.jni.util.NativeHelper.exceptionClass);
    }
}
