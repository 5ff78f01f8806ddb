package com.quaneria.universaltv.MyDatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quaneria.universaltv.RemoteModel.Remote;

import java.util.ArrayList;

/**
 * The saved remotes: one row per remote name, with its room category.
 */
public class Database_helper extends SQLiteOpenHelper {
    private static final String TABLE = "remotes";

    public Database_helper(Context context) {
        super(context, "remotes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Get_Data reads columns by index, so id, remote and category must stay at 0, 1 and 2.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, remote TEXT, category TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Saved remotes, oldest first.
     */
    public ArrayList<Remote> Get_Data() {
        ArrayList<Remote> remotes = new ArrayList<>();
        // AUTOINCREMENT ids only grow, so sorting by id gives insertion order.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                remotes.add(new Remote(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return remotes;
    }

    /**
     * Saves a remote unless one of that name is saved already (reopening a saved remote passes
     * through here again with no category). A null category is saved as "Default".
     */
    public void insert_remote(String remote, String category) {
        SQLiteDatabase db = getWritableDatabase();
        // Exact, case-sensitive name match: "Sony TV" and "SONY TV" are two rows.
        try (Cursor cursor = db.query(TABLE, null, "remote = ?", new String[]{remote}, null, null, null)) {
            // A saved name keeps its first category; a later one, null or not, is dropped.
            if (cursor.getCount() > 0) {
                return;
            }
        }
        ContentValues values = new ContentValues();
        values.put("remote", remote);
        values.put("category", category == null ? "Default" : category);
        db.insert(TABLE, null, values);
    }

    /**
     * Changes only that row's name; its category stays, and an unknown id changes nothing.
     */
    public void Update(int id, String remote) {
        ContentValues values = new ContentValues();
        values.put("remote", remote);
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }

    public void Delete(int id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }
}
