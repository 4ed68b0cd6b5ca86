/*
 * Defines a message whose q1_2 object array lists four other message classes: ProviderSettings,
 * NavSession, FlagMessage and MarkerList. Unlike the other messages here, bo keeps its operation-1
 * answer in a per-instance byte. That byte starts at 2, and unhandled operations overwrite it and
 * return null instead of throwing.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ItemList extends b0_2 implements h1_2 {
    public Object items;

    public static final ItemList defaultInstance = new ItemList();

    public int count = 0;

    static {
        defaultInstance.p$1();

        aC.put(defaultInstance.getClass(), defaultInstance);
    }

    private static volatile m1_2 parser;

    /**
     * Holds 2 until the default branch sets it to 0 or 1, and operation 1 returns it as it stands.
     */
    private byte memoizedInitialized;

    {
        memoizedInitialized = 2;
    }

    // Generated-message operations selected by index.
    @Override
    public final Object bo(int operation, b0_2 argument) {
        switch (operation - 1) {
            case 0:
                return memoizedInitialized;

            case 2: {
                // Array order is what q1_2 receives, so reordering these entries changes what it
                // is built from.
                Object[] objects = {"", "", ProviderSettings.class, NavSession.class, FlagMessage.class, MarkerList.class};

                return new q1_2(defaultInstance, "", objects);
            }

            case 3: {
                return new ItemList();
            }

            case 4: {
                return new SpeedLimitBuilder(defaultInstance);
            }

            case 5: {
                return defaultInstance;
            }

            case 6: {
                m1_2 parser = ItemList.parser;

                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = ItemList.parser;

                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            ItemList.parser = parser;
                        }
                    }
                }

                return parser;
            }

            default:
                // Reached by operation 2 and any number outside 1 to 7. bo(2, null) stores 0,
                // after which bo(1, x) returns 0; any non-null argument stores 1.
                memoizedInitialized = (argument == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
