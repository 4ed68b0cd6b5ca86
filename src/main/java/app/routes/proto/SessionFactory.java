package app.routes.proto;

import app.channel.TaggedHolder;
import config.MigrationProvider;

import navigation.route.NodeGraph;

import provider.ConfigProvider; // Join: schema.Descriptors is the holder of the navigation flags' provider GalnoRelConverter reads (TaggedHolder kind 23's value)


/**
 * Builds a GalnoRelConverter from the handle provider held by the node graph's context holder.
 */
public final class SessionFactory implements MigrationProvider, ci.c_2 { // Join: AppComponentProvider holds it as its service provider (a() = create())
    public final NodeGraph node;

    public SessionFactory(NodeGraph nodeGraph) {
        this.node = nodeGraph;
    }

    @Override // config.MigrationProvider
    public final GalnoRelConverter create() { // Join: createBundle = MigrationProvider.create (an implementation overrides get() or create(); its one caller, AppComponentProvider, calls it as the provider method)
        // A provider of any other type fails this cast with ClassCastException. Each call builds a
        // new converter chain.
        config.ConfigProvider lazyHandleProvider = (config.ConfigProvider) this.node.contextHolder.handleProvider.get(); // Join: VersionSupplier is the flags' config.ConfigProvider
        ConfigProvider descriptors = new ConfigProvider(lazyHandleProvider);
        TaggedHolder fetch = new TaggedHolder(23, descriptors);
        return new GalnoRelConverter(fetch);
    }

    @Override // ci.g_2
    public final GalnoRelConverter a() {
        return create();
    }
}
