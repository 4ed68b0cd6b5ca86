package app.storage.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The storage database (gmm_storage.db): one table, gmm_storage_table, of serialized entries
 * keyed by a primary and a secondary key (_key_pri, _key_sec), each entry's bytes in _data.
 */
public final class ModeState extends SQLiteOpenHelper {
    public static final String TABLE = "gmm_storage_table";

    public ModeState(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_key_pri TEXT NOT NULL, _key_sec TEXT NOT NULL, _data BLOB,"
                + " PRIMARY KEY (_key_pri, _key_sec))");
    }

    /** The entries are a cache that any other build discards when it reads them: start empty. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
