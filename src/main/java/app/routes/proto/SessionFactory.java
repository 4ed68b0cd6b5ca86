/*
 * Makes a new GalnoRelConverter on each call: create reads the current handle provider from the
 * node graph's context holder, wraps it in a ConfigProvider, places that in a TaggedHolder built
 * with 23 and hands it to the converter; a() only delegates to create.
 */
package app.routes.proto;

import app.channel.TaggedHolder;
import config.MigrationProvider;

import navigation.route.NodeGraph;

import provider.ConfigProvider;


/**
 * Builds a GalnoRelConverter from the handle provider held by the node graph's context holder.
 */
public final class SessionFactory implements MigrationProvider, ci.c_2 {
    public final NodeGraph node;

    public SessionFactory(NodeGraph nodeGraph) {
        this.node = nodeGraph;
    }

    @Override // config.MigrationProvider
    public final GalnoRelConverter create() {
        // The provider is fetched and cast on every call, and a value that is not a
        // config.ConfigProvider fails here with ClassCastException.
        config.ConfigProvider lazyHandleProvider = (config.ConfigProvider) this.node.contextHolder.handleProvider.get();
        ConfigProvider descriptors = new ConfigProvider(lazyHandleProvider);
        TaggedHolder fetch = new TaggedHolder(23, descriptors);
        return new GalnoRelConverter(fetch);
    }

    @Override // ci.g_2
    public final GalnoRelConverter a() {
        return create();
    }
}
