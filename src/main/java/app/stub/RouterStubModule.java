package app.stub;

import config.ConfigProvider;

/**
 * The router stub module the environment hands to the route component's factory
 * (app.dispatch2.ComponentProvider kind 0 asks it once while building the EnvironmentFactory and
 * drops the result; EnvironmentWiring passes it as EnvironmentGraph.componentArgument). The tree
 * gives neither its product nor its inputs, so get() throws; nothing the app's start runs reaches
 * it (only the navigation service's environment path, which the start does not set up).
 */
public final class RouterStubModule implements ConfigProvider {
    @Override
    public Object get() {
        throw new AssertionError("router stub module: product not given by the tree");
    }
}
