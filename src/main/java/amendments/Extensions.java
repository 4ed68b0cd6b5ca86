package amendments;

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
public abstract class Extensions {
    /** Field 25000002 on BlobMessage (registry kind kf.g3: the kind of MessageExtensions.blobMessageSettings (25000001), whose containing type is app.messages4.BlobMessage). */
    public static final a0_2 extension25000002 =
        b0_2.C(app.messages4.BlobMessage.defaultInstance, v2_2.b, null, null, 25000002, k2_2.BYTES);
}
