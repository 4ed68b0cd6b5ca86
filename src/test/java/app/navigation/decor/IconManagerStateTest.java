package app.navigation.decor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import app.config7.LocationInfo;
import app.config7.PixelSize;
import core.ValuePair;

import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The directions icon manager the start makes keeps its registered icons across an activity's
 * re-creation: it writes them into the activity's saved state and registers them again, under
 * their (title, size) key, when an activity is created from that state. Only entries whose low
 * three index bits are all set come back.
 */
@RunWith(RobolectricTestRunner.class)
public class IconManagerStateTest {

    private static LocationInfo icon(String title, int index) {
        LocationInfo info = new LocationInfo();
        info.title = title;
        info.index = index;
        return info;
    }

    @Test
    public void registeredIconsComeBackWhenTheActivityIsRecreated() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        LifecycleAwareLoader icons = ((MainApplication) RuntimeEnvironment.getApplication()).iconManager;
        assertNotNull(icons);
        icons.pendingRequests.put("kept", icon("exit-14", 7));
        icons.pendingRequests.put("dropped", icon("exit-15", 6));

        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        icons.pendingRequests.clear();
        Robolectric.buildActivity(MainActivity.class).create(saved);

        assertEquals(1, icons.pendingRequests.size());
        LocationInfo restored = (LocationInfo) icons.pendingRequests.get(new ValuePair("exit-14", PixelSize.PIXEL_15));
        assertNotNull(restored);
        assertEquals("exit-14", restored.title);
        assertEquals(7, restored.index);
    }
}
