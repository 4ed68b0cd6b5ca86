/*
 * Holds, in final fields, the settings of a proto-backed data store: its Uri, schema, handler,
 * migrations, variant config and whether the generated extension registry is used. builder() seeds
 * defaults, and equals, hashCode and toString cover these fields, with hashCode and toString also
 * covering a tracing flag that is false for every instance.
 */
package app.tasks;

import android.net.Uri;

import app.collect.CollectionUtils;
import collect.DefaultState;
import app.core3.EmptyPayload;
import app.core3.Holder;

import com.google.android.libraries.navigation.internal.proto.MessageLite;

import unnamed.RuntimeUtils;

public final class ProtoDataStoreConfig {
    public final Uri uri;
    public final MessageLite schema;
    public final Holder handler;
    public final DefaultState migrations;
    public final ChildMessage variantConfig;
    public final boolean useGeneratedExtensionRegistry;

    public ProtoDataStoreConfig(Uri uri, MessageLite schema, Holder handler, DefaultState migrations, ChildMessage variantConfig, boolean useGeneratedExtensionRegistry) {
        this.uri = uri;
        this.schema = schema;
        this.handler = handler;
        this.migrations = migrations;
        this.variantConfig = variantConfig;
        this.useGeneratedExtensionRegistry = useGeneratedExtensionRegistry;
    }

    /**
     * Defaults: EmptyPayload handler, ChildMessage.DEFAULT variant and
     * useGeneratedExtensionRegistry true; bits 2 and 1 are ORed into the builder's existing flags,
     * so flags of 0 become 3.
     */
    public static ProtoDataStoreConfigBuilder builder() {
        ProtoDataStoreConfigBuilder builder = new ProtoDataStoreConfigBuilder();
        builder.handler = EmptyPayload.INSTANCE;
        builder.variantConfig = ChildMessage.DEFAULT;
        byte flags = builder.flags;
        flags = (byte) (flags | 2);
        builder.useGeneratedExtensionRegistry = true;
        flags = (byte) (flags | 1);
        builder.flags = flags;
        return builder;
    }

    /**
     * Compares fields in order and stops at the first mismatch; migrations go through
     * CollectionUtils.equal, and a null uri, schema, handler or variantConfig on this side throws
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ProtoDataStoreConfig) {
            ProtoDataStoreConfig config = (ProtoDataStoreConfig) other;
            boolean sameUri = uri.equals(config.uri);
            if (sameUri) {
                boolean sameSchema = schema.equals(config.schema);
                if (sameSchema) {
                    boolean sameHandler = handler.equals(config.handler);
                    if (sameHandler) {
                        boolean sameMigrations = CollectionUtils.equal(migrations, config.migrations);
                        if (sameMigrations) {
                            boolean sameVariant = variantConfig.equals(config.variantConfig);
                            if (sameVariant) {
                                boolean sameRegistry = useGeneratedExtensionRegistry == config.useGeneratedExtensionRegistry;
                                if (sameRegistry) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed as hash = (hash ^ field.hashCode()) * 1000003, starting from
        // 1000003; booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does.
        int hash = 1000003;
        hash ^= uri.hashCode();
        hash *= 1000003;
        hash ^= schema.hashCode();
        hash *= 1000003;
        hash ^= handler.hashCode();
        hash *= 1000003;
        hash ^= migrations.hashCode();
        hash *= 1000003;
        hash ^= variantConfig.hashCode();
        hash *= 1000003;
        int flag = useGeneratedExtensionRegistry ? 1231 : 1237;
        hash ^= flag;
        hash *= 1000003;
        // The tracing flag is the constant false, so this step always mixes in 1237.
        flag = false ? 1231 : 1237;
        hash ^= flag;
        return hash;
    }

    @Override
    public final String toString() {
        String uriString = String.valueOf(uri);
        String schemaString = String.valueOf(schema);
        String handlerString = String.valueOf(handler);
        String migrationsString = String.valueOf(migrations);
        String variantString = String.valueOf(variantConfig);
        boolean registry = useGeneratedExtensionRegistry;
        String registryString = String.valueOf(registry);
        boolean tracing = false;
        String tracingString = String.valueOf(tracing);
        // Capacity estimate: field string lengths plus fixed counts for the surrounding labels,
        // plus one more below; it only presizes the StringBuilder, so it affects allocation, not
        // output.
        int length = uriString.length() + 34 + schemaString.length() + 10 + handlerString.length() + 13 + migrationsString.length() + 16 + variantString.length() + 32 + registryString.length() + 16 + tracingString.length();
        StringBuilder builder = new StringBuilder(length + 1);
        // Output has the form ProtoDataStoreConfig{uri=..., schema=..., handler=...,
        // migrations=..., variantConfig=..., useGeneratedExtensionRegistry=...,
        // enableTracing=false}.
        RuntimeUtils.appendStrings(builder, "ProtoDataStoreConfig{uri=", uriString, ", schema=", schemaString);
        RuntimeUtils.appendStrings(builder, ", handler=", handlerString, ", migrations=", migrationsString);
        RuntimeUtils.appendFlag(", variantConfig=", variantString, ", useGeneratedExtensionRegistry=", builder, registry);
        return builder.append(", enableTracing=false}").toString();
    }
}
