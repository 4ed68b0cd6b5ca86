package app.routes.proto;

import app.channel.TaggedHolder;
import config.MigrationProvider;

import navigation.route.NodeGraph;

import schema.Descriptors;

import versioning.VersionSupplier;

/**
 * Builds a GalnoRelConverter from the handle provider held by the node graph's context holder.
 */
public final class SessionFactory implements MigrationProvider {
    public final NodeGraph node;

    public SessionFactory(NodeGraph nodeGraph) {
        this.node = nodeGraph;
    }

    @Override // config.MigrationProvider
    public final GalnoRelConverter create() { // Join: createBundle = MigrationProvider.create (an implementation overrides get() or create(); its one caller, AppComponentProvider, calls it as the provider method)
        // A provider of any other type fails this cast with ClassCastException. Each call builds a
        // new converter chain.
        VersionSupplier lazyHandleProvider = (VersionSupplier) this.node.contextHolder.handleProvider.get();
        Descriptors descriptors = new Descriptors(lazyHandleProvider, 1);
        TaggedHolder fetch = new TaggedHolder(23, descriptors);
        return new GalnoRelConverter(fetch);
    }
}
