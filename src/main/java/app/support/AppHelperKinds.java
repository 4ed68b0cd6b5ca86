/*
 * Implements a set of callback and factory interfaces whose methods are mostly independent of one
 * another. findNativeLibrary searches the app's APKs for a native library entry and hands back the
 * open zip with its entry. Most of the other members answer one interface method each: small
 * factories, a preference summary, a rounded heap size written into a NavigationState builder,
 * storage type codes, and component wrapping. getDynamiteVersion chooses, once per process,
 * whether a version is read through an in-process class loader or through a remote loader, and
 * caches that choice in DynamiteLoader.loaderCheck.
 */
package app.support;

import app.callout.NameFormatter;
import app.callout.OverlayConfig;
import app.callout.RouteConfig;
import app.di.ComponentInfo;
import app.core2.TypedWorker;
import app.core3.TypedHolder;
import app.map7.MapCallbacks;
import app.maps2.RouteSegment;
import app.messages4.Anchor;
import app.navigation3.Handler2;
import app.navigation3.ServiceRegistry;
import app.polyline.InstanceFactory;
import app.polyline.PolylineSource;
import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;
import app.scoring.Scorer;
import app.storage.StorageType;
import app.values2.LongId;
import app.lanes.Lane2;
import app.resolvers.FactoryResolver;

import app.tasks.Listener;
import app.tasks.Provider;
import app.tasks.Resolver;
import app.tasks.Task;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import beyondHal2000.hanyan.R;

import com.google.android.libraries.navigation.internal.proto.k0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.firebase.components.ComponentRegistrar;

import app.resources.ResourceRef;

import app.scroll.ScrollListener;

import app.preferences.ExtraFormatter;

import app.metrics.MetricEvent;

import pelverio.ClassLoaderHelper;
import pelverio.DynamiteClassHolder;
import pelverio.DynamiteLoader;
import pelverio.LoaderCursorCache;
import pelverio.LoaderException;
import pelverio.NavUtils;
import pelverio.RemoteLoader;
import pelverio.ZipClassLoader;

import app.checks.Checks;
import app.wrappers.ObjectWrapper;
import maps.render2.TileMath;
import app.natives.FlagFactory;

import nav.events.EventContext;

import app.labels.LabelState;

import app.media.ItemAdapter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The members of AppHelper whose classes are still missing (out of the build until their classes exist).
 * AppHelper keeps its shared instances, closeQuietly, the APK/native-library listing, the binary functions
 * and the step filter.
 */
public final class AppHelperKinds implements Listener, ServiceRegistry, ScrollListener, ResourceRef, ExtraFormatter, ItemAdapter, k0_2, MetricEvent, NameFormatter, Scorer, LabelState {
    /**
     * Goes through each path from getApkPaths and tries the abis in the given order, so the first
     * ABI that has the library wins. The result is a FlagFactory(0) holding the still-open ZipFile
     * and its entry, and the caller then owns that zip. An APK without the entry has its zip
     * closed; null means no APK had it.
     */
    public static FlagFactory findNativeLibrary(Context context, String[] abis, String libraryName, TypedWorker logger) {
        ZipFile zipFile;
        for (String apkPath : getApkPaths(context)) {
            int attempt = 0;
            zipFile = null;
            // opening the APK may fail transiently, so it is tried up to five times
            while (attempt < 5 && zipFile == null) {
                try {
                    // Mode 1 is ZipFile.OPEN_READ. On success the continue ends the loop, because
                    // zipFile is no longer null; attempt only counts failures, so an APK that
                    // fails five times is skipped.
                    zipFile = new ZipFile(new File(apkPath), 1);
                    continue;
                } catch (IOException ignored) {
                }
                attempt++;
            }
            if (zipFile != null) {
                for (int round = 0; round < 5; round++) {
                    for (String abi : abis) {
                        char separatorChar = File.separatorChar;
                        // On Android the separator is '/', so abi "arm64-v8a" and name "libx.so"
                        // give "lib/arm64-v8a/libx.so".
                        String entryPath = "lib" + separatorChar + abi + separatorChar + libraryName;
                        logger.logFormatted("Looking for %s in APK %s...", new Object[]{entryPath, apkPath});
                        ZipEntry entry = zipFile.getEntry(entryPath);
                        if (entry != null) {
                            FlagFactory result = new FlagFactory(0);
                            result.zipFile = zipFile;
                            result.zipEntry = entry;
                            return result;
                        }
                    }
                }
                // Runs only when no ABI matched, so every zip that is not handed back is closed.
                closeQuietly(zipFile);
            }
        }
        return null;
    }

    @Override
    public Handler2 createHandler() {
        // Returns the shared MapCallbacks.first rather than a new handler.
        return MapCallbacks.first;
    }

    @Override
    public void handleEvent(Object object) {
    }

    @Override
    public Task createTask(PolylineSource source) {
        return new Lane2(4, source);
    }

    @Override
    public Resolver createResolver(InstanceFactory factory) {
        return new FactoryResolver(factory);
    }

    @Override
    public Provider createProvider(TypedHolder holder) {
        return new Lane2(3, holder);
    }

    @Override
    public void reportError(Exception exc) {
    }

    @Override
    public void onScrollProgress(int value, int min, int max, int delta) {
    }

    @Override
    public void onScrollLimit(int value, int min, int max, boolean reached) {
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        // A ListPreference shows its selected entry's text; TextUtils.isEmpty treats both null and
        // "" as unset, which then shows the not_set string.
        ListPreference listPreference = (ListPreference) preference;
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getContext().getString(R.string.not_set);
        }
        return listPreference.getEntry();
    }

    @Override
    public void k(NavigationStateBuilder builder) {
        double exponent;
        // Integer division by 1048576 (1024 × 1024) turns the heap limit from bytes into whole
        // megabytes, truncating.
        long maxMemory = Runtime.getRuntime().maxMemory() / 1048576;
        int memoryMb = TileMath.bitsFor(maxMemory);
        // A negative result from TileMath.bitsFor ends up at the IllegalArgumentException below,
        // and nothing is written to the builder.
        if (memoryMb >= 0) {
            // round the heap size in megabytes up to a power of two
            if (memoryMb == 0) {
                exponent = 0.0d;
            } else {
                // 32 minus the leading zeros of (m − 1) is the bit length of m − 1, which is
                // ceil(log2 m). For m = 192: 191 has 8 bits, so pow = 256. For m = 256: 255 gives
                // 8, so pow = 256. For m = 1: 0 has 0 bits, so pow = 1, the same as the m == 0
                // case.
                memoryMb--;
                exponent = 32 - Integer.numberOfLeadingZeros(memoryMb);
            }
            int pow = (int) Math.pow(2.0d, exponent);
            // The builder's instance may be shared and immutable, so it is copied before being
            // written; otherwise the write would change a message other holders see.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            NavigationState state = (NavigationState) builder.instance;
            // Sets bit 128 of bitField0 together with memoryClassMb, so the field is marked as
            // present.
            state.bitField0 |= 128;
            state.memoryClassMb = pow;
            return;
        }
        throw new IllegalArgumentException("Value should be greater than zero.");
    }

    @Override
    public String format(OverlayConfig config, RouteConfig route) {
        Object[] args = new Object[1];
        // The route distance is formatted in the route's own distance unit and becomes the single
        // format argument of the unpaved-road string.
        args[0] = config.formatter.formatDistance(route.distance, route.options.distanceUnit, false, false);
        return config.context.getString(R.string.DRIVING_DECORATIONS_UNPAVED, args);
    }

    @Override
    public float score(LongId id, EventContext eventContext, n0_2 point, Anchor anchor) {
        // Same result as compute2 for the same arguments.
        return compute2(id, eventContext, point, anchor);
    }

    @Override
    public Object storageForCode(int code) {
        // Codes 0 to 6 map to one type each, with 0 giving UNKNOWN. Any other code, negative ones
        // included, reaches default, and the null check turns it into UNKNOWN, so the method never
        // returns null.
        StorageType fallback = StorageType.UNKNOWN;
        StorageType type;
        switch (code) {
            case 0:
                type = fallback;
                break;
            case 1:
                type = StorageType.SHARED_PREFS;
                break;
            case 2:
                type = StorageType.CONTENT_PROVIDER;
                break;
            case 3:
                type = StorageType.PROCESS_STABLE_CONTENT_PROVIDER;
                break;
            case 4:
                type = StorageType.TIKTOK;
                break;
            case 5:
                type = StorageType.DEVICE_CONFIG;
                break;
            case 6:
                type = StorageType.FILE;
                break;
            default:
                type = null;
                break;
        }
        if (type == null) {
            return fallback;
        }
        return type;
    }

    @Override
    public void attachSource(MediaMetadataRetriever retriever, Object source) {
        // The source must be a ParcelFileDescriptor; anything else fails the cast with
        // ClassCastException.
        retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public float compute2(LongId id, EventContext eventContext, n0_2 point, Anchor anchor) {
        // A sensor reading below 15 scores 1, and anything else scores 0; the id, point and anchor
        // play no part.
        return eventContext.sensor.read().value < 15.0f ? 1.0f : 0.0f;
    }

    /**
     * Keeps the registrar's order. Components with a name are replaced by a copy with all the same
     * fields except one, which becomes a RouteSegment(8) over the original and its name; unnamed
     * components pass through unchanged.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentInfo componentInfo : (List<ComponentInfo>) componentRegistrar.getComponents()) {
            String name = componentInfo.name;
            if (name != null) {
                RouteSegment route = new RouteSegment(8, componentInfo, name);
                componentInfo = new ComponentInfo(name, componentInfo.type, componentInfo.dependencies, componentInfo.scope, componentInfo.flags, route, componentInfo.version);
            }
            arrayList.add(componentInfo);
        }
        return arrayList;
    }

    public int getDynamiteVersion(Context context, boolean requestFlag) {
        Boolean loaderCheck;
        int version = 0;
        // The choice between local and remote loading is made under the DynamiteLoader class lock,
        // and only while loaderCheck is still null. Later calls reuse the cached Boolean.
        synchronized (DynamiteLoader.class) {
            loaderCheck = DynamiteLoader.loaderCheck;
            if (loaderCheck == null) {
                try {
                    // Reads the static sClassLoader of DynamiteClassHolder as loaded by the app's
                    // own class loader, under the lock of the class that declares it. A system
                    // class loader there means the remote path, and any other non-null loader is
                    // adopted for the local path.
                    Field declaredField = context.getApplicationContext().getClassLoader().loadClass(DynamiteClassHolder.class.getName()).getDeclaredField("sClassLoader");
                    synchronized (declaredField.getDeclaringClass()) {
                        ClassLoader classLoader = (ClassLoader) declaredField.get(null);
                        if (classLoader == ClassLoader.getSystemClassLoader()) {
                            loaderCheck = Boolean.FALSE;
                        } else {
                            if (classLoader != null) {
                                try {
                                    DynamiteLoader.setClassLoader(classLoader);
                                } catch (LoaderException ignored) {
                                }
                                loaderCheck = Boolean.TRUE;
                            } else if (!DynamiteLoader.isAvailable(context)) {
                                // This return leaves loaderCheck unset, so a later call decides
                                // again.
                                return 0;
                            } else {
                                if (!DynamiteLoader.forceFallback && !Boolean.TRUE.equals(null)) {
                                    try {
                                        int loadedVersion = DynamiteLoader.loadVersion(context, requestFlag, true);
                                        String dexPath = DynamiteLoader.dexPath;
                                        if (dexPath == null || dexPath.isEmpty()) {
                                            // With no dex path the version is returned without
                                            // caching a choice, so the next call goes through this
                                            // decision again.
                                            return loadedVersion;
                                        }
                                        ClassLoader dynamiteClassLoader = NavUtils.getDynamiteClassLoader();
                                        // Reuses NavUtils' loader when it has one; otherwise
                                        // builds one over the dex path with the system class
                                        // loader as parent, through ClassLoaderHelper on API 29
                                        // and up or ZipClassLoader below that.
                                        if (dynamiteClassLoader == null) {
                                            if (Build.VERSION.SDK_INT >= 29) {
                                                ClassLoaderHelper.init();
                                                String path = DynamiteLoader.dexPath;
                                                Checks.checkNotNull(path);
                                                dynamiteClassLoader = ClassLoaderHelper.create(ClassLoader.getSystemClassLoader(), path);
                                            } else {
                                                String path = DynamiteLoader.dexPath;
                                                Checks.checkNotNull(path);
                                                dynamiteClassLoader = new ZipClassLoader(path, ClassLoader.getSystemClassLoader());
                                            }
                                        }
                                        DynamiteLoader.setClassLoader(dynamiteClassLoader);
                                        declaredField.set(null, dynamiteClassLoader);
                                        // Set here directly because the return skips the caching
                                        // step after this block.
                                        DynamiteLoader.loaderCheck = Boolean.TRUE;
                                        return loadedVersion;
                                    } catch (LoaderException ignored) {
                                        // Storing the system class loader in sClassLoader means
                                        // later decisions take the system-loader branch and stay
                                        // on the remote path.
                                        declaredField.set(null, ClassLoader.getSystemClassLoader());
                                        loaderCheck = Boolean.FALSE;
                                    }
                                } else {
                                    declaredField.set(null, ClassLoader.getSystemClassLoader());
                                    loaderCheck = Boolean.FALSE;
                                }
                            }
                        }
                    }
                } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException ignored) {
                    // Any reflection failure selects the remote path.
                    loaderCheck = Boolean.FALSE;
                }
                DynamiteLoader.loaderCheck = loaderCheck;
            }
        }
        if (loaderCheck) {
            try {
                // A LoaderException leaves version at 0.
                version = DynamiteLoader.loadVersion(context, requestFlag, false);
            } catch (LoaderException e) {
                e.getMessage();
            }
        } else {
            // Without a remote loader the method returns 0.
            RemoteLoader remoteLoader = DynamiteLoader.connectRemote(context);
            if (remoteLoader != null) {
                Cursor cursor = null;
                try {
                    // Transaction code 6 answers with the remote API version, which picks one of
                    // the three query styles below; the parcel is recycled once it has been read.
                    Parcel parcel = remoteLoader.transact(remoteLoader.obtainParcel(), 6);
                    int apiVersion = parcel.readInt();
                    parcel.recycle();
                    if (apiVersion >= 3) {
                        ThreadLocal threadLocal = DynamiteLoader.cursorCache;
                        LoaderCursorCache loaderCursorCache = (LoaderCursorCache) threadLocal.get();
                        // If this thread's cache already holds a cursor, column 0 of it is
                        // returned without a new query.
                        if (loaderCursorCache == null || loaderCursorCache.cursor == null) {
                            cursor = (Cursor) ObjectWrapper.unwrap(remoteLoader.queryCursor(new ObjectWrapper(context), requestFlag, (Long) DynamiteLoader.cursorKey.get()));
                            // An empty or null cursor falls through, and the method returns 0.
                            if (cursor != null && cursor.moveToFirst()) {
                                int result = cursor.getInt(0);
                                // Only a positive result is handed to the thread's cache, and only
                                // if that cache has no cursor yet. A zero or negative result is
                                // still returned, and its cursor is closed in finally.
                                if (result > 0) {
                                    LoaderCursorCache loaderCursorCache2 = (LoaderCursorCache) threadLocal.get();
                                    if (loaderCursorCache2 != null && loaderCursorCache2.cursor == null) {
                                        // the thread's cache keeps the cursor open, so it is not closed here
                                        loaderCursorCache2.cursor = cursor;
                                        cursor = null;
                                    }
                                }
                                return result;
                            }
                        } else {
                            return loaderCursorCache.cursor.getInt(0);
                        }
                    } else if (apiVersion == 2) {
                        return remoteLoader.getVersionCompat(new ObjectWrapper(context), requestFlag);
                    } else {
                        return remoteLoader.getVersionLegacy(new ObjectWrapper(context), requestFlag);
                    }
                } catch (RemoteException e) {
                    // A failed remote call gives 0.
                    e.getMessage();
                } finally {
                    // Closes the cursor unless it was handed to the thread's cache, which set the
                    // local to null.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
        return version;
    }
}
