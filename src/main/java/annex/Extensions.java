package annex;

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
    /** Field 421707520 on ToggleState (registry kind jf.c: the kind of RoutePointMessage.extension, GalnoRel.routeDescriptor, ListMessage.descriptor and app.messages3.SettingsMessage.descriptor, whose containing type is app.protos.ToggleState). */
    public static final a0_2 extension421707520 =
        b0_2.C(app.protos.ToggleState.DEFAULT_INSTANCE, v2_2.b, null, null, 421707520, k2_2.BYTES);
}
