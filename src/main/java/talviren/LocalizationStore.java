package talviren;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import io.talviren.android.commons.model.LocalizationLanguage;

import java.util.HashMap;
import java.util.Map;

/**
 * Will store localization data from the backend to a dynamically generated table in a sqlite database
 */
public class LocalizationStore extends LocalizationSource {


    /**
     * @param c    application context
     * @param lang selected language
     */
    public LocalizationStore(Context c, LocalizationLanguage lang) {
        super(c, lang);
    }

    /**
     * reads the local data for the selected language.
     *
     * @return key, value map, empty if nothing could be read
     */
    @Override
    public Map<String, String> read() {
        Map<String, String> data = new HashMap<>();
        LocalizationDbHelper dbHelper = null;
        try {
            dbHelper = new LocalizationDbHelper(context, language.getValue());
            String tableName = dbHelper.tableName(language.getValue());
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String[] projection = {
                    "langKey",
                    "langValue"
            };

            Cursor cursor = db.query(
                    tableName,   // The table to query
                    projection,             // The array of columns to return (pass null to get all)
                    null,              // The columns for the WHERE clause
                    null,          // The values for the WHERE clause
                    null,                   // don't group the rows
                    null,                   // don't filter by row groups
                    null               // The sort order
            );

            if (cursor.moveToFirst()) {
                do {
                    data.put(cursor.getString(0), cursor.getString(1));
                } while (cursor.moveToNext());
            }
            // Not reached if reading a row throws, so the cursor stays open on that path.
            cursor.close();
        } catch (Exception e) {
            String msg = "Error querying database: " + e.getMessage();
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return data;
    }


    /**
     * Replaces the whole language table with data; the old rows are dropped before inserting.
     */
    @Override
    public void write(Map<String, String> data) {
        String lang = language.getValue();

        try {
            LocalizationDbHelper dbHelper = new LocalizationDbHelper(context, language.getValue());
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String insertSQL = "INSERT INTO " + dbHelper.tableName(lang) + "(langKey, langValue) VALUES (?, ?)";
            try {
                // The drop and create run inside the transaction, so a failed insert rolls back
                // to the old contents.
                db.enableWriteAheadLogging();
                db.beginTransaction();
                dbHelper.recreateTable(lang);
                SQLiteStatement statement = db.compileStatement(insertSQL);
                // langKey is the primary key, so a null value makes bindString throw and abort the
                // save.
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    statement.bindString(1, entry.getKey());
                    statement.bindString(2, entry.getValue());
                    statement.executeInsert();
                    // Clearing the bindings lets the same compiled statement be reused for every
                    // row.
                    statement.clearBindings();
                }
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                throw new Exception("Failed to save localization data", e);
            } finally {
                if (db != null) {
                    // Without setTransactionSuccessful, ending the transaction rolls back every
                    // insert.
                    db.endTransaction();
                    db.close();
                }
                dbHelper.close();
            }
        } catch (Throwable e) {
            // Rethrows the original exception, checked or not, without wrapping it, so callers see
            // the real cause.
            throw sneakyThrow(e);
        }
    }

    // rethrows the original throwable unchanged, even when it is checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
