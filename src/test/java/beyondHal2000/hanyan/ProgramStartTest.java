/*
 * Starts the program the way the manifest declares it. The test checks the application class, then
 * asks the package manager which activity answers a MAIN/LAUNCHER intent in this package. It loads
 * that class by name and runs it through Robolectric setup with the same intent. The launched
 * activity must be MainActivity.
 */
package beyondHal2000.hanyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the program as Android would: the Application and the launcher Activity from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    @Test
    public void startsFromTheManifest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        // asSubclass turns a manifest entry that is not an Activity into a ClassCastException
        // here, rather than a failure later in setup.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup drives the activity through creation, start and resume before get returns it.
        Activity activity = Robolectric.buildActivity(type, main).setup().get();

        assertEquals(MainActivity.class, activity.getClass());
        System.out.println("started: application " + app.getClass().getName() + ", launcher " + activity.getClass().getName());
    }
}
