/*
 * Persists lists of objects as serialized blobs in a one-table database and reads pages of them
 * back, cast to T through the ClassTag. insertAll writes inside one transaction, so a failure
 * rolls the whole batch back. findData pages by offset over rows ordered on the autoincrement id,
 * and deleteAll empties the table. The schema version is fixed at 1.
 */
package com.talderex.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talderex.book.package$;

import java.util.ArrayList;

import scala.collection.immutable.List;
import scala.reflect.ClassTag;

/**
 * One SQLite database per helper, named after its table, holding whole rows of T serialized by
 * Serializer, in insertion order. Each call opens the database and closes it again.
 */
public class DBHelper<T> extends SQLiteOpenHelper {
    private final String name;
    private final ClassTag<T> tag;

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, ClassTag<T> tag) {
        super(context, name, factory, 1);
        this.name = name;
        this.tag = tag;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the database file is first created; the table takes the helper's name,
        // so that name must be a valid SQL identifier.
        db.execSQL("CREATE TABLE " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT, data BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** At most limit rows, skipping the first offset ones. */
    public List<T> findData(int limit, int offset) {
        ArrayList<T> rows = new ArrayList<T>();
        // Ordering on id gives insertion order; the limit clause is written "offset,limit", so
        // offset 20 and limit 20 give "20,20", the second page of twenty.
        Cursor c = getReadableDatabase().query(name, new String[]{"data"}, null, null, null, null, "id",
                offset + "," + limit);
        try {
            while (c.moveToNext()) {
                // The cast through runtimeClass throws ClassCastException when a stored row is not
                // a T.
                rows.add((T) tag.runtimeClass().cast(Serializer.deserialize(c.getBlob(0))));
            }
        } finally {
            c.close();
            // Closes the helper's database as well, so the next call reopens it.
            close();
        }
        return package$.MODULE$.javaList2Scala(rows).toList();
    }

    /**
     * Default offset: start from the first row.
     */
    public int findData$default$2() {
        return 0;
    }

    public void insertAll(List<T> rows) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Object row : package$.MODULE$.scalaList2java(rows)) {
                ContentValues values = new ContentValues();
                values.put("data", Serializer.serialize(row));
                db.insert(name, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            close();
        }
    }

    public void deleteAll() {
        getWritableDatabase().delete(name, null, null);
        close();
    }
}
