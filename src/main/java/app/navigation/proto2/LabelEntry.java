/*
 * Holds an id, a text string and an s0 payload as a b0_2 subclass reached through bo. Construction
 * sets text to an empty string and payload to the shared p1_2.e value, so neither is null on a
 * fresh or default instance. The static block calls p$1 on DEFAULT_INSTANCE and registers it in
 * b0_2.aC. bo then returns it, new copies, a LabelEntryBuilder or a parser made once.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LabelEntry extends b0_2 implements h1_2 {
    public int id;
    public String text;
    public s0 payload;

    public static final LabelEntry DEFAULT_INSTANCE = new LabelEntry();
    private static volatile m1_2 PARSER;
    
    public LabelEntry() {
        this.text = "";
        this.payload = p1_2.e;
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(LabelEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int type, b0_2 message) {
        m1_2 instance;
        
        switch (type - 1) {
            case 0:
                return (byte) 1;
            
            case 2:
                // A new q1_2 is built on every bo(3) call, and the only non-string entry in its
                // array is ContactInfo.class.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{
                    "", "", "", ContactInfo.class
                });

            case 3:
                return new LabelEntry();
            
            case 4:
                return new LabelEntryBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;
            
            case 6:
                instance = PARSER;
                if (instance == null) {
                    synchronized (LabelEntry.class) {
                        instance = PARSER;
                        if (instance == null) {
                            instance = new w_2(DEFAULT_INSTANCE);
                            PARSER = instance;
                        }
                    }
                }
                return instance;

            default:
                throw null;
        }
    }
}
