package app.tasks;

import android.net.Uri;

import collect.DefaultState;
import app.core3.Holder;

import com.google.android.libraries.navigation.internal.proto.MessageLite;

/**
 * Builds a {@link ProtoDataStoreConfig}; start from {@link ProtoDataStoreConfig#builder()}, which
 * sets the defaults. Callers set uri and schema (they check them for null themselves).
 */
public final class ProtoDataStoreConfigBuilder {
    public Uri uri;
    public MessageLite schema;
    public Holder handler;
    /** The migrations; none set gives the empty list. */
    public DefaultState migrations;
    public ChildMessage variantConfig;
    public boolean useGeneratedExtensionRegistry;
    /** Bit 1: useGeneratedExtensionRegistry set; bit 2: enableTracing set. */
    public byte flags;

    /** Throws IllegalStateException naming every required property that was not set. */
    public ProtoDataStoreConfig build() {
        if (flags != 3 || uri == null || schema == null || handler == null || variantConfig == null) {
            StringBuilder missing = new StringBuilder();
            if (uri == null) {
                missing.append(" uri");
            }
            if (schema == null) {
                missing.append(" schema");
            }
            if (handler == null) {
                missing.append(" handler");
            }
            if (variantConfig == null) {
                missing.append(" variantConfig");
            }
            if ((flags & 1) == 0) {
                missing.append(" useGeneratedExtensionRegistry");
            }
            if ((flags & 2) == 0) {
                missing.append(" enableTracing");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        DefaultState list = migrations != null ? migrations : collect.ActivityDefaults.EMPTY;
        return new ProtoDataStoreConfig(uri, schema, handler, list, variantConfig, useGeneratedExtensionRegistry);
    }
}
