package augment;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;

/**
 * Extension fields that only the extension registry (proto.GeneratedRegistry) names, each by its
 * field number. The containing type is the one of the registry block it is listed under; the
 * value type is not given by the tree (nothing else reads or writes them), so the value is kept as
 * its bytes, as ModelFieldDescriptors keeps its bytes extensions.
 */
public abstract class Extensions {
    /** Field 259960600 on RouteRequest2 (registry kind kf.l2: the kind of the routeRequest* extensions of app.messages4.MessageExtensions). */
    public static final a0_2 extension259960600 =
        b0_2.C(app.messages4.RouteRequest2.defaultInstance, v2_2.b, null, null, 259960600, k2_2.BYTES);

    /** Field 367504627 on BlobSpec (registry kind kf.e3: the kind of the blobSpec* extensions of app.messages4.MessageExtensions). */
    public static final a0_2 extension367504627 =
        b0_2.C(app.messages4.BlobSpec.defaultInstance, v2_2.b, null, null, 367504627, k2_2.BYTES);
}
