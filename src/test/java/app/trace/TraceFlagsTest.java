/*
 * Defines TraceSnapshot and TraceFlags afresh in a class loader of their own, initialises
 * TraceFlags first, then checks that TraceSnapshot's static field current is non-null.
 */
package app.trace;

import static org.junit.Assert.assertNotNull;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

/** The current flags are set whichever of TraceSnapshot and TraceFlags is loaded first. */
public class TraceFlagsTest {

    @Test
    public void flagsLoadedFirstLeaveCurrentSet() throws Exception {
        URL classes = TraceSnapshot.class.getProtectionDomain().getCodeSource().getLocation();
        ClassLoader fresh = new URLClassLoader(new URL[] {classes}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Only these two classes skip parent-first delegation, so both are defined by this
                // loader and initialised in this test's order; findLoadedClass under the lock
                // keeps either from being defined twice, which would throw a LinkageError.
                if (!name.equals("app.trace.TraceSnapshot") && !name.equals("app.trace.TraceFlags")) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    return loaded != null ? loaded : findClass(name);
                }
            }
        };
        Class.forName("app.trace.TraceFlags", true, fresh);
        assertNotNull(Class.forName("app.trace.TraceSnapshot", true, fresh).getField("current").get(null));
    }
}
