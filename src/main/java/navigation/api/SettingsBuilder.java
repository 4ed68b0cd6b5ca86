/*
 * Mutable settings holder whose buildSettings copies only showTraffic, avoidTolls and
 * avoidHighways into an AlertSettings message started from its default instance. The remaining
 * fields are not read there.
 */
package navigation.api;

import app.navigation.messages.AlertBuilder;
import app.navigation.messages.AlertSettings;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import java.util.List;

public final class SettingsBuilder {
    public List items;
    public boolean showTraffic;
    public boolean avoidTolls;
    public boolean avoidHighways;
    public int level;
    public int mode;
    public long deadline;
    public int count;
    public boolean ready;
    public boolean muted;
    public boolean enabled;
    public boolean active;
    public boolean debug;

    public final AlertSettings buildSettings() {
        v_2 builder = (AlertBuilder) AlertSettings.defaultInstance.u();
        boolean showTraffic = this.showTraffic;
        if (!builder.b.o()) {
            builder.r();
        }
        b0_2 current = builder.b;
        AlertSettings settings = (AlertSettings) current;
        // Each write also ORs in its own presence bit: 1 for showTraffic, 2 for avoidTolls and 4
        // for avoidHighways. After all three writes, bits 1, 2 and 4 are set whatever the values
        // are.
        settings.presenceBits |= 1;
        settings.showTraffic = showTraffic;

        boolean avoidTolls = this.avoidTolls;
        if (!current.o()) {
            builder.r();
        }
        // b is read again after the guard, so the write targets whatever builder.b holds once r()
        // may have run.
        current = builder.b;
        settings = (AlertSettings) current;
        settings.presenceBits |= 2;
        settings.avoidTolls = avoidTolls;

        boolean avoidHighways = this.avoidHighways;
        if (!current.o()) {
            builder.r();
        }
        AlertSettings finalSettings = (AlertSettings) builder.b;
        finalSettings.presenceBits |= 4;
        finalSettings.avoidHighways = avoidHighways;

        // u() turns the builder's state into the returned AlertSettings.
        return (AlertSettings) builder.u();
    }
}
