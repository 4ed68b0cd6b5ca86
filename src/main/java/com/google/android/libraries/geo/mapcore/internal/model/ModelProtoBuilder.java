/*
 * Builder for ModelProto messages, which ModelProto.bo creates over DEFAULT_INSTANCE; it adds
 * nothing to v_2 beyond passing the instance up.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * A builder for a model proto buffer.
 */
public final class ModelProtoBuilder extends v_2 implements h1_2 {
    public ModelProtoBuilder(b0_2 instance) {
        super(instance);
    }
}
