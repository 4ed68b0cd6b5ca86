/*
 * Builds one value per create() call from a source provider, with the integer kind choosing the
 * recipe. Most kinds either call source.create() and adapt or wrap the result, or cast the source
 * itself to a narrower provider type and read from it. Kinds 1 to 3 pull a provider out of an
 * AdsComponents value and require a non-null result. Kind 24 builds the settings store, brings its
 * stored preferences up to version 18 inside a trace section, and registers the store as a change
 * listener. Nothing is cached, so each call builds anew.
 */
package app.environment2;

// ProviderFactory's members whose types are missing from the build (with the interfaces only they
// implement): out of the build until their types exist; each then moves back to ProviderFactory.
// ProviderFactory keeps kinds 12 and 14-20 (the request builders over the lazy source), its fields and
// constructor.

import android.content.SharedPreferences;
import android.os.Trace;

import inject.LazyProviders;
import config.ConfigProvider;
import config.MigrationProvider;

import app.components.AdsComponents;
import app.future.ClockSource;
import app.future.FutureValue;
import app.handlers.ModeHandler;
import app.navigation.bridge.ChangeHandler;
import app.navrequest.RequestBuilder;
import app.queue.ThrottledExecutor;
import app.state.StateSource;
import app.core3.TypedHolder;
import app.map7.MapCallbacks;
import app.scheduling.SingleSourceProvider;
import app.location2.LocationAdapter;
import app.location2.LocationSource;
import app.traffic.convert.RouteConverters;

import config.collection.AppCallbacks;

import app.checks.Heading;

import c5.AppContextHolder;
import tracing.TraceSection;
import tracing.Tracer;
import t8.ServiceBinder;
import yo.ProviderHolder;
import z6.ConfigHolder;
import z30.AppServices;
import yr.TrackerImpl;
import zr.SettingKey;
import zr.SettingsStore;

import app.imaging.RateValue;

import java.util.Iterator;
import java.util.Objects;

/**
 * kind selects what create builds from source. Some kinds cast source to a narrower type and throw
 * ClassCastException when it does not match.
 */
// ProviderFactory's kinds whose types are missing from the build (kinds 0, 6 and 23 are
// ProviderFactory's).
final class ProviderFactoryKinds implements MigrationProvider {
    /**
     * Any kind without its own case, such as 0, 6, 12 or 23, falls to the default branch, which
     * expects source.create() to yield a SettingsStore.
     */
    public final int kind;
    /**
     * Kinds 8, 9, 11, 13, 22 and 24 cast this provider itself rather than its product, so a source
     * of the wrong class fails there with ClassCastException.
     */
    public final ConfigProvider source;

    public ProviderFactoryKinds(final ConfigProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object create() {
        // A kind's cast happens only when create() runs, so a mismatched source is not caught at
        // construction.
        switch (kind) {
            case 1: {
                // Kinds 1 to 3 follow one pattern: take the AdsComponents product, call one of its
                // providers, and fail on a null result rather than hand null on.
                Object value = ((AdsComponents) source.create()).viewControllerProvider.create();
                Heading.requireNonNull(value);
                return value;
            }
            case 2: {
                Object value = ((AdsComponents) source.create()).analyticsProvider.create();
                Heading.requireNonNull(value);
                return value;
            }
            case 3: {
                Object value = ((AdsComponents) source.create()).routeStateProvider.create();
                Heading.requireNonNull(value);
                return value;
            }
            case 4: {
                Object value = source.create();
                // The null check comes before wrapping, so a ModeHandler is never built around
                // null.
                Objects.requireNonNull(value);
                return new ModeHandler(1, value);
            }
            case 5: {
                return new LocationAdapter((LocationSource) source.create(), 1);
            }
            case 7: {
                // The source is still called, but its result is dropped and the shared
                // MapCallbacks.DEFAULT is returned.
                source.create();
                return MapCallbacks.DEFAULT;
            }
            case 8: {
                return new ServiceBinder(new AppContextHolder(((ConfigFactory) source).create()));
            }
            case 9: {
                ((ConfigHolder) source).create();
                // The ConfigHolder's product is discarded; a fresh AppCallbacks is returned on
                // each call.
                return new AppCallbacks();
            }
            case 10: {
                return new TypedHolder((StateSource) source.create());
            }
            case 11: {
                ClockSource executor = ((SingleSourceProvider) source).create();
                // The ready future starts out holding TRUE, and the listener registered below runs
                // on the same executor the throttled dispatcher uses.
                FutureValue ready = RouteConverters.wrapNullable(Boolean.TRUE);
                final ThrottledExecutor dispatcher = new ThrottledExecutor(1, executor, ready);
                ready.addListener(new ChangeHandler(24, dispatcher), executor);
                return dispatcher;
            }
            case 13: {
                // The provider is wrapped lazily, so it is not called when the builder is made.
                return new RequestBuilder(LazyProviders.lazy(((ProviderHolder) source).provider), 5);
            }
            case 21: {
                // As with kind 7, the source's product is ignored and a new TrackerImpl is
                // returned.
                source.create();
                return new TrackerImpl();
            }
            case 22: {
                return new AppServices(((ConfigFactory) source).create());
            }
            case 24: {
                SettingsStore settings = new SettingsStore(((ConfigFactory) source).create());
                // The section is ended on both paths, below after success and in the catch block
                // on failure.
                TraceSection section = Tracer.beginSection("GmmSettings.initialize");
                try {
                    // Migrates the stored preferences to version 18.
                    int version = settings.getInt(SettingKey.VERSION);
                    SharedPreferences prefs = settings.preferences;
                    // A store already at 18 skips the whole migration and only gets the listener
                    // registered. For example, stored version 7 skips the three lower-version
                    // blocks and runs every block from version < 8 through < 18. A stored version
                    // above 18 passes this check, but none of the blocks run, and the version is
                    // then rewritten as 18.
                    if (version != 18) {
                        SharedPreferences.Editor editor = prefs.edit();
                        if (version < 4) {
                            // On an Android editor, clear() takes effect before every other edit
                            // in the same batch, whatever their order, so the later puts and
                            // removals still apply.
                            editor.clear();
                        }

                        if (version < 5) {
                            // The flag is set only when the legacy list holds items; an empty list
                            // leaves it unset.
                            if (!settings.getList(SettingKey.LEGACY_LIST, RateValue.class).isEmpty()) {
                                SettingKey.LEGACY_FLAG.resolve();
                                editor.putBoolean(SettingKey.LEGACY_FLAG.name, true);
                            }
                        }

                        // Versions 4 and 5 only: reads the stored value from prefs, not the
                        // editor, with a default of true, so a missing opt-out is copied as false.
                        if (version >= 4 && version < 6) {
                            SettingKey.LEGACY_OPT_OUT.resolve();
                            boolean inverted = !prefs.getBoolean(SettingKey.LEGACY_OPT_OUT.name, true);
                            SettingKey.LEGACY_OPT_OUT_COPY.resolve();
                            editor.putBoolean(SettingKey.LEGACY_OPT_OUT_COPY.name, inverted);
                        }

                        if (version < 8) {
                            SettingKey.OBSOLETE_A.resolve();
                            editor.remove(SettingKey.OBSOLETE_A.name);
                            SettingKey.OBSOLETE_B.resolve();
                            editor.remove(SettingKey.OBSOLETE_B.name);
                        }

                        if (version < 9) {
                            SettingKey.OBSOLETE_C.resolve();
                            editor.remove(SettingKey.OBSOLETE_C.name);
                            SettingKey.OBSOLETE_D.resolve();
                            editor.remove(SettingKey.OBSOLETE_D.name);
                            SettingKey.OBSOLETE_E.resolve();
                            editor.remove(SettingKey.OBSOLETE_E.name);
                            SettingKey.OBSOLETE_F.resolve();
                            editor.remove(SettingKey.OBSOLETE_F.name);
                            SettingKey.OBSOLETE_G.resolve();
                            editor.remove(SettingKey.OBSOLETE_G.name);
                        }

                        if (version < 10) {
                            SettingKey.OBSOLETE_H.resolve();
                            editor.remove(SettingKey.OBSOLETE_H.name);
                        }

                        if (version < 11) {
                            SettingKey.OBSOLETE_I.resolve();
                            editor.remove(SettingKey.OBSOLETE_I.name);
                        }

                        if (version < 12) {
                            SettingKey.OBSOLETE_J.resolve();
                            editor.remove(SettingKey.OBSOLETE_J.name);
                            SettingKey.OBSOLETE_K.resolve();
                            editor.remove(SettingKey.OBSOLETE_K.name);
                        }

                        if (version < 13) {
                            SettingKey.OBSOLETE_L.resolve();
                            editor.remove(SettingKey.OBSOLETE_L.name);
                        }

                        if (version < 14) {
                            // Every key in REMOVED_KEYS is removed; the loop does nothing when
                            // that set is empty.
                            Iterator iterator = SettingsStore.REMOVED_KEYS.keyIterator();
                            while (iterator.hasNext()) {
                                SettingKey key = (SettingKey) iterator.next();
                                key.resolve();
                                editor.remove(key.name);
                            }
                        }

                        if (version < 15) {
                            SettingKey.OBSOLETE_M.resolve();
                            editor.remove(SettingKey.OBSOLETE_M.name);
                        }

                        if (version < 16) {
                            SettingKey.OBSOLETE_N.resolve();
                            editor.remove(SettingKey.OBSOLETE_N.name);
                        }

                        if (version < 17) {
                            SettingKey.OBSOLETE_O.resolve();
                            editor.remove(SettingKey.OBSOLETE_O.name);
                            SettingKey.OBSOLETE_P.resolve();
                            editor.remove(SettingKey.OBSOLETE_P.name);
                            SettingKey.OBSOLETE_Q.resolve();
                            editor.remove(SettingKey.OBSOLETE_Q.name);
                            SettingKey.OBSOLETE_R.resolve();
                            editor.remove(SettingKey.OBSOLETE_R.name);
                            SettingKey.OBSOLETE_S.resolve();
                            editor.remove(SettingKey.OBSOLETE_S.name);
                        }

                        if (version < 18) {
                            SettingKey.OBSOLETE_T.resolve();
                            editor.remove(SettingKey.OBSOLETE_T.name);
                        }

                        // All migration edits go out as one batch before the version is written,
                        // so version 18 is queued only after them.
                        editor.apply();
                        SharedPreferences.Editor versionEditor = prefs.edit();
                        SettingKey.VERSION.resolve();
                        // Both apply() calls are asynchronous, so they are queued in order but not
                        // yet on disk when create() returns.
                        versionEditor.putInt(SettingKey.VERSION.name, 18).apply();
                    }

                    // Registration happens whether or not a migration ran, so the returned store
                    // observes later preference changes.
                    prefs.registerOnSharedPreferenceChangeListener(settings);
                } catch (Throwable e) {
                    // Ends the trace section on failure; an error while ending it is attached to
                    // the original throwable, which is then rethrown unchanged.
                    if (section != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                    }

                    throw e;
                }
                if (section != null) {
                    Trace.endSection();
                }

                return settings;
            }
            default: {
                // An unset setting gives the empty string, so a null here means the store returned
                // null itself.
                String value = ((SettingsStore) source.create()).getString(SettingKey.STRING_SETTING, "");
                Heading.requireNonNull(value);
                return value;
            }
        }
    }
}
