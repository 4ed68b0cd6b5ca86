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
public abstract class PrimaryExtensions {
    /** Field 27801516 on Step2 (registry kind qh.c: the kind of app.route2.Summary/Route.descriptor (293000, 294000), whose containing type is app.route2.Step2). */
    public static final a0_2 extension27801516 =
        b0_2.C(app.route2.Step2.defaultInstance, v2_2.b, null, null, 27801516, k2_2.BYTES);
}
