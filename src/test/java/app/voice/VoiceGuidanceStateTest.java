package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.NavigationConfig;
import beyondHal2000.hanyan.MainApplication;
import guidance.NavMode;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's voice-guidance switch: on in guided navigation, off in free navigation
 * unless the NAVIGATION client parameters allow guidance in all modes, and on when forced.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceGuidanceStateTest {
    /** The NAVIGATION parameter group (mode 3) with the given guidance flags. */
    private static FeatureRegistry navigationGroup(boolean primary, boolean allModes) {
        NavigationConfig config = new NavigationConfig();
        config.primaryGuidanceEnabled = primary;
        config.guidanceInAllModes = allModes;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.NAVIGATION.getNumber();
        group.mode = 3;
        group.payload = config;
        return group;
    }

    @Test
    public void guidanceFollowsTheNavigationMode() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3,
                Collections.singletonList(navigationGroup(true, false))));
        VoiceGuidanceState voice = app.voiceGuidance;
        assertEquals(false, voice.enabledState.get());

        voice.lastNavMode.set(NavMode.GUIDED_NAV);
        voice.updateEnabled();
        assertEquals(true, voice.enabledState.get());
        assertEquals(true, voice.observeEnabled().get());

        voice.lastNavMode.set(NavMode.FREE_NAV);
        voice.updateEnabled();
        assertEquals(false, voice.enabledState.get());
        assertEquals(false, voice.observeEnabled().get());

        voice.forceGuidedNav.set(true);
        voice.updateEnabled();
        assertEquals(true, voice.enabledState.get());
    }

    @Test
    public void guidanceInAllModesAndDisabledGuidance() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3,
                Collections.singletonList(navigationGroup(false, true))));
        VoiceGuidanceState voice = app.voiceGuidance;
        voice.lastNavMode.set(NavMode.FREE_NAV);
        voice.updateEnabled();
        // guidanceInAllModes turns guidance on in free navigation ...
        assertEquals(true, voice.enabledState.get());
        // ... but with neither primary nor secondary guidance enabled there is nothing to observe.
        assertEquals(false, voice.observeEnabled().get());
    }
}
