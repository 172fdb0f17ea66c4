/*
 * One shared instance, set into MODULE$ at class initialization, whose only method returns a null
 * cursor factory.
 */
package com.talderex.base;

import android.database.sqlite.SQLiteDatabase;

public final class DBHelper$ {
    public static DBHelper$ MODULE$;

    static {
        new DBHelper$();
    }

    private DBHelper$() {
        MODULE$ = this;
    }

    /** No cursor factory: SQLite's default cursors. */
    public <T> SQLiteDatabase.CursorFactory $lessinit$greater$default$3() {
        return null;
    }
}
