package app.imageloader;

/**
 * The config cache of one flag package (ServiceCache's flag-set role, split off since ServiceCache
 * can't land yet): instance holds the pending flag set until its config is loaded, then context the
 * loaded config. The flags made by FlagFactory and PhenotypeFlag carry it as their cache.
 */
public final class FlagConfigCache {
    public volatile Object instance;
    public Object context;
}
