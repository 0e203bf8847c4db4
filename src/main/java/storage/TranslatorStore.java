package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.ads.PhraseEntry;
import app.ads.TranslatorDbHelper;

/**
 * The app's access to the saved translations: table translator of TranslatorDbHelper, one row a
 * pair, fav "1" for a favourite and "0" for a history entry.
 */
public final class TranslatorStore {
    public static final String DATABASE_NAME = "translator.db";
    public static final int DATABASE_VERSION = 1;

    public final int kind;
    public final Context context;
    public TranslatorDbHelper dbHelper;
    public SQLiteDatabase database;

    public TranslatorStore(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Opens the database; one helper a TranslatorStore, so opening again reuses (or reopens) its connection. */
    public final TranslatorStore open() {
        if (dbHelper == null) {
            dbHelper = new TranslatorDbHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
        }
        // database stays null until open(), and every read and write below needs it first.
        database = dbHelper.getWritableDatabase();
        return this;
    }

    /** Opens the database again before a write. */
    public final TranslatorStore reset() {
        return open();
    }

    private static ContentValues pair(String strlang1, String strlang2, String taglang1, String taglang2, String fav) {
        ContentValues values = new ContentValues();
        values.put("strlang1", strlang1);
        values.put("strlang2", strlang2);
        values.put("taglang1", taglang1);
        values.put("taglang2", taglang2);
        values.put("fav", fav);
        return values;
    }

    /** Saves the pair as a favourite ("1"); an already saved pair gets the mark. */
    public final long addFavorite(String strlang1, String strlang2, String taglang1, String taglang2, String fav) {
        return updateFavorite(strlang1, strlang2, taglang1, taglang2, fav);
    }

    /** Saves a translated pair to the history; a pair already saved keeps its row. */
    public final long translate(String strlang1, String strlang2, String taglang1, String taglang2) {
        // With CONFLICT_IGNORE, a row the table rejects under a constraint is skipped, and -1 is
        // returned instead of a row id.
        return database.insertWithOnConflict("translator", null, pair(strlang1, strlang2, taglang1, taglang2, "0"),
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Sets the favourite mark of the pair, saving the pair when it is not there yet. */
    public final long updateFavorite(String strlang1, String strlang2, String taglang1, String taglang2, String fav) {
        ContentValues values = new ContentValues();
        values.put("fav", fav);
        // Rows match on the two texts only, so the same texts under other language tags share the
        // mark, and every matching row is changed.
        int updated = database.update("translator", values, "strlang1 = ? AND strlang2 = ?", new String[] {strlang1, strlang2});
        if (updated > 0) {
            // The result is a row count here but a row id after an insert. For example, two
            // matching rows return 2, a new row returns its _id, and a failed insert returns -1.
            return updated;
        }
        return database.insert("translator", null, pair(strlang1, strlang2, taglang1, taglang2, fav));
    }

    /** Every saved pair, newest first. */
    public final ArrayList<PhraseEntry> history() {
        // There is no filter, so favourites appear in the history too.
        return query(null, null);
    }

    /** The favourite pairs, newest first. */
    public final ArrayList<PhraseEntry> favorites() {
        return query("fav = ?", new String[] {"1"});
    }

    private ArrayList<PhraseEntry> query(String where, String[] args) {
        ArrayList<PhraseEntry> rows = new ArrayList<>();
        try (Cursor cursor = database.query("translator", new String[] {"_id", "strlang1", "strlang2", "taglang1", "taglang2", "fav"},
                where, args, null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                rows.add(new PhraseEntry(String.valueOf(cursor.getLong(0)), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5)));
            }
        }
        return rows;
    }
}
