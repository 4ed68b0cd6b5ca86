/*
 * List type adding a list view, a freeze call and copyObject.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.util.List;

public interface ProtoList2 extends List {
    List asList();

    void makeImmutable();

    Object copyObject();
}
