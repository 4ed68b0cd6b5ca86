/*
 * Defines a b0_2 subclass with three public int fields, volume, rate and pitch, and a private int
 * flags. Its bo method answers numbered requests; request 3 builds a q1_2 from an array that
 * interleaves strings with three EnumVerifiers entries, and request 5 returns a
 * pb.DefaultInstanceHandler over the default instance.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class VoiceCue extends b0_2 implements h1_2 {

    @Override
    public final Object bo(int methodToInvoke, b0_2 visitor) {
        switch (methodToInvoke - 1) {
            case 0x00: return (byte) 0x01;
            case 0x02: {
                // Seven entries in a fixed order, with the three EnumVerifiers values at indexes
                // 2, 4 and 6, each after a string; a fresh array is built on every request 3 and
                // passed to q1_2 in this order.
                Object[] objects = {"", "", EnumVerifiers.voiceCueVolume, "", EnumVerifiers.voiceCueRate, "",
                        EnumVerifiers.voiceCuePitch};
                return new q1_2(VoiceCue.defaultInstance, "", objects);
            }
            case 0x03: return new VoiceCue();
            case 0x04: return new pb.DefaultInstanceHandler(VoiceCue.defaultInstance);
            case 0x05: return VoiceCue.defaultInstance;
            case 0x06:
                // Lazily created parser, double-checked under the class lock
                m1_2 result = VoiceCue.parser;
                if (result == null) {
                    synchronized (VoiceCue.class) {
                        result = VoiceCue.parser;
                        if (result == null) {
                            result = new w_2(VoiceCue.defaultInstance);
                            VoiceCue.parser = result;
                        }
                    }
                }
                return result;
            default: throw null;
        }
    }

    private static volatile m1_2 parser;
    public static final VoiceCue defaultInstance = new VoiceCue();

    static {
        VoiceCue.defaultInstance.p$1();
        b0_2.aC.put(VoiceCue.class, VoiceCue.defaultInstance);
    }

    public int volume;
    public int rate;
    public int pitch;
    private int flags;
}
