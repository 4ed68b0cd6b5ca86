/*
 * Describes one notification channel as seven values, exposes them again under alias fields, and
 * supplies the MapConfigBuilder factory that ChannelIds uses to set channels up. equals, hashCode
 * and toString work over the seven constructor values, so two specs built from equal arguments
 * compare and hash alike.
 */
package kn;

import app.map2.MapConfigBuilder;

import app.phenotype2.EnumMappings;

import media.util.ConstantMaps;

import app.core3.EmptyPayload;
import app.core3.Holder;

public final class ChannelSpec {
    public final String id;
    
    public final int importance;
    public final int lockscreenVisibility;
    
    public final Holder sound;
    public final boolean showBadge;
    public final boolean bypassDnd;
    public final Holder vibrationPattern;
    // The same values under the names NotificationChannelHelper reads: the builder's secondary
    // value is the channel's name resource, its source params the description resource and its
    // tag the legacy channel to migrate from.
    public final int nameRes;
    public final Holder descriptionRes;
    public final Holder legacyChannel;
    public final boolean playSound;
    public final boolean vibrate;

    public ChannelSpec(String id, int importance, int lockscreenVisibility, Holder sound, boolean showBadge, boolean bypassDnd, Holder vibrationPattern) {
        this.id = id;
        this.importance = importance;
        this.lockscreenVisibility = lockscreenVisibility;
        this.sound = sound;
        this.showBadge = showBadge;
        this.bypassDnd = bypassDnd;
        this.vibrationPattern = vibrationPattern;
        // Each alias holds the same value or reference as a constructor field. Because of this,
        // equals and hashCode, which read only the first seven fields, also cover the aliases.
        this.nameRes = lockscreenVisibility;
        this.descriptionRes = sound;
        this.legacyChannel = vibrationPattern;
        this.playSound = showBadge;
        this.vibrate = bypassDnd;
    }

    /**
     * Delegates to createBuilder with the same argument.
     */
    public static MapConfigBuilder builder(int i) {
        return createBuilder(i);
    }

    /**
     * ORs 1, 4 and 8 into setFlags, points tag and sourceParams at EmptyPayload.INSTANCE and
     * stores i as primaryValue; starting from a setFlags of 0, the result is 13. Only i == 4
     * starts with enabled and visible true, and callers such as ChannelIds may reset them. The
     * repeated OR in that branch leaves setFlags unchanged at 13.
     */
    public static MapConfigBuilder createBuilder(int i) {
        MapConfigBuilder c = new MapConfigBuilder();
        c.tag = c.sourceParams = EmptyPayload.INSTANCE;
        c.primaryValue = i;
        byte value = (byte) (c.setFlags | 1);
        c.enabled = false;
        c.visible = false;
        byte value2 = (byte) ((byte) (value | 4) | 8);
        c.setFlags = value2;
        if (i == 4) {
            c.visible = true;
            c.enabled = true;
            c.setFlags = (byte) ((byte) (value2 | 8) | 4);
        }
        return c;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (!(object instanceof ChannelSpec)) {
                return false;
            }
            ChannelSpec channelSpec = (ChannelSpec) object;
            // sound and vibrationPattern are compared with their own equals, so both must be
            // non-null. The alias fields need no check, because they mirror these.
            if (!this.id.equals(channelSpec.id) || 
                    this.importance != channelSpec.importance || 
                    this.lockscreenVisibility != channelSpec.lockscreenVisibility || 
                    !this.sound.equals(channelSpec.sound) || 
                    this.showBadge != channelSpec.showBadge || 
                    this.bypassDnd != channelSpec.bypassDnd || 
                    !this.vibrationPattern.equals(channelSpec.vibrationPattern)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in each field with the 1000003 multiplier, using 1231 and 1237 for true and false
        // as Boolean.hashCode does. Like equals, it needs a non-null id, sound and
        // vibrationPattern.
        return ((((((((((((this.id.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.lockscreenVisibility) * 1000003) ^ this.sound.hashCode()) * 1000003) ^ (this.showBadge ? 1231 : 1237)) * 1000003) ^ (this.bypassDnd ? 1231 : 1237)) * 1000003) ^ this.vibrationPattern.hashCode();
    }

    @Override
    public final String toString() {
        String sound = String.valueOf(this.sound);
        String vibrationPattern = String.valueOf(this.vibrationPattern);
        String id = this.id;
        int length = String.valueOf(id).length();
        int importance = this.importance;
        int length2 = String.valueOf(importance).length() + 3 + length ;
        int lockscreenVisibility = this.lockscreenVisibility;
        int length3 = String.valueOf(lockscreenVisibility).length() + length2 + 2;
        int length4 = sound.length() + length3 + 2;
        boolean showBadge = this.showBadge;
        int length5 = String.valueOf(showBadge).length() + length4 + 2;
        boolean bypassDnd = this.bypassDnd;
        // The capacity sums each field's printed length, two for each comma-space separator and
        // one for each brace, so the builder should not need to grow while the helpers append.
        StringBuilder sb = new StringBuilder(length5 + String.valueOf(bypassDnd).length() + 2 + vibrationPattern.length() + 1);
        ConstantMaps.appendParts(importance, "{", id, ", ", sb);
        EnumMappings.appendWithInt(lockscreenVisibility, ", ", ", ", sound, sb);
        EnumMappings.appendBooleanPair(sb, ", ", showBadge, ", ", bypassDnd);
        return EnumMappings.joinThree(", ", vibrationPattern, "}", sb);
    }
}
