package app.future;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import app.storage.cache.CacheKey;
import app.storage.cache.CachedLoader;
import app.storage.cache.StorageFactory;

import threading.ThreadExecutors;

import java.io.ByteArrayInputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.Callable;

/**
 * The storage read of a CachedLoader (kind 2 of MultiTask, split off per the kind-switched rule):
 * reads the entry stored under the key from gmm_storage_table. The blob holds the writing build's
 * stamp (a UTF string) followed by the serialized object; an entry of another build, or one that
 * cannot be read back, is deleted and gives null.
 */
public final class StorageReadTask implements Callable {
    public final CachedLoader loader;
    public final CacheKey key;

    public StorageReadTask(CachedLoader loader, CacheKey key) {
        this.loader = loader;
        this.key = key;
    }

    @Override
    public Object call() throws Exception {
        String[] strArr = new String[2];
        ThreadExecutors.BACKGROUND_READS.verify(true);
        StorageFactory backend = (StorageFactory) loader.source;
        String s = key.key.id;
        strArr[0] = s;
        // The secondary key is always "0". The delete below uses the same key pair, so it
        // removes exactly the row that was read.
        strArr[1] = "0";
        String[] columns = {"_data"};
        SQLiteOpenHelper helper = backend.dataState;
        Cursor cursor = helper.getReadableDatabase().query(
                "gmm_storage_table", columns, "_key_pri = ? AND _key_sec = ?", strArr, null, null, null);
        // The cursor is closed in finally on every path, including the rethrown exceptions.
        byte[] blob;
        try {
            blob = cursor.moveToNext() ? cursor.getBlob(0) : null;
        } catch (SQLiteException e2) {
            String type = Build.TYPE;
            // The key is only shown on eng and userdebug builds
            String format = String.format("Failed to read from GmmStorage for key %s",
                    !"eng".equals(type) && !"userdebug".equals(type) ? "<stripped>" : key);
            // The original SQLiteException is kept as the cause.
            throw new SQLiteException(format, e2);
        } finally {
            cursor.close();
        }
        if (blob != null) {
            String versionCode = loader.instanceId;
            // The blob holds a UTF build string followed by the object. A build that differs from
            // versionCode throws InvalidObjectException, which leads to the entry being deleted.
            try (ObjectInputStream stream = new ObjectInputStream(new ByteArrayInputStream(blob))) {
                String buildNumber = stream.readUTF();
                if (!buildNumber.equals(versionCode)) {
                    throw new InvalidObjectException(
                            "Object build number '" + buildNumber + "' is not the required '" + versionCode + "'.");
                }
                return (Serializable) stream.readObject();
            } catch (Exception e3) {
                // Unreadable entries are removed
                String[] deleteArgs = {s, "0"};
                helper.getWritableDatabase().delete("gmm_storage_table", "_key_pri = ? AND _key_sec = ?", deleteArgs);
            }
        }
        return null;
    }
}
