package extras;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;

/**
 * Extension field that only the extension registry (proto.GeneratedRegistry) names, each by its
 * field number. The containing type is the one of the registry block it is listed under; the
 * value type is not given by the tree (nothing else reads or writes it), so the value is kept as
 * its bytes, as ModelFieldDescriptors keeps its bytes extensions.
 */
public abstract class SecondaryExtensions {
    /** Field 28599812 on Options (registry kind qh.e: no other entry names this kind; it sits in the package of qh.c (app.route2.Step2), and app.route2.Options is the only other extendable message of that package (type-unique)). */
    public static final a0_2 extension28599812 =
        b0_2.C(app.route2.Options.defaultInstance, v2_2.b, null, null, 28599812, k2_2.BYTES);
}
