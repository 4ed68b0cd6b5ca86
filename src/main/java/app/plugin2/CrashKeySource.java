package app.plugin2;

import app.pipeline.LocationPipelineHolder;
import app.crash.CrashKeys;
import app.flags.ClearcutFlag;
import app.flags.ClearcutFlagException;

/**
 * The crash counter keys, chosen by the clearcut flag, or the pipeline's keys when the flag can't be read (moved from PlatformBridge: kind-switched class split).
 */
public final class CrashKeySource {
    public final int tag;
    public Object primary;
    public Object secondary;

    public CrashKeySource(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Keys look like "clearcut_crash_true" or "clearcut_crash_oom_false", with dimensions
     * "clearcut_crash_dimensions_true". The 26 reserved is the length of that prefix. If the flag
     * cannot be read, the pipeline's keys are used instead.
     */
    public CrashKeys getCrashStatKeys(boolean oom) {
        try {
            boolean flagValue = ((ClearcutFlag) this.primary).read();
            String str = "clearcut_crash_oom";
            if (true != oom) {
                str = "clearcut_crash";
            }
            String str2 = new StringBuilder(String.valueOf(str).length() + 1 + String.valueOf(flagValue).length()).append(str).append("_").append(flagValue).toString();
            StringBuilder sb = new StringBuilder(String.valueOf(flagValue).length() + 26);
            return new CrashKeys(str2, sb.append("clearcut_crash_dimensions_").append(flagValue).toString());
        } catch (ClearcutFlagException unused) {
            return ((LocationPipelineHolder) this.secondary).crashKeys(oom);
        }
    }
}
