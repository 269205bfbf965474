/*
 * Opens one SQLite file at version 1 holding a key/value table per language, named from the
 * language code. onCreate builds the table for the language given to the constructor; the other
 * methods drop or rebuild any language's table on demand.
 */
package talviren;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocalizationDbHelper extends SQLiteOpenHelper {
    public String language;

    public LocalizationDbHelper(Context context, String lang) {
        super(context, "talviren_localization.db", null, 1 /* DATABASE_VERSION */);
        language = lang;
    }

    public final void createTable(SQLiteDatabase db, String lang) {
        String SQL_CREATE_ENTRIES =
                "CREATE TABLE " + tableName(lang) + " (" +
                        "langKey TEXT PRIMARY KEY," +
                        "langValue TEXT" +
                        ")";

        // langKey is the primary key, so inserting the same key twice into one language's table
        // fails.
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    public void dropTable(String lang) {
        SQLiteDatabase db = getWritableDatabase();
        String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + tableName(lang);
        db.execSQL(SQL_DELETE_ENTRIES);

    }

    public String tableName(String lang) {
        // The language value is inserted into SQL unescaped, so it must be a valid identifier
        // fragment; for example "en" gives talviren_localization_en.
        return "talviren_localization_" + lang;
    }

    /**
     * Empties a language's table by dropping and recreating it; both handles come from this
     * helper's cached writable database, so they are the same connection.
     */
    public void recreateTable(String lang) {
        SQLiteDatabase db = getWritableDatabase();
        SQLiteDatabase dbR = getWritableDatabase();
        String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + tableName(lang);
        db.execSQL(SQL_DELETE_ENTRIES);

        createTable(dbR, lang);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file is first created, so any later language gets
        // its table only through createTable or recreateTable.
        createTable(db, language);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
