// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase: the database handle that Room's generated code
// and the stand-in RoomDatabase work on (implemented over android.database.sqlite by FrameworkSQLiteDatabase).
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    Cursor query(String sql, Object[] bindArgs);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();
}
