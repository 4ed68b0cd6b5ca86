/*
 * Defines a message type on the b0_2 base. Class initialization builds one default instance, calls
 * p$1 on it and registers it in b0_2.aC under ListMessage.class. bo then answers runtime operation
 * indexes with new instances, a TimestampBuilder, that default instance or one lazily created w_2.
 * Instances start with items set to b1_2.e, and setActive records its flag in two fields.
 */
package app.config7;

import app.map.ItemMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ListMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final ListMessage defaultInstance;
    private int bitField;
    private boolean active;
    public m0_2 items;
    private ItemMessage payload;

    static {
        // Must be assigned before bo runs, because cases 2, 4, 5 and 6 all read it.
        defaultInstance = new ListMessage();
        defaultInstance.p$1();
        b0_2.aC.put(ListMessage.class, defaultInstance);
    }

    public ListMessage() {
        this.items = b1_2.e;
    }

    @Override
    public final Object bo(final int methodToInvoke, final b0_2 arg) {
        // The index is shifted down by one, so 7 reaches case 6, while 2 lands on the absent case
        // 1, goes to default and throws NullPointerException.
        switch (methodToInvoke - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new q1_2(ListMessage.defaultInstance, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new ListMessage();
            }
            case 4: {
                return new TimestampBuilder(ListMessage.defaultInstance);
            }
            case 5: {
                return ListMessage.defaultInstance;
            }
            case 6: {
                m1_2 parser;
                // The volatile read skips the lock once a w_2 exists; the re-check under the class
                // lock stops racing threads from storing two.
                if ((parser = ListMessage.parser) == null) {
                    Class<ListMessage> lock = ListMessage.class;
                    synchronized (lock) {
                        if ((parser = ListMessage.parser) == null) {
                            parser = new w_2(ListMessage.defaultInstance);
                            ListMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public final void setActive() {
        // Only bit 0x1 is set; the other bits of bitField are left as they were.
        this.bitField |= 0x1;
        this.active = true;
    }
}
