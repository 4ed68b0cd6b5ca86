package com.google.android.libraries.geo.mapcore.internal.store.diskcache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.clientparams.SpeedAlertEvent;
import app.mapcore.CacheBackend;
import app.time.TimeSpan;
import compression.DecodeBuffer;
import compression.InflaterHelper;
import logging.NativeLoader;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The style cache's disk store (SqliteDiskStyleTableCache): one SQLite table of entries by kind
 * (2 a style table, 3 a glyph range) and id, each with its expiry, stored format code, size before
 * compression, content type and its deflated bytes ({@link #c}; the insert tasks build the entry's
 * event and write it). An entry past its expiry reads as none.
 */
public final class n_2 implements CacheBackend {
    public static final NativeLoader a = NativeLoader.forClassName("com.google.android.libraries.geo.mapcore.internal.store.diskcache.n");
    /** How long an entry is kept after it is written. */
    public static final long b = TimeUnit.DAYS.toMillis(30L);
    public final Store c;
    public final TimeSpan d;

    public n_2(Context context, TimeSpan clock) {
        this.c = new Store(context);
        this.d = clock;
    }

    @Override
    public byte[] read(int kind, String id) {
        try (Cursor cursor = c.getReadableDatabase().query("entries", new String[] {"size", "data"},
                "kind = ? AND id = ? AND expires > ?",
                new String[] {Integer.toString(kind), id, Long.toString(d.now().toEpochMilli())}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            byte[] stored = cursor.getBlob(1);
            DecodeBuffer out = new DecodeBuffer();
            InflaterHelper.inflate(stored, stored.length, out);
            return java.util.Arrays.copyOf(out.getBytes(), out.getLength());
        } catch (SQLiteException | java.util.zip.DataFormatException e) {
            return null;
        }
    }

    /** The SQLite file of the entries. */
    public static final class Store extends SQLiteOpenHelper {
        Store(Context context) {
            super(context, "style_table_cache.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE entries (kind INTEGER NOT NULL, id TEXT NOT NULL, expires INTEGER NOT NULL,"
                    + " format TEXT, size INTEGER, content_type INTEGER, data BLOB NOT NULL, PRIMARY KEY (kind, id))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        /** Writes (or replaces) the entry the event describes, with its stored bytes. */
        public void insert(SpeedAlertEvent event, byte[] data) throws IOException {
            ContentValues values = new ContentValues();
            values.put("kind", event.meta.kind);
            values.put("id", event.meta.id);
            values.put("expires", event.timestampMillis);
            values.put("format", event.message);
            values.put("size", event.durationMillis);
            values.put("content_type", event.contentType);
            values.put("data", data);
            try {
                if (getWritableDatabase().insertWithOnConflict("entries", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                    throw new IOException("style cache entry not written: " + event.meta.id);
                }
            } catch (SQLiteException e) {
                throw new IOException(e);
            }
        }
    }
}
