/*
 * Runs one of several unrelated jobs behind a single Callable, picked by an integer kind and fed
 * two untyped slots, argument and receiver, which each kind casts to what it needs. Kind 2 reads a
 * serialized value for a cache key from an SQLite table, checks a build header against the
 * holder's instanceId, and deletes rows it cannot read. Kind 3 runs a wrapped Callable with a span
 * installed as current, then restores the previous span. Kind 4 loads the Flutter native library,
 * explains a missing library in detail, and resolves the app's files and code-cache paths into an
 * InitResult.
 */
package app.future

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Trace
import flutterstart.InitResult
import flutterstart.LibraryLoader
import io.flutter.embedding.engine.FlutterJNI
import runnables.IndexedRunnable
import app.storage.cache.CachedLoader as DataStoreHolder
import app.storage.cache.CacheKey as Key
import app.storage.cache.StorageFactory as StorageBackend
import app.maps.util.MapsUtils
import threading.ThreadExecutors as ThreadChecks
import app.trace.Span as TraceSpan
import app.trace.Checks as SpanContext
import app.trace.TraceErrors as SpanErrors
import app.trace.TraceSection as Sections
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InvalidClassException
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.Arrays
import java.util.concurrent.Callable

/**
 * A Callable whose work is chosen by kind. The receiver and argument are cast to the types that
 * kind expects, so a mismatched pair fails with ClassCastException only when call() runs. The
 * other kinds wait in MultiTaskKinds (see call()).
 */
class MultiTask(@JvmField val kind: Int, @JvmField val argument: Any?, @JvmField val receiver: Any?) :
    Callable<Any?> {

    /**
     * Takes the receiver before the argument and passes them to the primary constructor in its
     * order, so both constructors give the same fields for the same values.
     */
    constructor(kind: Int, receiver: Any?, argument: Any?, swapped: Boolean) : this(kind, argument, receiver)

    /**
     * Kind 4: argument must be a LibraryLoader and receiver a Context. Opens a trace section,
     * loads the native library through the loader's FlutterJNI, then picks directory paths with
     * fallbacks; the section is ended on both success and failure.
     */
    private fun initFlutter(): Any {
        val loader = argument as LibraryLoader
        val context = receiver as Context
        Sections.begin("FlutterLoader initTask")
        val result: InitResult = try {
            val flutterJni: FlutterJNI = loader.flutterJni
            try {
                flutterJni.loadLibrary(context)
            } catch (e1: UnsatisfiedLinkError) {
                // Only the two missing-library messages become the detailed error below; any other
                // link failure is rethrown as is.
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
                // For each ABI the device supports, a path inside each split APK and inside the
                // base APK is listed; for example a sourceDir ending in base.apk with ABI
                // arm64-v8a gives base.apk!/lib/arm64-v8a.
                for (abi in Build.SUPPORTED_ABIS) {
                    val separator = File.separator
                    val suffix = "!" + separator + "lib" + separator + abi
                    val splitSourceDirs = context.applicationInfo.splitSourceDirs
                    val splitPaths = ArrayList<String>()
                    // Split paths are added only when the app has splits, and a null or empty
                    // sourceDir adds nothing, so the list can end up empty.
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
                // The message names the CPU architecture and the native library directory, then
                // gives either that directory's file listing or that it does not exist, plus the
                // candidate APK paths when any were found.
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
                // The original link error stays as the cause; the outer catch ends the trace
                // section before this propagates.
                throw UnsupportedOperationException(message, e1)
            }
            flutterJni.updateRefreshRate()
            // Hands this task to the loader's executor wrapped in an IndexedRunnable with index
            // 10, only after the library has loaded and the refresh rate was updated.
            loader.executor.execute(IndexedRunnable(10, this))
            // Each directory falls back when the Context returns null: files goes to
            // dataDir/files, and the code cache goes to cacheDir and then to dataDir/cache.
            var filesDir = context.filesDir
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

    /**
     * Dispatches on kind; each branch relies on the casts of argument and receiver, and any kind
     * without a branch throws IllegalArgumentException naming the kind.
     */
    override fun call(): Any? {
        return when (kind) {
            2 -> {
                val dataStoreHolder: DataStoreHolder = receiver as DataStoreHolder
                // The selection args are the key's id as the primary key and the fixed string "0"
                // as the secondary key; the same pair is used again for the delete below.
                val strArr = arrayOfNulls<String>(2)
                val key: Key = argument as Key
                val keyObject: Any = key
                ThreadChecks.BACKGROUND_READS.verify(true)

                val backend = dataStoreHolder.source as StorageBackend
                val s = key.key.id
                strArr[0] = s
                strArr[1] = "0"
                val columns = arrayOf("_data")
                val helper: SQLiteOpenHelper = backend.dataState
                val cursor: Cursor =
                    helper.readableDatabase.query(
                        "gmm_storage_table", columns,
                        "_key_pri = ? AND _key_sec = ?", strArr, null, null, null
                    )
                // Only the first matching row's _data blob is read; when no row matches, blob is
                // null and the branch returns null.
                val blob: ByteArray? = try {
                    if (cursor.moveToNext()) {
                        cursor.getBlob(0)
                    } else {
                        null
                    }
                } catch (e: IllegalStateException) {
                    throw e
                } catch (e2: SQLiteException) {
                    val type = Build.TYPE
                    // The key is only shown on eng and userdebug builds
                    val format = String.format(
                        "Failed to read from GmmStorage for key %s",
                        if (type != "eng" && type != "userdebug") "<stripped>" else keyObject
                    )
                    throw SQLiteException(format, e2)
                } finally {
                    cursor.close()
                }

                if (blob != null) {
                    try {
                        val versionCode: String = dataStoreHolder.instanceId
                        val input = ByteArrayInputStream(blob)
                        val objectInputStream: ObjectInputStream =
                            ObjectInputStream( // what the build-aware input stream adds is not given: a plain ObjectInputStream
                                input
                            )
                        // The blob must start with a UTF string equal to the holder's instanceId,
                        // followed by one serialized object; for example a stored header of 120
                        // against an instanceId of 121 throws InvalidObjectException, so the row
                        // is deleted and null is returned.
                        val serializable: Serializable = objectInputStream.use { stream ->
                            val buildNumber = stream.readUTF()
                            if (buildNumber != versionCode) {
                                throw InvalidObjectException(
                                    "Object build number '" + buildNumber + "' is not the required '" + versionCode + "'."
                                )
                            }
                            stream.readObject() as Serializable
                        }
                        return serializable
                    } catch (e3: Exception) {
                        val isInvalid =
                            e3 is InvalidClassException || e3 is IllegalArgumentException || e3 is InvalidObjectException

                        // Unreadable entries are removed
                        val deleteArgs = arrayOf(s, "0")
                        helper.writableDatabase.delete(
                            "gmm_storage_table",
                            "_key_pri = ? AND _key_sec = ?", deleteArgs
                        )
                    }
                }
                null
            }
            3 -> {
                // Kind 3: receiver is the span to install and argument is the Callable to run
                // under it.
                val span = receiver as TraceSpan
                val state = SpanContext.current()
                // swap returns the span that was current, so the finally block can put it back
                // even when the Callable throws.
                val previous = SpanContext.swap(state, span)

                try {
                    return (argument as Callable<*>).call()
                } catch (th: Throwable) {
                    // Every throwable from the Callable is recorded before being rethrown
                    // unchanged.
                    SpanErrors.record(th)
                    throw th
                } finally {
                    SpanContext.swap(state, previous)
                }
            }
            4 -> {
                return initFlutter()
            }
            // Kinds 0, 1 (the engine's location update), 5 to 10 and the default (label and ranked-item
            // descriptions) are in MultiTaskKinds, out of the build until their classes exist.
            else -> throw IllegalArgumentException("MultiTask kind " + kind)
        }
    }

    /**
     * Kind 3 describes its argument. Every other kind uses the default object string.
     */
    override fun toString(): String = when (kind) {
        3 -> MapsUtils.concatObjectPair(14.toByte(), argument as Callable<*>, "propagating=[", "]")
        else -> super.toString()
    }
}
