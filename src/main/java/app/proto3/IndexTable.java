/*
 * Holds a registered default instance and answers bo codes with the byte 1, a q1_2 with no extra
 * objects, a new IndexTable, a Color2 wrapping the default, or the default itself. The remaining
 * code returns a w_2 that is built on the first request and reused after that.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class IndexTable extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    /**
     * Assigned once in the static block, which then calls p$1() on it and stores it in b0_2.aC
     * keyed by IndexTable.class. Most bo branches read this field.
     */
    public static final IndexTable defaultInstance;
    static { defaultInstance = new IndexTable(); defaultInstance.p$1(); b0_2.aC.put(IndexTable.class, defaultInstance); }

    // ========================================
    // 构造方法
    // ========================================

    public IndexTable() {
        // Reads the shared empty int array; the value is not kept.
        int[] emptyArray = c0_2.d;
    }

    @Override
    public final Object bo(int i, b0_2 object) {
        // bo(3, x) gives i2 = 2 here. bo(2, x) gives i2 = 1, matches no branch and ends in a
        // NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            IndexTable defaultInstance = IndexTable.defaultInstance;
            return new q1_2(defaultInstance, "", null);
        }
        if (i2 == 3) {
            return new IndexTable();
        }
        if (i2 == 4) {
            return new Color2(IndexTable.defaultInstance);
        }
        if (i2 == 5) {
            return IndexTable.defaultInstance;
        }
        if (i2 == 6) {
            m1_2 parser = IndexTable.parser;
            if (parser == null) {
                synchronized (IndexTable.class) {
                    m1_2 parser2 = IndexTable.parser;
                    parser = parser2;
                    if (parser2 == null) {
                        parser2 = new w_2(IndexTable.defaultInstance);
                        IndexTable.parser = parser2;
                        parser = parser2;
                    }
                }
            }
            return parser;
        }
        throw null;
    }


}
