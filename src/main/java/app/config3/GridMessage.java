/*
 * A message of five int fields: a flags word, a cell count, cell flags, and column and row counts.
 * Its bo follows the same selector layout as ConfigMessage and answers selector 1 with a fixed 1
 * byte rather than a stored value. Selector 5 hands out WrapperMessageBuilder instances.
 */
package app.config3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class GridMessage extends b0_2 implements h1_2 {
    public static final GridMessage DEFAULT_INSTANCE = new GridMessage();
    private static volatile m1_2 PARSER;
    public int flags; // presence bits that CameraControllerJni sets and reads
    public int cellCount;
    public int cellFlags;
    public int columnCount;
    public int rowCount;

    static {
        GridMessage gridMessage = DEFAULT_INSTANCE;
        gridMessage.p$1();
        b0_2.aC.put(GridMessage.class, gridMessage);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // KIND_DELEGATED in this array has kind 5, so its a(int) check uses no fixed range
                // and instead accepts any value for which MiscUtils.mapLayoutFlag returns
                // non-zero.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", RangeOption.KIND_DELEGATED});
            case 3:
                return new GridMessage();
            case 4:
                return new WrapperMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once: threads that find PARSER null recheck it under
                // the class lock before creating the w_2.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (GridMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // bo(2, x) and unknown selectors end here with a NullPointerException.
                throw null;
        }
    }
}
