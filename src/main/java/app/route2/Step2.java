/*
 * Defines a message with an index, an enabled flag and a name, whose default instance Route and
 * Summary pass to b0_2.C when building their descriptors. bo dispatches on a one-based index. It
 * keeps a memoized byte that starts at 2 and is reset to 0 or 1 through the default branch, and it
 * creates its w_2 parser lazily under the class lock.
 */
package app.route2;

import app.map.SpeedLimitBuilder;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class Step2 extends y_2
{
    private static volatile m1_2 parser;
    
    public static final Step2 defaultInstance;
    static {
        defaultInstance = new Step2();
        Step2.defaultInstance.p$1();
        b0_2.aC.put(Step2.class, Step2.defaultInstance);
    }
    
    private byte memoizedIsInitialized;
    public int index;
    public boolean enabled;
    public String name;

    public Step2() {
        this.memoizedIsInitialized = 2;
        // The name starts empty, never null, while index and enabled start at 0 and false.
        this.name = "";
    }
    
    // Message runtime operations, selected by index.
    @Override
    public final Object bo(int method, b0_2 arg) {
        final int method2 = method - 1;
        switch (method2) {
            case 0: {
                // Returns 2 until a call through the default branch has run on this instance.
                return this.memoizedIsInitialized;
            }
            case 2: {
                final Object[] objects = { "", "", "" };
                final Step2 instance = Step2.defaultInstance;
                return new q1_2(instance, "", objects);
            }
            case 3: {
                return new Step2();
            }
            case 4: {
                // Case 4 returns a SpeedLimitBuilder over the default instance, the same as
                // Options does.
                return new SpeedLimitBuilder(Step2.defaultInstance);
            }
            case 5: {
                return Step2.defaultInstance;
            }
            case 6: {
                m1_2 parser = Step2.parser;
                // The local copy avoids a second volatile read, and the locked re-check means that
                // only one w_2 is ever stored.
                if (parser == null) {
                    synchronized (Step2.class) {
                        parser = Step2.parser;
                        if (parser == null) {
                            parser = (Step2.parser = new w_2(Step2.defaultInstance));
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                // For example, bo(2, null) leaves 0 and bo(2, Step2.defaultInstance) leaves 1;
                // indexes below 1 or above 7 also land here.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
