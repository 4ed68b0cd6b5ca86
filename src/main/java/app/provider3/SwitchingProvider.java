/*
 * Builds a fresh object on each get call, choosing what to build by the integer fixed at
 * construction. Most branches cast the result of source.get() to the type they need and wrap it.
 * Two branches copy a JSON model by reserializing it. One calls onParametersChanged on a new
 * ZoomTableManager inside a trace section. Ids without a branch fail with AssertionError.
 */
package app.provider3;

import app.channel.TaggedHolder;
import app.delegate2.ObjectDelegate;


import config.ConfigProvider;
import config.MigrationProvider;

import android.app.Application;

import app.tiles.select.DefaultTileSelectorProvider;

import widget.WidgetProvider;
import android.os.Trace;

import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;

import parameters.ParametersProvider;

import tracing.TraceSection;
import tracing.Tracer;
import app.keyed.KeyWrapper;
import org.json.JSONException;
import org.json.JSONObject;
import net.velverex.ConfigJson;
import net.velverex.StaleDnsSettings;
import app.support.AppHelper;
import config.ClientConfig;
import inject.LazyProviders;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.WeakHashMap;
import app.stats.StatsSink;
import app.dispatch8.ResourceHolder;
import app.resource.ResourceSource;
import mapcontext.MapContext;
import provider.NoOpProvider;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Provider that builds one of several bindings, selected by the id passed at construction.
 * Kind 1 is a ResourceHolder over the source's texture data, 11 a no-op provider, 8 an AppHelper and 27
 * StaleDnsSettings. The other kinds (and the default) are in SwitchingProviderKinds.
 */
public final class SwitchingProvider implements MigrationProvider {
    public final int providerId;
    /**
     * Each branch casts its value separately, so a value of the wrong type for the chosen id makes
     * get throw ClassCastException.
     */
    public final ConfigProvider source;

    public SwitchingProvider(ConfigProvider source, int providerId) {
        this.providerId = providerId;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every call builds a new instance.
        switch (providerId) {
            case 7: {
                StatsSink sink = (StatsSink) source.get();
                return new KeyWrapper(sink);
            }
            case 24: {
                ConfigJson model = (ConfigJson) source.get();
                String json = model.json.toString();
                // Printing and reparsing makes the returned JSONObject separate from model.json,
                // and a parse failure yields an empty object instead of an exception.
                try {
                    return new JSONObject(json);
                } catch (JSONException ignored) {
                    return new JSONObject();
                }
            }
            case 25: {
                StaleDnsSettings model = (StaleDnsSettings) source.get();
                String json = model.settings.toString();
                // Same copy-and-fallback as id 24, applied to the settings field.
                try {
                    return new JSONObject(json);
                } catch (JSONException ignored) {
                    return new JSONObject();
                }
            }
            case 2: {
                // The environment hands kinds 2 and 3 the same source, an Application.
                Application src = (Application) source.get();
                return new ObjectDelegate(src);
            }
            case 3: {
                Application src = (Application) source.get();
                return new TaggedHolder(0x1B, src);
            }
            case 22:
                // This provider's source is handed to a new WidgetProvider with kind 2 rather than
                // being read here.
                return new DefaultTileSelectorProvider(new WidgetProvider(source, 2));
            case 23: {
                ParametersProvider parameters = (ParametersProvider) source.get();
                ZoomTableManager mgr = new ZoomTableManager(parameters);
                // onParametersChanged runs between beginSection and Trace.endSection, and a null
                // section means no end call is made.
                TraceSection section = Tracer.beginSection("init ZoomTableManager");
                try {
                    mgr.onParametersChanged();
                } catch (Throwable t) {
                    // On failure the section is still ended before rethrowing, and any error from
                    // ending it is attached as suppressed so that the original throwable
                    // propagates.
                    if (section != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable t2) {
                            t.addSuppressed(t2);
                        }
                    }
                    throw t;
                }
                if (section != null) {
                    Trace.endSection();
                }
                return mgr;
            }
            case 1: {
                ResourceSource src = (ResourceSource) source.get();
                return new ResourceHolder(src);
            }
            case 11: {
                MapContext mapContext = (MapContext) source.get();
                NoOpProvider provider = new NoOpProvider();
                new AtomicLong(0L);
                return provider;
            }
            case 8: {
                LazyProviders.lazy(source);
                AppHelper helper = new AppHelper();
                Collections.newSetFromMap(new WeakHashMap<>());
                new ArrayDeque<>();
                return helper;
            }
            case 27: {
                // The source goes through LazyProviders.lazy and is typed as ClientConfig before
                // the settings are built from it.
                ClientConfig cfg =
                        LazyProviders.lazy(source);
                return new StaleDnsSettings(cfg);
            }
            default:
                // The unmatched id becomes the AssertionError's message.
                throw new AssertionError(providerId);
        }
    }
}
