package additions;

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
    /** Field 525000021 on StorageMessage (registry kind eb.d: the kind of messages.SettingsMessage.descriptor (525000027), whose containing type is app.storage.StorageMessage). */
    public static final a0_2 extension525000021 =
        b0_2.C(app.storage.StorageMessage.DEFAULT_INSTANCE, v2_2.b, null, null, 525000021, k2_2.BYTES);
}
