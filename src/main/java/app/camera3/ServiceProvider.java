package app.camera3;

import android.content.Context;

import app.camera.MapCamera;
import app.core3.Holder;
import app.dispatch8.RenderContext;
import app.events.EventDispatcher;
import app.map4.MapType;

import config.ClientConfig;

import config.ConfigProvider;
import inject.MigrationProvider;
import inject.LazyProviders;
import ci.Wrapper;

import input.InputExtension;

import maps.camera.CameraPipeline;

import navsupport.CounterRegistry;


/**
 * Provider that builds a {@link CameraSetup}, a {@link RenderContext} or an
 * {@link EventDispatcher}, chosen by {@code kind}.
 */
public final class ServiceProvider implements MigrationProvider {
    public final int kind;
    public final ConfigProvider engineSupplier;
    public final Wrapper contextSupplier;
    public final ConfigProvider resourcesSupplier;
    public final ConfigProvider settingsSupplier;

    /**
     * This constructor fixes kind at 2, so get() always takes the default branch and returns
     * an EventDispatcher. Its parameter order differs from the other constructor: the context
     * holder comes second here and third there.
     */
    public ServiceProvider(
            ConfigProvider engineProvider,
            Wrapper contextHolder,
            ConfigProvider resourcesProvider,
            ConfigProvider statsProvider) {
        this.kind = 2;
        this.engineSupplier = engineProvider;
        this.contextSupplier = contextHolder;
        this.resourcesSupplier = resourcesProvider;
        this.settingsSupplier = statsProvider;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a CameraSetup, 1 a RenderContext, and any other value an EventDispatcher.
        // Each supplier must yield the type cast for the chosen kind, or get() throws
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    MapCamera camera = (MapCamera) engineSupplier.get();
                    CameraPipeline resources = (CameraPipeline) resourcesSupplier.get();
                    // The holder's value is read directly, not provided. In the default branch the
                    // same holder must carry a MapType instead of a Context.
                    Context context = (Context) contextSupplier.value;
                    LazyProviders.lazy(settingsSupplier);
                    return new CameraSetup(camera, context);
                }
            case 1:
                {
                    map.render.RenderContext handle = (map.render.RenderContext) engineSupplier.get();
                    CounterRegistry counterRegistry = (CounterRegistry) resourcesSupplier.get();
                    Context applicationContext = (Context) contextSupplier.value;
                    ClientConfig settings = LazyProviders.lazy(settingsSupplier);

                    return new RenderContext(
                            handle,
                            counterRegistry,
                            applicationContext,
                            settings);
                }
            default:
                {
                    InputExtension inputExt = (InputExtension) engineSupplier.get();
                    MapType mapType = (MapType) contextSupplier.value;
                    // For the default kind, resourcesSupplier must itself be a Wrapper, not
                    // only a ConfigProvider.
                    Holder perfHandler = (Holder) ((Wrapper) resourcesSupplier).value;
                    LazyProviders.lazy(settingsSupplier);
                    return new EventDispatcher();
                }
        }
    }

    /**
     * kind is stored as given. Values other than 0 and 1 fall to the EventDispatcher branch.
     */
    public ServiceProvider(
            ConfigProvider handleProvider,
            ConfigProvider counterRegistryProvider,
            Wrapper contextHolder,
            ConfigProvider settingsProvider,
            int kind) {
        this.kind = kind;
        this.engineSupplier = handleProvider;
        this.resourcesSupplier = counterRegistryProvider;
        this.contextSupplier = contextHolder;
        this.settingsSupplier = settingsProvider;
    }
}
