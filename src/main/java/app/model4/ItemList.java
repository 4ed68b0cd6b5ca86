/*
 * Declares a message type with an Object-typed items and an int kind starting at 0. Its q1_2
 * description names twenty message classes from this package, and bo also serves the registered
 * default instance, new instances, MessageWrapper objects and one shared w_2.
 */
package app.model4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ItemList extends b0_2 implements h1_2 {
    public static final ItemList defaultInstance;
    private static volatile m1_2 parser;
    /**
     * Typed as Object, so readers must cast it to the expected message class. It is null in a new
     * instance.
     */
    public Object items;
    public int kind = 0;

    // Answers the runtime's per-message requests, selected by operation number.
    @Override
    public final Object bo(int what, b0_2 arg0) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // After two strings, the array holds twenty Class literals, among them
                // PositionSettings, CounterSettings and TimeSettings, so each of those classes
                // must be present for this case to run.
                Object[] objArr = {"", "", MessageTypeF.class, PositionSettings.class, MessageTypeJ.class, MessageTypeA.class, SizeSettings.class, VolumeSettings.class, MessageTypeE.class, MessageTypeG.class, LayoutSettings.class, MessageTypeD.class, MessageTypeI.class, CounterSettings.class, DefaultSettings.class, TimeSettings.class, ColorSettings.class, MessageTypeH.class, ZoomSettings.class, MessageTypeC.class, MessageTypeB.class, FlagSettings.class};
                return new q1_2(defaultInstance, "", objArr);
            case 3:
                return new ItemList();
            case 4:
                return new MessageWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile read returns the existing w_2 without locking. The locked re-read
                // ensures only one is ever created.
                m1_2 parserTmp = parser;
                if (parserTmp == null) {
                    synchronized (ItemList.class) {
                        parserTmp = parser;
                        if (parserTmp == null) {
                            w_2 parserDup = new w_2(defaultInstance);
                            parserTmp = parserDup;
                            parser = parserDup;
                        }
                    }
                    return parserTmp;
                }
                return parserTmp;
            default:
                break;
        }
        throw null;
    }

    static {
        // p$1 runs before the instance is published and registered.
        ItemList itemList = new ItemList();
        itemList.p$1();
        defaultInstance = itemList;
        b0_2.aC.put(ItemList.class, itemList);
    }
}
