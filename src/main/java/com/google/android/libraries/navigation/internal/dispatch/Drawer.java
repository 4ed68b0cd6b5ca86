package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.proto.Node;

/** Tells how many packed elements a message node holds. */
public abstract class Drawer {
    public abstract int getElementCount(Node member);
}
