package com.google.android.libraries.navigation.environment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import beyondHal2000.hanyan.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import registry.EnvironmentRegistry;

/** The started program configures the navigation environment once, from its application. */
@RunWith(RobolectricTestRunner.class)
public class NavEnvironmentStartTest {

    @Test
    public void startConfiguresTheEnvironmentOnce() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

        Object component = EnvironmentRegistry.get();
        assertTrue(component instanceof EnvironmentGraph);
        EnvironmentGraph graph = (EnvironmentGraph) component;
        // The application module hands out the application the environment was configured with.
        assertTrue(graph.configFactory.get() instanceof MainApplication);
        graph.configFactory.ensureInitialized();
        // Built once: every later lookup returns the same graph.
        assertSame(graph, EnvironmentRegistry.get());
        assertSame(app.navEnvironment, graph);
        // The navigation service's wiring shares the start's instances: one bus, counters controller,
        // clock, client parameters, notification publisher, guidance audio mode and impression tracker holder.
        MainApplication configured = (MainApplication) graph.configFactory.get();
        assertSame(configured.bus, graph.multiplexSourceProvider.get());
        assertSame(configured.clearcut, graph.serviceStateProvider.get());
        assertSame(configured.clientParameters, graph.routeSettingsProvider.get());
        assertSame(configured.notificationPublisher, graph.moduleValueProvider.a());
        assertSame(configured.audioGuidance, graph.routeStateProvider.get());
        assertSame(configured.impressions, graph.sharedStateProvider.get());
        // One clock: the components' executors are the start's clock.
        assertSame(graph.routeOutputProvider.get(), graph.sharedArgument.get());
        assertSame(graph.routeOutputProvider.get(), graph.routeArgument.get());
        assertSame(graph.routeOutputProvider.get(), graph.factoryArgument.get());
    }
}
