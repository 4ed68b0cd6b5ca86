/*
 * Exposes bug-fix switches as static boolean readers backed by BugFixValues.bugFixValues, plus a
 * singleton endpoint that returns the BugFixValues object. Each reader asks the shared child
 * factory for a cached boolean flag by slot number, flag name and default, then unboxes the
 * Boolean that get returns. The static readers never touch INSTANCE or its holder.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class BugFixFlags implements Endpoint {
    public static final BugFixFlags INSTANCE = new BugFixFlags();
    public final LazyValue holder;

    public BugFixFlags() {
        this.holder = new LazyValue(new BugFixValues());
    }

    public static boolean isAddRendererVersionForPhoenixEnabled() {
        // Slot 2, default true; slot 10 below is the only other reader here that defaults to true.
        Boolean result = (Boolean)BugFixValues.bugFixValues.cachedBooleanFlag(2, "BugFixes__add_renderer_version_for_phoenix", true).get();
        return result.booleanValue();
    }

    public static boolean isBugFixSevenEnabled() {
        // Slots 7, 13, 14 and 15 all pass an empty name and a default of false, and differ only in
        // slot number.
        Boolean result = (Boolean)BugFixValues.bugFixValues.cachedBooleanFlag(7, "", false).get();
        return result.booleanValue();
    }

    public static boolean isLazyInitButtonContainerComponentsEnabled() {
        Boolean result = (Boolean)BugFixValues.bugFixValues.cachedBooleanFlag(10, "BugFixes__lazy_init_button_container_components", true).get();
        return result.booleanValue();
    }

    public static boolean isPopulateParameterGroupsOnInitEnabled() {
        // Slot 11, default false.
        Boolean result = (Boolean)BugFixValues.bugFixValues.cachedBooleanFlag(11, "BugFixes__populate_parameter_groups_into_thread_safe_set_on_init", false).get();
        return result.booleanValue();
    }

    public static boolean isBugFixThirteenEnabled() {
        Boolean result = (Boolean)BugFixValues.bugFixValues.cachedBooleanFlag(13, "", false).get();
        return result.booleanValue();
    }

    public static boolean isBugFixFourteenEnabled() {
        Boolean result = (Boolean)BugFixValues.bugFixValues.cachedBooleanFlag(14, "", false).get();
        return result.booleanValue();
    }

    public static boolean isBugFixFifteenEnabled() {
        Boolean result = (Boolean)BugFixValues.bugFixValues.cachedBooleanFlag(15, "", false).get();
        return result.booleanValue();
    }

    public static boolean isConsolidatedCameraEnabled() {
        Boolean result = (Boolean)BugFixValues.bugFixValues.cachedBooleanFlag(19, "BugFixes__use_consolidated_camera", false).get();
        return result.booleanValue();
    }

    public static void syncCameraOnUiThread() {
        // Reads slot 16, default false, through the same cached lookup as the boolean readers.
        Boolean result = (Boolean)BugFixValues.bugFixValues.cachedBooleanFlag(16, "BugFixes__sync_ui_camera_and_render_camera_when_on_ui_thread_enabled", false).get();
    }

    @Override
    public final BugFixFlagsType get() {
        return (BugFixFlagsType)this.holder.instance;
    }
}
