/*
 * Lists three style table kinds, each bound to a fixed int that a() returns for f0_2.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum StyleTableType implements f0_2 {
    MULTIZOOM_STYLE_TABLE(0),
    COMPACT_MULTIZOOM_STYLE_TABLE(1),
    COMPACT_MULTIZOOM_STYLE_TABLE_WITH_INLINING(2);

    @Override
    public final int a() {
        return value;
    }

    @Override
    public final String toString() {
        // toString gives the number, so COMPACT_MULTIZOOM_STYLE_TABLE prints as "1".
        return Integer.toString(value);
    }

    StyleTableType(int paramInt) {
        this.value = paramInt;
    }

    public final int value;
}
