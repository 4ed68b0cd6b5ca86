/*
 * Counts a node's elements as its size divided by a fixed element size, dropping any remainder:
 * size 10, width 4 gives 2.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.proto.Node;

public abstract class FixedWidthSizer extends Drawer {
    public abstract int getElementSize();

    @Override // com.google.android.libraries.navigation.internal.dispatch.Drawer
    public final int getElementCount(Node member) {
        return member.getSize() / getElementSize();
    }
}
