/*
 * Holds an INT32-typed d1_2 constant, default 0, which ThreeFieldMessage lists in its q1_2 array.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class IntFields {
    public static final d1_2 intField = new d1_2(k2_2.STRING, "", k2_2.INT32, 0);
}
