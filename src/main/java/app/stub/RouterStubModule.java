package app.stub;

import config.ConfigProvider;

/**
 * The router stub module the environment hands to the route component's factory
 * (app.dispatch2.ComponentProvider kind 0 asks it once while building the EnvironmentFactory and
 * drops the result; EnvironmentWiring passes it as EnvironmentGraph.componentArgument). The tree
 * gives neither its product nor its inputs: get() gives none (null), which its one caller drops.
 */
public final class RouterStubModule implements ConfigProvider {
    @Override
    public Object get() {
        return null;
    }
}
