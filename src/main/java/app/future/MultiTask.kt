package app.future

import android.content.Context
import android.os.Build
import android.os.Trace
import flutterstart.InitResult
import flutterstart.LibraryLoader
import io.flutter.embedding.engine.FlutterJNI
import runnables.IndexedRunnable
import app.trace.TraceSection as Sections
import java.io.File
import java.util.Arrays
import java.util.concurrent.Callable

/**
 * A Callable whose work is chosen by kind. The receiver and argument are cast to the types that
 * kind expects, so a mismatched pair fails with ClassCastException only when call() runs. The
 * other kinds moved to their own classes (see call()).
 */
class MultiTask(@JvmField val kind: Int, @JvmField val argument: Any?, @JvmField val receiver: Any?) :
    Callable<Any?> {

    /**
     * Takes the receiver before the argument and passes them on in the primary order. The swapped
     * flag is never read; it only makes this overload distinct.
     */
    constructor(kind: Int, receiver: Any?, argument: Any?, swapped: Boolean) : this(kind, argument, receiver)

    private fun initFlutter(): Any {
        val loader = argument as LibraryLoader
        val context = receiver as Context
        Sections.begin("FlutterLoader initTask")
        val result: InitResult = try {
            val flutterJni: FlutterJNI = loader.flutterJni
            try {
                flutterJni.loadLibrary(context)
            } catch (e1: UnsatisfiedLinkError) {
                // Only the two library-not-found messages get the extended diagnostic. Every other
                // link error is rethrown unchanged.
                if (!e1.toString().contains("couldn't find \"libflutter.so\"")
                    && !e1.toString().contains("dlopen failed: library \"libflutter.so\" not found")
                ) {
                    throw e1
                }
                val property = System.getProperty("os.arch")
                val nativeLibraryDir = loader.appInfo.nativeLibraryDir
                val file = File(nativeLibraryDir)
                val files = file.list()
                val list = ArrayList<String>()
                // Candidate paths are collected for every supported ABI, split APKs before the
                // base APK. They are used only in the error message.
                for (abi in Build.SUPPORTED_ABIS) {
                    val separator = File.separator
                    // Example: for ABI "arm64-v8a" with separator "/", the suffix is
                    // "!/lib/arm64-v8a", which names the library folder inside an APK file.
                    val suffix = "!" + separator + "lib" + separator + abi
                    val splitSourceDirs = context.applicationInfo.splitSourceDirs
                    val splitPaths = ArrayList<String>()
                    if (splitSourceDirs != null) {
                        for (splitSourceDir in splitSourceDirs) {
                            splitPaths.add(splitSourceDir + suffix)
                        }
                        list.addAll(splitPaths)
                    }
                    val sourceDir = context.applicationInfo.sourceDir
                    if (sourceDir != null && !sourceDir.isEmpty()) {
                        list.add(sourceDir + suffix)
                    }
                }
                val message = StringBuilder()
                    .append("Could not load libflutter.so this is possibly because the application is running on an architecture that Flutter Android does not support (e.g. x86) see https://docs.flutter.dev/deployment/android#what-are-the-supported-target-architectures for more detail.\nApp is using cpu architecture: ")
                    .append(property).append(", and the native libraries directory (with path ")
                    .append(file.absolutePath).append(") ")
                    .append(
                        if (file.exists()) "contains the following files: " + Arrays.toString(files)
                        else "does not exist"
                    )
                    .append(
                        if (list.isEmpty()) ""
                        else ", and the split and source libraries directory (with path(s) $list)"
                    ).append(".")
                    .toString()
                // The link error is kept as the cause.
                throw UnsupportedOperationException(message, e1)
            }
            flutterJni.updateRefreshRate()
            loader.executor.execute(IndexedRunnable(10, this))
            var filesDir = context.filesDir
            // Each directory falls back to a path under dataDir when the platform returns null, so
            // a path is always produced. The code cache first tries cacheDir.
            if (filesDir == null) {
                filesDir = File(context.dataDir.path, "files")
            }
            val filesPath = filesDir.path
            var codeCacheDir = context.codeCacheDir
            if (codeCacheDir == null) {
                codeCacheDir = context.cacheDir
            }
            if (codeCacheDir == null) {
                codeCacheDir = File(context.dataDir.path, "cache")
            }
            val codeCachePath = codeCacheDir.path
            var dir = context.getDir("flutter", 0)
            if (dir == null) {
                dir = File(context.dataDir.path, "app_flutter")
            }
            dir.path
            InitResult(filesPath, codeCachePath)
        } catch (e1: Throwable) {
            // A failure to end the section is attached as suppressed, so the original throwable is
            // the one that propagates.
            try {
                Trace.endSection()
            } catch (e3: Throwable) {
                e1.addSuppressed(e3)
            }
            throw e1
        }
        Trace.endSection()
        return result
    }

    override fun call(): Any? {
        return when (kind) {
            // The storage read of a CachedLoader: moved to app.future.StorageReadTask (kind-switched rule).
            2 -> return StorageReadTask(receiver as app.storage.cache.CachedLoader, argument as app.storage.cache.CacheKey).call()
            // A callable run under the captured span: moved to app.trace.TracedCallable (kind-switched rule).
            3 -> return app.trace.TracedCallable(3, receiver as app.trace.Span, argument as Callable<*>, false).call()
            4 -> {
                return initFlutter()
            }
            // Kinds 0 and 5 to 9 (no caller builds them) are in MultiTaskKinds; kind 1 (the engine's
            // location update) in NavigationLocationUpdate; kinds 10 and 11 (label descriptions) in
            // LabelDescriptionTask (kind-switched rule).
            else -> throw IllegalArgumentException("MultiTask kind " + kind)
        }
    }

    /**
     * Kind 3 describes its argument. Every other kind uses the default object string.
     */
    override fun toString(): String = when (kind) {
        3 -> app.trace.TracedCallable(3, receiver as app.trace.Span, argument as Callable<*>, false).toString()
        else -> super.toString()
    }
}
